/*
 * Lists purchase orders of one showType in pages of 20, filtered by the search box, and lets the
 * user submit the purchase numbers of all checked entries at once. The adapter reports checks
 * through addOne and deleteOne, which keep selectedList and the item count in goodsSize in step.
 * The send button refuses an empty selection; otherwise it calls commit, which posts the numbers
 * and then reloads the first page. The fragment is registered on the default EventBus from
 * onCreate to onDestroy, and any MessageEvent reloads the first page. A scanned code fills the
 * search box and is searched like a typed query.
 */
package com.cyvoro.worker.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.FragmentGoodsListBinding;
import com.cyvoro.worker.interf.OnCheckedListener;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.interf.observer.ElementObserver;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.model.response.PartResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.ui.adapters.CaigouAdapter;
import com.cyvoro.worker.ui.response.GoodsResponseBase;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FragmentBuyOrder extends BindListFragment<GoodsResponseBase, CaigouAdapter, GoodsResponseBase.ElementBean, FragmentGoodsListBinding> {

    /**
     * Read from the "showType" argument, 0 when absent. It is passed both to the list request and
     * to the adapter.
     */
    private int showType;
    /**
     * Entries the user has checked. It is replaced with a new list whenever the adapter is
     * rebuilt, so checks from an old adapter do not carry over.
     */
    private List<GoodsResponseBase.ElementBean> selectedList = new ArrayList<>();
    private TextView goodsSize;
    private TextView sendOut;

    /**
     * Stores type under "showType" for initBundle to read back.
     */
    public static FragmentBuyOrder newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("showType", type);
        FragmentBuyOrder buyOrder = new FragmentBuyOrder();
        buyOrder.setArguments(bundle);
        return buyOrder;
    }

    @Override
    public void initBundle(Bundle bundle) {
        showType = bundle.getInt("showType", 0);
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_goods_list;
    }

    @Override
    public Observable<GoodsResponseBase> initApi() {
        // "0" and showType go ahead of the page number and the page size of 20. The box text is
        // read when this is called.
        return Retro.get().getCaigouList(mUserModel.getToken(), mUserModel.getUserid(), "0",
                showType, nowPage, 20, Common.checkEmpty(baseBind.inputBox));
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public View initView(View v) {
        super.initView(v);
        sendOut = v.findViewById(R.id.send_out);
        sendOut.setText(YXGApp.getIdString(R.string.batch_format_string_3065));
        sendOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // commit expects at least one selected entry, so an empty selection only shows a
                // toast.
                if (selectedList.size() == 0) {
                    Common.showToast(YXGApp.getIdString(R.string.batch_format_string_3066));
                    return;
                }
                commit();
            }
        });
        goodsSize = v.findViewById(R.id.goods_size);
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
        return v;
    }

    @Override
    public void initAdapter() {
        mAdapter = new CaigouAdapter(allItems, mContext, showType);
        selectedList = new ArrayList<>();
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, int type) {

            }
        });
        mAdapter.setOnCheckedListener(new OnCheckedListener<GoodsResponseBase.ElementBean>() {
            @Override
            public void updateUI() {
                // The count is the total size of the inner lists of every selected entry, not the
                // number of entries. For example, two entries holding 3 and 2 parts show 5
                // followed by the suffix string.
                int size = 0;
                for (int i = 0; i < selectedList.size(); i++) {
                    size += selectedList.get(i).getList().size();
                }
                goodsSize.setText(size + YXGApp.getIdString(R.string.batch_format_string_3068));
            }

            @Override
            public void addOne(GoodsResponseBase.ElementBean one) {
                selectedList.add(one);
                updateUI();
            }

            @Override
            public void deleteOne(GoodsResponseBase.ElementBean one) {
                // remove drops the first element equal to the given entry.
                selectedList.remove(one);
                updateUI();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, following the fragment object rather than
        // its view.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 接收EventBus事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(MessageEvent messageEvent) {
        // The event's content is not read; any MessageEvent triggers a reload from the first page.
        Common.showLog("FragmentSendOrder 刷新页面");
        getFirstData();
    }

    private void commit() {
        UserModel user = CommonUtils.getUserInfo(mContext);
        String orders = "";
        for (int i = 0; i < selectedList.size(); i++) {
            for (int j = 0; j < selectedList.get(i).getList().size(); j++) {
                // Every inner item is cast to PartResponse.ElementBean and its purchase number is
                // appended with a trailing comma. The substring below removes the last comma, so
                // numbers 11 and 12 give "11,12".
                orders = orders + ((PartResponse.ElementBean) selectedList.get(i).getList().get(j)).getPurchasefno() + ",";
            }
        }
        orders = orders.substring(0, orders.length() - 1);
        // The request carries the literal "1" with the joined numbers, and the response's message
        // decides what is shown.
        Retro.get().caigouCommitVerfying(user.getToken(), user.getUserid(), "1", orders)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ElementObserver<BaseListResponse>() {
                    @Override
                    public void success(BaseListResponse classify) {
                        // A missing or empty message returns early, so neither a toast nor a
                        // reload happens. "success" shows a fixed confirmation, any other text is
                        // shown as is, and both paths then reload the first page.
                        if (classify.getMsg() == null || classify.getMsg().length() == 0) {
                            return;
                        }
                        if (classify.getMsg().equals("success")) {
                            Common.showToast("操作成功！");
                        } else {
                            Common.showToast(classify.getMsg());
                        }
                        getFirstData();
                    }
                });
    }

    /**
     * Fills the search box and reuses the search button's click path, so a scanned code is
     * searched exactly like typed text.
     */
    private void setMachineNo(String machineNo) {
        baseBind.inputBox.setText(machineNo);
        baseBind.search.performClick();
    }

    @Override
    public void onActivityResult (int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3000 matches the scanner launch in initView. The intent is read only after
        // RESULT_OK, and an empty result is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 3000) {
            String scanResult = data.getStringExtra("SCAN_RESULT");
            if(!TextUtils.isEmpty(scanResult)){
                setMachineNo(scanResult);
            }
        }
    }

    /**
     * 事件消息
     */
    public static class MessageEvent {
        /**
         * Carried by the event but not read by handleEvent.
         */
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
