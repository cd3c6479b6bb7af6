/*
 * Shows a single unpaged list of order counts from the countNewproject query, and tapping a row
 * opens SingleFragmentActivity for that CountOrder. When the response's right value is 1, a
 * toolbar menu is added once, and its action_1 item opens another SingleFragmentActivity screen.
 * Any Channel delivered to onMessage reloads the list after the base handling.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.adapters.CountOrderAdapter;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.CountOrder;
import com.cyvoro.worker.ui.response.CountOrderResponseBase;

import io.reactivex.Observable;

public class FragmentOrderCount extends BaseListFragment<CountOrderResponseBase, CountOrderAdapter, CountOrder> {


    @Override
    public void initAdapter() {
        // mResponse must already be loaded when the adapter is built. hasLoadMenu stops the menu
        // from being inflated again if initAdapter runs more than once, and a right value other
        // than 1 adds no menu.
        if (mResponse.getRight()==1&&(!hasLoadMenu)){
            hasLoadMenu = true;
            mToolbar.inflateMenu(R.menu.project_menu);
            mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    if (item.getItemId() == R.id.action_1) {
                        Intent intent = new Intent(mContext,SingleFragmentActivity.class);
                        intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_3081));
                        startActivity(intent);
                    }
                    // Returning false reports the menu click as not handled.
                    return false;
                }
            });
        }
        mAdapter = new CountOrderAdapter(allItems,mContext);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, int type) {
                Intent intent = new Intent(mContext,SingleFragmentActivity.class);
                intent.putExtra("dataType",YXGApp.getIdString(R.string.batch_format_string_3082));
                // The tapped CountOrder is passed whole as an extra, which putExtra accepts only
                // for a Serializable or Parcelable type.
                intent.putExtra("countItem",allItems.get(position));
                startActivity(intent);
            }
        });
    }

    @Override
    public Observable<CountOrderResponseBase> initApi() {
        return Retro.get().getCountOrder("countNewproject",mUserModel.getToken(),mUserModel.getUserid());
    }

    @Override
    public boolean autoAddDivider() {
        return false;
    }

    private boolean hasLoadMenu = false;

    @Override
    public String getToolbarTitle() {
        return YXGApp.getIdString(R.string.batch_format_string_3080);
    }


    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public boolean eventBusEnable() {
        return true;
    }

    @Override
    public void onMessage(Channel channel) {
        super.onMessage(channel);
        getFirstData();
    }
}
