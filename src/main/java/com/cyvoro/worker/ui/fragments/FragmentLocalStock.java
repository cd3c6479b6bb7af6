/*
 * Lists in-factory stock a page at a time, filtered by the keyword in the search box. A typed
 * keyword is applied through the search button. A scanned code is placed in the box and then runs
 * the same search. initApi builds each page request from the token, the user ID, the page number
 * and the box text.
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

/**
 * 厂内库存
 */
public class FragmentLocalStock extends BindListFragment<GoodsResponseBase, StoreDepotAdapter, GoodsResponseBase.ElementBean, FragmentGoodsListBinding> {

    @Override
    public void initAdapter() {
        mAdapter = new StoreDepotAdapter( allItems, mContext ,7);
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_goods_list;
    }

    @Override
    public View initView(View view) {
        super.initView( view );

        baseBind.inputBox.setHint( "物料名、编号、归属" );

        baseBind.goScan.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 3000 must match the check in onActivityResult, or the scan result
                // is ignored.
                startActivityForResult( new Intent( getActivity(), CustomScannerActivity.class ), 3000 );
            }
        } );
        baseBind.search.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getFirstData();
            }
        } );
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult( requestCode, resultCode, data );
        // The scan result is read only when the scanner returned RESULT_OK for this request; an
        // empty code changes nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == 3000) {
            String no = data.getStringExtra( "SCAN_RESULT" );
            if (!TextUtils.isEmpty( no )) {
                setMachineNo( no );
            }
        }
    }

    private void setMachineNo(String no) {
        baseBind.inputBox.setText( no );
        // Clicking search sends the scanned code through the same listener as a typed search, so
        // the list reloads from the first page.
        baseBind.search.performClick();

    }



    @Override
    public Observable<GoodsResponseBase> initApi() {
        // Each page asks for 20 items, and the keyword is whatever the box holds when the page is
        // requested.
        return Retro.get().getStoreList( mUserModel.getToken(), mUserModel.getUserid(), "2",nowPage,20, Common.checkEmpty(baseBind.inputBox) );
    }

    @Override
    public boolean showToolbar() {
        return false;
    }
}
