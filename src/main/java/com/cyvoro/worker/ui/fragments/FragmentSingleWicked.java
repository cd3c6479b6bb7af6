/*
 * Lets the user pick returned materials from one batch, mark each for signing or voiding, and
 * submit both groups. initData fetches the batch, filters its pending boxes by the search text and
 * hides items already in chartItems. Choosing an action in BottomChartDialog moves an item from
 * added into chartItems and updates the counters. A scan fills the search box and opens the dialog
 * at once when exactly one item matches. The chart button hands chartItems to DataHolder for a
 * detail screen, submit sends them directly, and a Channel message clears the selection and
 * reloads.
 */
package com.cyvoro.worker.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.FalsifyHeader;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.FragmentSingleWickedBinding;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.adapters.WickedLongDetailAdapter;
import com.cyvoro.worker.ui.dialogs.BottomChartDialog;
import com.cyvoro.worker.ui.dialogs.YanbaoDialog;
import com.cyvoro.worker.ui.interf.CallBack;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.ui.response.RevertInfo;
import com.cyvoro.worker.ui.response.RevertItem;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.DensityUtil;
import com.cyvoro.worker.utils.LinearItemDecorationNoLeftRight;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class FragmentSingleWicked extends BaseBindFragment<FragmentSingleWickedBinding> {

    /**
     * Items shown in the list: the fetched pending items after keyword filtering, minus those
     * already chosen.
     */
    private List<RevertItem> added = new ArrayList<>();
    /**
     * Items the user has chosen, each carrying the operate value set in the dialog; only onMessage
     * clears it.
     */
    private List<RevertItem> chartItems = new ArrayList<>();
    /**
     * Only a successful scan sets this, so the next load may open the dialog by itself; initData
     * resets it after every load.
     */
    private boolean autoDialog = false;
    private String keyword = "";
    private RevertItem mItem;

    /**
     * 接受传参信息
     *
     * @param bundle
     */
    @Override
    public void initActivityBundle(Bundle bundle) {
        mItem = (RevertItem) bundle.getSerializable("has_added");
    }

    @Override
    public void initView() {
        baseBind.toolbar.setNavigationOnClickListener(v -> {
            finish();
        });

        baseBind.refreshLayout.setEnableAutoLoadMore(true);
        baseBind.refreshLayout.setEnableLoadMore(true);
        baseBind.refreshLayout.setRefreshHeader(new FalsifyHeader(mContext));
        baseBind.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        baseBind.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        baseBind.recyclerView.addItemDecoration(new LinearItemDecorationNoLeftRight(DensityUtil.dip2px(mContext, 8)));


        baseBind.chart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // FragmentSingleWickedDetail reads the selection from DataHolder and the batch
                // from the content extra, so the list is stored there rather than put in the
                // intent.
                DataHolder.get().setDatas(chartItems);
                Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                intent.putExtra("dataType", "单个选择签收");
                intent.putExtra("content", mItem);
                startActivity(intent);
            }
        });

        baseBind.goScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CustomScannerActivity.class);
                // Request code 3000 is the only one onActivityResult acts on.
                startActivityForResult(intent, 3000);
            }
        });

        ExtensionsKt.setSafeOnClickListener(baseBind.submit, view -> {
            // With nothing chosen, no request is sent and only the toast appears.
            if (Common.isEmpty(chartItems)) {
                Common.showToast("未选择物料");
                return null;
            }
            // 签收id
            List<String> lingyong = new ArrayList<>();
            // 作废id
            List<String> zuofei = new ArrayList<>();
            // Operate 0 goes to the sign list and 1 to the void list; any other value is left out
            // of both. For example, ids a and b with 0 and c with 1 send ["c"] as the void JSON
            // and ["a","b"] as the sign JSON.
            for (RevertItem item : chartItems) {
                if (item.getOperate() == 0) {
                    lingyong.add(item.getId());
                } else if (item.getOperate() == 1) {
                    zuofei.add(item.getId());
                }
            }
            // The void ids are passed before the sign ids in the argument order of signtrack.
            Retro.get().signtrack(mUserModel.getToken(), mUserModel.getUserid(), "", YXGApp.sGson.toJson(zuofei), YXGApp.sGson.toJson(lingyong))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ObjectCtrl<String>() {
                @Override
                public void nullSuccess(String s) {
                    // On success, a Channel addressed to FragmentVerify is posted before this
                    // screen closes.
                    Channel channel = new Channel();
                    channel.setReceiver("FragmentVerify");
                    EventBus.getDefault().post(channel);
                    FragmentSingleWicked.this.finish();
                }

                @Override
                public void success(String s) {

                }

                @Override
                public boolean showAllMsg() {
                    return true;
                }
            });
            return null;
        });

        baseBind.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search reloads the batch from the server and refilters it with the current box
                // text.
                initData();
            }
        });


    }


    @Override
    public boolean eventBusEnable() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with a non-empty scan string does anything; a cancelled scan leaves
        // the box and list unchanged.
        if (resultCode == Activity.RESULT_OK) {
            String scanResult = data.getStringExtra("SCAN_RESULT");
            if (!TextUtils.isEmpty(scanResult)) {
                Common.showLog("扫码结果：" + scanResult);
                switch (requestCode) {
                    case 3000:
                        // Putting the scan into the box makes it the keyword that initData filters
                        // by.
                        baseBind.inputBox.setText(scanResult);
                        autoDialog = true;
                        initData();
                        break;
                }
            }

        }
    }

    @Override
    public void onMessage(Channel channel) {
        // Any Channel message drops the whole selection and reloads, so items chosen earlier are
        // listed again.
        chartItems.clear();
        initData();
    }

    @Override
    public void initData() {
        // Each call rebuilds added and the adapter from a fresh server response for mItem's
        // return-track id.
        Retro.get().old_recyclebatchinfo(mUserModel.getUserid(), mUserModel.getToken(), mItem.getAppreturntrackid()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ObjectCtrl<RevertInfo>() {
            @Override
            public void success(RevertInfo response) {
                try {
                    added.clear();

                    // The keyword is read when the response arrives, so the filter uses the box
                    // text at that moment.
                    keyword = Common.checkEmpty(baseBind.inputBox);
                    for (RevertInfo.HolderBean holderBean : response.getPending()) {
                        if (TextUtils.isEmpty(keyword)) {
                            added.addAll(holderBean.getBoxarr());
                        } else {
                            for (RevertItem item : holderBean.getBoxarr()) {
                                // Matching is a plain substring test on the item's toString, so
                                // any field it includes can match.
                                if (item.toString().contains(keyword)) {
                                    added.add(item);
                                }
                            }
                        }
                    }
                    // removeAll relies on RevertItem equality to keep already-chosen items hidden
                    // after a reload.
                    added.removeAll(chartItems);
                    WickedLongDetailAdapter mAdapter = new WickedLongDetailAdapter(added, mContext, false);
                    mAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position, int action) {
                            if (action == 1) {
                                //弹出选择框 签收/作废
                                BottomChartDialog dialog = new BottomChartDialog(mActivity, added.get(position));
                                dialog.setCallBack(new CallBack<RevertItem>() {
                                    @Override
                                    public void doSomething(RevertItem item) {
                                        // The chosen item moves without a reload: it joins
                                        // chartItems and leaves added at the same index.
                                        chartItems.add(item);
                                        // 刷新列表
                                        added.remove(position);
                                        mAdapter.notifyItemRemoved(position);
                                        // Rows after the removed one are rebound with their new
                                        // positions; removing index 2 from 5 rows leaves 4 and
                                        // rebinds indices 2 and 3.
                                        mAdapter.notifyItemRangeChanged(position, added.size() - position);
                                        updateUI();
                                    }
                                });
                                dialog.initView();
                            } else if (action == 124) {
                                // Action 124 opens YanbaoDialog for the item and leaves the
                                // selection unchanged.
                                YanbaoDialog.newInstance(added.get(position)).show(getChildFragmentManager(), "YanbaoDialog");
                            }
                        }
                    });
                    baseBind.recyclerView.setAdapter(mAdapter);

                    //扫码检索到一条数据直接弹窗
                    if (autoDialog && added.size() == 1) {
                        BottomChartDialog dialog = new BottomChartDialog(mActivity, added.get(0));
                        dialog.setCallBack(new CallBack<RevertItem>() {
                            @Override
                            public void doSomething(RevertItem item) {
                                chartItems.add(item);
                                baseBind.inputBox.setText("");
                                // Choosing here clears the box and reloads, so the full list comes
                                // back without the chosen item. With two or more matches no dialog
                                // opens and the user picks from the list.
                                initData();
                                updateUI();
                            }
                        });
                        dialog.initView();
                    }
                    // Reset after every load so a later manual search never opens the dialog by
                    // itself.
                    autoDialog = false;
                    updateUI();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    //更新已处理物料数量
    public void updateUI() {
        // Both labels show the size of chartItems.
        int chartSize = chartItems.size();

        baseBind.chartCount.setText(String.valueOf(chartSize));
        baseBind.nowCount.setText("已处理" + chartSize + "个物料");
    }


    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_single_wicked;
    }
}
