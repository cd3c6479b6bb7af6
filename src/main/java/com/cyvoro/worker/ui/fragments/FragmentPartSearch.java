/*
 * Searches parts page by page using the inputBox text and the static mFilter, and opens the
 * detail, add, filter and scanner screens from the list and toolbar. When the response's isMaster
 * flag is "1", the adapter switches to master mode and the toolbar menu is removed, which also
 * removes the add action. A scan comes back through onActivityResult, fills inputBox and starts a
 * search by clicking the search button. Any EventBus message that reaches onMessage reloads the
 * first page.
 */
package com.cyvoro.worker.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.FragmentPartSearchBinding;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.model.SearchPartResponse;
import com.cyvoro.worker.model.response.PartResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.adapters.PartSearchAdapter;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;

import io.reactivex.Observable;

public class FragmentPartSearch extends BindList1Fragment<SearchPartResponse, SearchPartResponse.Inner, PartSearchAdapter, PartResponse.ElementBean, FragmentPartSearchBinding> {

    /**
     * Static, so the filter values outlive this fragment and are shared by every instance. initApi
     * reads them on each page request.
     */
    public static Filter mFilter=new Filter();

    @Override
    public String getToolbarTitle() {
        return YXGApp.getIdString(R.string.batch_format_string_3119);
    }

    @Override
    public void initAdapter() {
        // Relies on mResponse already being set. An isMaster value of "1" turns on the adapter's
        // master mode.
        mAdapter=new PartSearchAdapter(allItems,mContext,"1".equals(mResponse.isMaster()));
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int mark) {
                // Mark 0 opens the part detail screen with the tapped part and the response's
                // isFactory and isMaster flags. Mark 1 opens the part's image list in the picture
                // browser. Other marks do nothing.
                if (mark==0){
                    Intent intent=new Intent(mContext, SingleFragmentActivity.class);
                    intent.putExtra("dataType",YXGApp.getIdString(R.string.batch_format_string_3116));
                    intent.putExtra("isFactory",mResponse.isFactory());
                    intent.putExtra("isMaster",mResponse.isMaster());
                    intent.putExtra("part",allItems.get(position));
                    startActivity(intent);
                }else if (mark==1){
                    HelpUtils.startBrowserPictures(mContext,allItems.get(position).getImgList(),0,0);
                }
            }
        });

        // For master users the whole toolbar menu is cleared, including the add action that
        // initView inflates.
        if ("1".equals(mResponse.isMaster())){
            baseBind.toolbar.getMenu().clear();
        }
    }

    @Override
    public Observable<SearchPartResponse> initApi() {
        // Brand and type lists pass through Common.getString before sending. The page size is 20,
        // and the keyword comes from inputBox.
        return Retro.get().searchpart(mUserModel.getToken(), mUserModel.getUserid(),
                mFilter.isShowImage(), Common.getString(mFilter.getBrandList()),
                Common.getString(mFilter.getTypeList()),mFilter.getPartType(),
                nowPage, 20, Common.checkEmpty(baseBind.inputBox));
    }

    @Override
    public void initLayout() {
        mLayoutID=R.layout.fragment_part_search;
    }

    @Override
    public View initView(View view) {
        // The menu is inflated before the listener is set. action_1 opens the same screen as a
        // list tap, but without a "part" extra.
        baseBind.toolbar.inflateMenu(R.menu.add_part);

        baseBind.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                if (menuItem.getItemId() == R.id.action_1) {
                    Intent intent=new Intent(mContext, SingleFragmentActivity.class);
                    intent.putExtra("dataType",YXGApp.getIdString(R.string.batch_format_string_3116));
                    intent.putExtra("isFactory", mResponse.isFactory());
                    intent.putExtra("isMaster", mResponse.isMaster());
                    startActivity(intent);

                    return true;
                }
                return false;
            }
        });

        baseBind.filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The filter screen is started without requesting a result, so nothing here reads
                // it back. initApi sees mFilter only on the next load.
                Intent intent=new Intent(mContext, SingleFragmentActivity.class);
                intent.putExtra("dataType",YXGApp.getIdString(R.string.batch_format_string_3117));
                startActivity(intent);
            }
        });

        baseBind.goScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(getActivity(), CustomScannerActivity.class);
                startActivityForResult(intent,3000);
            }
        });


        baseBind.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getFirstData();
            }
        });

        return super.initView(view);
    }

    @Override
    public boolean eventBusEnable() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A search starts only for an OK result with request code 3000 and a non-empty
        // SCAN_RESULT.
        if (resultCode==Activity.RESULT_OK&&requestCode==3000){
            String result=data.getStringExtra("SCAN_RESULT");
            if (!TextUtils.isEmpty(result)){
                setMachineNo(result);
            }
        }
    }

    @Override
    public void onMessage(Channel channel) {
        // Reloads the first page for every channel and ignores its contents.
        getFirstData();
    }

    /**
     * Puts the scanned code in inputBox and clicks search, which runs getFirstData with that text.
     */
    private void setMachineNo(String s) {
        baseBind.inputBox.setText(s);
        baseBind.search.performClick();
    }

}
