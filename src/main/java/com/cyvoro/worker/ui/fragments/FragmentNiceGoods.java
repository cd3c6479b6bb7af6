/*
 * Shows a paged list of goods from the store list API, filtered by the text in the input box.
 * BindListFragment supplies the paging state, item list and loading, and this class supplies the
 * layout, adapter and request. A search press, a scan result (request 3000) or an incoming
 * event-bus message each reload from the first page. Scans and String messages first overwrite the
 * query text, so the reload uses the new filter.
 */
package com.cyvoro.worker.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.FragmentGoodsListBinding;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.ui.adapters.StoreDepotAdapter;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.GoodsResponseBase;
import com.cyvoro.worker.utils.Common;

import io.reactivex.Observable;

public class FragmentNiceGoods extends BindListFragment<GoodsResponseBase, StoreDepotAdapter, GoodsResponseBase.ElementBean, FragmentGoodsListBinding> {

    @Override
    public void initLayout() {

        mLayoutID = R.layout.fragment_goods_list;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public View initView(View view) {
        super.initView(view);

        // Request code 3000 is the one onActivityResult looks for to take the scanned text.
        baseBind.goScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class), 3000);
            }
        });

        baseBind.inputBox.setHint("物料名、编号、归属");

        baseBind.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getFirstData();
            }
        });
        return view;
    }

    /**
     * Fills the query and goes through the search button's own listener, so a scan reloads exactly
     * as a manual search does.
     */
    private void setMachineNo(String machineNo) {

        baseBind.inputBox.setText(machineNo);
        baseBind.search.performClick();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans and blank results leave the current query unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 3000:
                    String content = data.getStringExtra("SCAN_RESULT");
                    if (!TextUtils.isEmpty(content)) {
                        setMachineNo(content);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public boolean eventBusEnable() {
        return true;
    }

    @Override
    public void onMessage(Channel channel) {
        // The query text changes only while the fragment is resumed, but the list reloads for
        // every message, whatever its payload.
        if (channel.getObject() instanceof String) {
            if (isResumed()) {
                baseBind.inputBox.setText(channel.getObject().toString());
            }
        }
        getFirstData();
    }

    @Override
    public void initAdapter() {

        // The adapter is given the base class's allItems list, which the paging code fills, so
        // both work on the same list.
        mAdapter = new StoreDepotAdapter(allItems, mContext, 6);
    }

    @Override
    public Observable<GoodsResponseBase> initApi() {
        // nowPage comes from the base class and the page size is fixed at 20. The filter text is
        // read from the input box at request time.
        return Retro.get().getStoreList(mUserModel.getToken(), mUserModel.getUserid(), "1", nowPage, 20, Common.checkEmpty(baseBind.inputBox));
    }
}
