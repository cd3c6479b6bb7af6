/*
 * Shows a paged list of cash items for one status, 20 per page, starting at the base class's
 * nowPage. Each request sends the user's token and id, the status, and three filter values from
 * the shared static sFilter. The base list fragment owns allItems, paging and the toolbar; this
 * class supplies the request, adapter, layout and title. The fragment is registered with EventBus
 * from onCreate to onDestroy, and a Channel event whose receiver matches reloads the first page. A
 * row tap opens SingleFragmentActivity for that item's id, and the submit button, shown only for
 * status "1", passes the checked items on.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.model.response.CashItem;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.adapters.CashListAdapter;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.utils.Common;

import io.reactivex.Observable;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FragmentCashList extends BaseListFragment<BaseListResponse<CashItem>, CashListAdapter, CashItem> {

    /**
     * Fixed at construction and kept in the arguments, from which initBundle reads it back when the
     * system recreates the fragment. Every request and title lookup reads it, so it must not change
     * after the fragment is shown.
     */
    private String status = "";

    /**
     * Leaves status as the empty string. With "", getToolbarTitle takes its last branch and
     * initView hides the bottom bar.
     */
    public FragmentCashList() {
    }

    public FragmentCashList(String status) {
        this.status = status;
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        setArguments(bundle);
    }

    @Override
    public void initBundle(Bundle bundle) {
        // Bundle.getString gives null when the key is absent. Every equals check below is written
        // as "x".equals(status), so a null status falls through to the default title and to the
        // hidden bottom bar.
        status = bundle.getString("status");
    }

    @Override
    public Observable<BaseListResponse<CashItem>> initApi() {
        // Each filter value goes through Common.getString before being sent. The page size is
        // fixed at 20, so nowPage and 20 together select the slice of results.
        return Retro.get().getBangjiaCashList(mUserModel.getToken(), mUserModel.getUserid(),
                status, Common.getString(sFilter.getTypeList()), Common.getString(sFilter.getBrandList()),
                Common.getString(sFilter.getOrderName()), nowPage, 20);
    }

    @Override
    public String getToolbarTitle() {
        // Status "0" to "3" each map to their own string. For example, status "2" gives
        // batch_format_string_2579, and any other value, including null, gives
        // batch_format_string_2581.
        if ("0".equals(status)) return YXGApp.getIdString(R.string.batch_format_string_2577);
        else if ("1".equals(status)) return YXGApp.getIdString(R.string.batch_format_string_2578);
        else if ("2".equals(status)) return YXGApp.getIdString(R.string.batch_format_string_2579);
        else if ("3".equals(status)) return YXGApp.getIdString(R.string.batch_format_string_2580);
        else return YXGApp.getIdString(R.string.batch_format_string_2581);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel channel) {
        // This is a substring test on className, not an equality test, so any receiver text
        // contained in the class name triggers a reload from the first page.
        if (className.contains(channel.getReceiver())){
            getFirstData();
        }
    }

    @Override
    public void initAdapter() {
        // The adapter is built on the same allItems list this fragment fills, so a click position
        // indexes directly into allItems.
        mAdapter = new CashListAdapter(allItems, mContext, status);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int action) {
                Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_2576));
                intent.putExtra("id", allItems.get(position).getId());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_cash_list;
    }

    private TextView nextStep;
    private CheckBox mCheckBox;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must stay paired with the unregister in onDestroy. Without the registration, handleEvent
        // never receives Channel posts.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Static, so every FragmentCashList instance shares one Filter. A change made through one
     * screen applies to the next request of all of them.
     */
    public static Filter sFilter = new Filter();

    @Override
    public View initView(View view) {
        super.initView(view);

        // Only action_1 is handled; it opens the screen named by batch_format_string_2573 and
        // consumes the click. Every other item returns false.
        mToolbar.inflateMenu(R.menu.filter_menu);
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.action_1) {
                    Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                    intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_2573));
                    startActivity(intent);
                    return true;
                }
                return false;
            }
        });
        mCheckBox = view.findViewById(R.id.check_all);
        // The check-all box is always hidden, so items can only be checked one at a time through
        // the adapter.
        mCheckBox.setVisibility(View.GONE);
        nextStep = view.findViewById(R.id.submit);
        nextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects the items whose isChecked is true. If none are checked, a toast is
                // shown. Otherwise the ArrayList is sent as the serializable "extra" to the screen
                // named by batch_format_string_2575.
                ArrayList<CashItem> ss = new ArrayList<>();
                for (CashItem item : allItems) {
                    if (item.isChecked()) ss.add(item);
                }
                if (ss.size() == 0) Common.showToast(YXGApp.getIdString(R.string.batch_format_string_2574));
                else {
                    Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                    intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_2575));
                    intent.putExtra("extra", ss);
                    startActivity(intent);
                }
            }
        });
        // The bottom bar holding the submit button stays visible only when status is exactly "1",
        // so batch submission is available only on that list.
        if (!"1".equals(status)) {
            RelativeLayout relativeLayout = view.findViewById(R.id.bottom_rela);
            relativeLayout.setVisibility(View.GONE);

        }
        return view;
    }

}
