/*
 * One tab of the sale list; the "pageType" argument picks both the server list (sent as the type
 * parameter) and the tab whose title shows the count. The fragment registers with EventBus in
 * onCreate and unregisters in onDestroy. A Channel addressed to "FragmentSaleList" reloads page
 * one. search stores a keyword and reloads. Item clicks open the detail, logistics or web order
 * screen for that row's order number.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.ActivitySimpleListBinding;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.SaleItemDetailActivity;
import com.cyvoro.worker.ui.activities.SaleLogisticActivity;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.adapters.NewSaleAdapter;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.SaleListItem;

import io.reactivex.Observable;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FragmentSaleList extends BindListFragment<BaseListResponse<SaleListItem>, NewSaleAdapter, SaleListItem,
        ActivitySimpleListBinding> {
    /**
     * Set from the bundle in initBundle; it doubles as the tab index used in initAdapter.
     */
    private int type;
    private String mKey = "";

    /**
     * Delivered on the main thread, because getFirstData refreshes the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel channel) {
        if (channel.getReceiver().equals("FragmentSaleList")) {
            getFirstData();
        }
    }

    public static FragmentSaleList newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("pageType", type);
        FragmentSaleList fragmentSale = new FragmentSaleList();

        fragmentSale.setArguments(bundle);
        return fragmentSale;
    }

    @Override
    public void initAdapter() {
        // Puts the response's msg value in brackets after the tab title; this is skipped for type
        // 2 and when the parent is not a FragmentSale, and it requires mResponse to be set.
        if (getParentFragment() instanceof FragmentSale && type != 2) {
            ((FragmentSale) getParentFragment()).getTab().getTabAt(type)
                    .setText(FragmentSale.TITLES[type] + "(" + mResponse.getMsg() + ")");
        }
        mAdapter = new NewSaleAdapter(allItems, mContext, type,
                YXGApp.getIdString(R.string.batch_format_string_2787));
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int type) {
                // Types 0 and 2 both open the detail screen.
                if (type == 0) {
                    Intent intent = new Intent(mContext, SaleItemDetailActivity.class);
                    intent.putExtra("orderNo", allItems.get(position).getOrderno());
                    startActivity(intent);
                } else if (type == 1) {
                    Intent intent = new Intent(mContext, SaleLogisticActivity.class);
                    intent.putExtra("orderNo", allItems.get(position).getOrderno());
                    startActivity(intent);
                } else if (type == 2) {
                    Intent intent = new Intent(mContext, SaleItemDetailActivity.class);
                    intent.putExtra("orderNo", allItems.get(position).getOrderno());
                    startActivity(intent);
                } else if (type == 5) {
                    Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                    intent.putExtra("dataType", "销售 修改 录单");
                    intent.putExtra("url", Constant.sitUrl_base + "/bjshop/index.php/appwap/login/check?account=" + mUserModel
                            .getUserid() + "&orderno=" + allItems.get(position).getOrderno());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public Observable<BaseListResponse<SaleListItem>> initApi() {
        // Sends the tab type as a string, a fixed "6" and a page size of 20; mKey is empty until
        // search is called.
        return Retro.get().getSaleList(mUserModel.getUserid(), mUserModel.getToken(), mKey,
                String.valueOf(type), "6", nowPage, 20);

    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must stay paired with the unregister in onDestroy, or the bus keeps a reference to a
        // destroyed fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void initBundle(Bundle bundle) {
        type = bundle.getInt("pageType");
    }


    /**
     * The new keyword applies to this page and to every later page request, and paging restarts
     * from the first page.
     */
    public void search(String key) {
        this.mKey = key;
        getFirstData();
    }
}
