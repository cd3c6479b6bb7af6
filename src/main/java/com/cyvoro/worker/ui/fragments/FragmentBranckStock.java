/*
 * Lists stock items from the store list request with type "3", in pages of 20, filtered by the
 * text in the search box. Tapping search reloads from the first page. Tapping scan opens the
 * scanner activity with request code 3000. A non-empty scan result is written into the search box
 * and then searched by simulating a click, so typed and scanned queries take the same path.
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
import com.cyvoro.worker.ui.response.GoodsResponseBase;
import com.cyvoro.worker.utils.Common;

import io.reactivex.Observable;

public class FragmentBranckStock extends BindListFragment<GoodsResponseBase,StoreDepotAdapter,GoodsResponseBase.ElementBean, FragmentGoodsListBinding>{

    @Override
    public View initView(View v) {
        super.initView(v);
        baseBind.inputBox.setHint("物料名、编号、归属");
        baseBind.goScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class), 3000);
            }
        });
        baseBind.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFirstData();
            }
        });
        return v ;
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_goods_list;
    }

    @Override
    public Observable<GoodsResponseBase> initApi() {
        // nowPage and the box text are read when this method is called, so the query matches the
        // box contents at that moment.
        return Retro.get().getStoreList(mUserModel.getToken(),mUserModel.getUserid(),"3",
                nowPage,20,Common.checkEmpty(baseBind.inputBox));
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public void initAdapter() {
        // The adapter is built over allItems, the item list field inherited from the base
        // fragment, with the mode value 8.
        mAdapter = new StoreDepotAdapter(allItems,mContext,8);
    }

    @Override
    public void onActivityResult (int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 3000) {
            // The intent is read only after RESULT_OK for request 3000. An empty or missing scan
            // leaves the search box untouched.
            String scanResult = data.getStringExtra("SCAN_RESULT");
            if(!TextUtils.isEmpty(scanResult)){
                setMachineNo(scanResult);
            }
        }
    }

    private void setMachineNo(String machineNo) {
        baseBind.inputBox.setText(machineNo);
        baseBind.search.performClick();
    }
}
