/*
 * Lists goods for receiving and routes taps on them to the receive screens. Each fetch sends the
 * current search text, hasDepot and sortType, and asks for 100 items per page. A code scanned in
 * CustomScannerActivity, or a String carried by a Channel event while the fragment is resumed, is
 * written into the search box. A search then reloads from the first page. onResume selects the
 * whole search text, so the next input replaces it.
 */
package com.cyvoro.worker.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ClickUtils;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.FragmentGoodsListBinding;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.ui.activities.NowReceiveActivty;
import com.cyvoro.worker.ui.adapters.GoodsAdapter;
import com.cyvoro.worker.ui.dialogs.ReceiveDialog;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.GoodsResponseBase;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.UtilsKt;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class FragmentReceive extends BindListFragment<GoodsResponseBase,GoodsAdapter, GoodsResponseBase.ElementBean , FragmentGoodsListBinding> {
    private  TextView sendOut;
    /**
     * Goods chosen for the send-out button; it is reset to an empty list every time initAdapter
     * runs.
     */
    private List<? extends GoodsResponseBase.ElementBean> selectedList = new ArrayList<>();
    private TextView goodsSize;
    private final int space = 10;
    /**
     * Filter values sent with every request; a setter only takes effect on the next fetch, for
     * example after getFirstData.
     */
    private String sortType = "0",hasDepot = "0";

    @SuppressLint("ResourceType")
    private int TAG01 = 10000;

    @Override
    public void initAdapter() {
        mAdapter = new GoodsAdapter(allItems,mContext,1);
        selectedList = new ArrayList<>();
        // The adapter passes a type code: 0 opens the screen built by HelpUtils.generateTypeIntent
        // with code 23 for FragmentNowSend, and 1 opens NowReceiveActivty with the tapped item.
        // 100 and 101 also open it but mark it as a scan, setting "is all" only for 101. Any other
        // code does nothing.
        mAdapter.setOnItemClickListener((view, position, type) -> {
            switch (type){
                case 0 : {
                    Intent intent =  HelpUtils.generateTypeIntent(mContext, 23,FragmentNowSend.class.getName());
                    mContext.startActivity(intent);
                }
                break;
                case 1: {
                    Intent intent = new Intent(mContext, NowReceiveActivty.class);
                    intent.putExtra("goods", allItems.get(position));
                    intent.putExtra("operate", YXGApp.Companion.getIdString( R.string.batch_format_string_2929));
                    startActivity(intent);
                }
                break;

                case 100:
                case 101: {
                    Intent intent = new Intent(mContext, NowReceiveActivty.class);
                    intent.putExtra("goods", allItems.get(position));
                    intent.putExtra("is scan", true);
                    intent.putExtra("is all", (type == 101));
                    intent.putExtra("operate", YXGApp.Companion.getIdString( R.string.batch_format_string_2929));
                    startActivity(intent);
                }
                break;
            }
        });
    }

    public final int getTAG01() {
        return this.TAG01;
    }

    public final void setTAG01(int tag) {
        this.TAG01 = tag;
    }
    @Override
    public boolean eventBusEnable() {
        return true;
    }

    public final String getSortType() {
        return this.sortType;
    }

    public final void setSortType(String sortType) {
        this.sortType = sortType;
    }


    public final String getHasDepot() {
        return this.hasDepot;
    }

    public final void setHasDepot(String hasDepot) {
        this.hasDepot = hasDepot;
    }

    @Override
    public Observable<GoodsResponseBase> initApi() {
        // Sends token, user id, the fixed values "1" and "0", hasDepot, sortType, the current
        // page, a page size of 100 and the search box text passed through Common.checkEmpty.
        return  Retro.get().getGoodsList(mUserModel.getToken(),mUserModel.getUserid(), "1",
                "0", this.hasDepot, this.sortType, this.nowPage,100
                , Common.checkEmpty(baseBind.inputBox));
    }

    @Override
    public void initLayout() {
        mLayoutID=R.layout.fragment_goods_list;
    }

    @Override
    public View initView(View view) {
        super.initView(view);
        this.sendOut = (TextView) view.findViewById(R.id.send_out);
        // The button is wired only if the layout contains send_out.
        if (this.sendOut != null) {
            this.sendOut.setOnClickListener(v -> {
                // No selection shows a toast and stops. Exactly one selected item opens the
                // receive screen with the whole list under "goods list". Two or more show a
                // ReceiveDialog instead.
                if (FragmentReceive.this.selectedList.size() == 0) {
                    Common.showToast(YXGApp.Companion.getIdString( R.string.toast_select_receive));
                    return;
                }
                if (FragmentReceive.this.selectedList.size() == 1) {
                    Intent intent = new Intent(FragmentReceive.this.mContext, NowReceiveActivty.class);
                    intent.putExtra("goods list", (Serializable) FragmentReceive.this.selectedList);
                    intent.putExtra("operate", YXGApp.Companion.getIdString( R.string.batch_format_string_2929));
                    FragmentReceive.this.startActivity(intent);
                } else {
                    ReceiveDialog receiveDialog = new ReceiveDialog();
                    receiveDialog.setPositiveClick(view1 -> { });
                    receiveDialog.show(FragmentReceive.this.getChildFragmentManager(), "ReceiveDialog");
                }

            });
        }
        this.goodsSize = (TextView) view.findViewById(R.id.goods_size);

        // Request code 3000 must match the check in onActivityResult, or the scan result is
        // ignored.
        baseBind.goScan.setOnClickListener((view1 -> {
            Intent intent = new Intent(FragmentReceive.this.getActivity(), CustomScannerActivity.class);
            FragmentReceive.this.startActivityForResult(intent, 3000);
        }));
        // The debouncing listener drops rapid repeat taps, so one search starts only one reload
        // from page 1.
        this.baseBind.search.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                Common.hideKeyBoard(v);
                FragmentReceive.this.getFirstData();
            }
        });
        return view;
    }


    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public void must() {
        // Selects all of the search text, so a typed or scanned code replaces the old one instead
        // of being appended.
        baseBind.inputBox.setSelection(0,String.valueOf(baseBind.inputBox.getText()).length());
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 3000 is used, and an
        // empty scan leaves the search box unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 3000) {
            String res = data.getStringExtra("SCAN_RESULT");
            if (!TextUtils.isEmpty(res)) {
                // A non-empty scan is written into the search box, and a search is started from
                // there.
                this.setMachineNo(res);
            }
        }

    }

    private void setMachineNo(String machineNo) {
        baseBind.inputBox.setText(machineNo);
        // Clicking search sends the scanned code through the same keyboard-hiding, debounced
        // reload as a manual search.
        baseBind.search.performClick();
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        LogUtils.LOGD(UtilsKt.getTAG_CLASSNAME(),"onHiddenChanged hidden="+hidden);
        super.onHiddenChanged(hidden);

    }

    @Override
    public void onMessage(Channel<?> channel){
        // Text from the event is taken only when it is a String and the fragment is resumed. The
        // reload below runs for every event, whatever it carries.
        if (channel.getObject() instanceof String) {
            if (isResumed()){
                baseBind.inputBox.setText(channel.getObject().toString());
            }
        }

        getFirstData();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.LOGD(UtilsKt.getTAG_CLASSNAME(),"onResume");
        // Runs after every resume, so the search text is selected again each time the fragment
        // comes back.
        must();
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.LOGD(UtilsKt.getTAG_CLASSNAME(),"onStop");
    }

}
