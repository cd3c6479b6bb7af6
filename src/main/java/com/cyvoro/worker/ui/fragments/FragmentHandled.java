/*
 * Lists goods from the server in one of two modes picked by the dataType argument. isSign compares
 * dataType with a string resource, and that choice sets both the request flag ("1" or "0") and the
 * adapter mode (9 or 8). The text of the search box is sent as the keyword. Tapping search hides
 * the keyboard and reloads from the first page. A scan result from the scanner activity is written
 * into the box and then triggers search through a programmatic click, so scanning and typing share
 * one path. Any Channel the base delivers to onMessage also reloads.
 */
package com.cyvoro.worker.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.FragmentGoodsListBinding;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.ui.adapters.GoodsAdapter;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.GoodsResponseBase;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;

import io.reactivex.Observable;

public class FragmentHandled extends BindListFragment<GoodsResponseBase, GoodsAdapter, GoodsResponseBase.ElementBean, FragmentGoodsListBinding> {

    /**
     * Filled from the arguments in initBundle; until then isSign is false.
     */
    private String dataType = "";

    public static FragmentHandled newInstance(String dataType) {
        Bundle args = new Bundle();
        args.putString("dataType", dataType);
        FragmentHandled fragment = new FragmentHandled();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean eventBusEnable() {
        return true;
    }

    @Override
    public Observable<GoodsResponseBase> initApi() {
        UserModel mUser = CommonUtils.getUserInfo(mContext);
        // Page size is fixed at 100, and the keyword is read from the input box at the moment of
        // each request.
        return Retro.get().getGoodsList(mUser.getToken(), mUser.getUserid(), isSign() ? "1" : "0", "1", "0", "0", nowPage, 100, Common.checkEmpty(baseBind.inputBox));
    }

    @Override
    public void initAdapter() {
        // Example: in sign mode the adapter gets mode 9, in every other case it gets 8.
        mAdapter = new GoodsAdapter(allItems, mContext, isSign() ? 9 : 8);
    }

    @Override
    public void initBundle(Bundle bundle) {
        dataType = bundle.getString("dataType");
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_goods_list;
    }

    @Override
    public View initView(View view) {
        super.initView(view);
        baseBind.bottomRela.setVisibility(View.GONE);
        baseBind.goScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 3000 matches the check in onActivityResult.
                startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class), 3000);
            }
        });
        // The debouncing listener ignores rapid repeated taps, so a double tap does not start two
        // reloads.
        baseBind.search.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                Common.hideKeyBoard(view);
                getFirstData();
            }
        });
        return view;
    }

    public boolean isSign() {
        return YXGApp.getIdString(R.string.batch_format_string_3183).equals(dataType);
    }

    @Override
    public void must() {
        // Selects the whole text in the input box, from 0 to its current length.
        baseBind.inputBox.setSelection(0, Common.checkEmpty(baseBind.inputBox).length());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan, or a result for any code other than 3000, leaves the box unchanged.
        if (resultCode == Activity.RESULT_OK) { //处理扫描结果（在界面上显示）
            if (requestCode == 3000) {
                String scanResult = data.getStringExtra("SCAN_RESULT");
                if (!TextUtils.isEmpty(scanResult)) {
                    setMachineNo(scanResult);
                }
            }
        }
    }

    private void setMachineNo(String code) {
        baseBind.inputBox.setText(code);
        // performClick goes through the same debounced listener as a real tap, so a scan reloads
        // exactly as a manual search does.
        baseBind.search.performClick();
    }

    @Override
    public void onMessage(Channel channel) {
        // Reloads whatever the Channel holds.
        getFirstData();
    }


    @Override
    public boolean showToolbar() {
        return false;
    }
}
