package com.cyvoro.worker.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.FragmentOldVerifyListBinding;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.WorkOrderOperate;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.adapters.BallView;
import com.cyvoro.worker.ui.adapters.RevertAdapter;
import com.cyvoro.worker.ui.adapters.RevertSnapAdapter;
import com.cyvoro.worker.ui.dialogs.RevertDialog;
import com.cyvoro.worker.ui.response.Box;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.ui.response.RevertInfo;
import com.cyvoro.worker.ui.response.RevertItem;
import com.cyvoro.worker.ui.response.RevertResponse;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class FragmentVerify extends BindListFragment<RevertResponse, RevertAdapter, RevertItem, FragmentOldVerifyListBinding> implements WorkOrderOperate<RevertItem> {
    private String dataType;
    private List<Box> mBoxList = new ArrayList<>();
    private List<RevertItem> chartItems = new ArrayList<>();
    private List<RevertItem> ready = new ArrayList<>();
    private String currentNo = "";
    private boolean showPiciLine = false;

    private int state = 0;

    /**
     * Moves the cart into a new box; callBack runs only once the box exists. An empty cart shows a
     * toast and returns without calling callBack.
     */
    private void addBox(CallBack<Void> callBack) {

        if (Common.isEmpty(chartItems)) {
            Common.showToast("未选择物料");
            return;
        }

        // The box number is fetched from the server only once per batch
        if(TextUtils.isEmpty(currentNo)) {
            // The box is built only inside success, so if this request fails, the cart, the box
            // list and callBack are all left untouched.
            Retro.get().oldmtlreturnboxcode(mUserModel.getUserid(), mUserModel.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {
                    @Override
                    public void success(String s) {
                        currentNo = s;
                        Box box = new Box();
                        box.setItems(chartItems);
                        // Items enter ready before the cart is cleared so that presentData keeps
                        // hiding them from the list once they are boxed.
                        ready.addAll(chartItems);
                        chartItems.clear();
                        mBoxList.add(box);
                        baseBind.boxCount.setText(String.valueOf(mBoxList.size()));
                        baseBind.chartRecy.setVisibility(View.GONE);
                        // The cart list was just hidden, so the toggle state is reset to match.
                        // Otherwise the next tap on chartRela would try to hide it again.
                        state = 0;
                        updateUI();
                        if (callBack != null) {
                            callBack.doSomething(null, null);
                        }
                    }
                });
        } else {
            Box box = new Box();
            box.setItems(chartItems);
            ready.addAll(chartItems);
            chartItems.clear();
            mBoxList.add(box);
            baseBind.boxCount.setText(String.valueOf(mBoxList.size()));
            baseBind.chartRecy.setVisibility(View.GONE);
            state = 0;
            updateUI();
            if (callBack != null) {
                callBack.doSomething(null, null);
            }
        }

    }

    private void showDetail() {
        // Boxes are numbered "<currentNo>-1", "<currentNo>-2", ...
        for(int i=0;i< mBoxList.size();i++) {
            // Numbers come from list position on every call, so removing a box renumbers the rest.
            // For example, with currentNo "X" and three boxes the numbers are; after
            // removing the second they are.
            mBoxList.get(i).setBoxno(currentNo + "-" + (i + 1));
        }
        // Level "3" opens the detail with isSingle false, every other level with true. The two
        // branches differ in nothing else.
        if ("3".equals(mUserModel.level)) {
            Intent intent = new Intent(mContext, SingleFragmentActivity.class);
            intent.putExtra("dataType", "新版本归还物料");
            intent.putExtra("content", (Serializable) mBoxList);
            intent.putExtra("oldorderno", currentNo);
            intent.putExtra("depot", mResponse.getDepot());
            intent.putExtra("isSingle", false);
            startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, SingleFragmentActivity.class);
            intent.putExtra("dataType", "新版本归还物料");
            intent.putExtra("content", (Serializable) mBoxList);
            intent.putExtra("oldorderno", currentNo);
            intent.putExtra("depot", mResponse.getDepot());
            intent.putExtra("isSingle", true);
            startActivity(intent);
        }
    }

    /**
     * The bundle keys must match those read in initBundle.
     */
    public static FragmentVerify newInstance(String dataType, boolean showPiciLine) {

        Bundle args = new Bundle();
        args.putString("dataType", dataType);
        args.putBoolean("showPiciLine", showPiciLine);
        FragmentVerify fragment = new FragmentVerify();
        fragment.setArguments(args);
        return fragment;
    }

    private void setMachineNo(String no) {
        baseBind.inputBox.setText(no);
        // Putting the scanned code in the search box and clicking search reloads from the first
        // page filtered by that code.
        baseBind.search.performClick();
    }

    /**
     * Signs every item of the pending batch in one signtrack call. The ids come from each pending
     * holder's boxarr, and holders with an empty boxarr are skipped. A null result or no pending
     * holders sends nothing.
     */
    private void signAll(RevertItem data) {
        Retro.get().old_recyclebatchinfo(mUserModel.getUserid(), mUserModel.getToken(), data.getAppreturntrackid())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ObjectCtrl<RevertInfo>() {
                @Override
                public void success(RevertInfo appreturntrackid) {
                    try {
                        if (appreturntrackid == null || Common.isEmpty(appreturntrackid.getPending())) {

                        } else {
                            List<String> ids = new ArrayList<>();
                            for(RevertInfo.HolderBean p:appreturntrackid.getPending()) {
                                if(!Common.isEmpty(p.getBoxarr())) {
                                    for(RevertItem r:p.getBoxarr()) {
                                        ids.add(r.getId());
                                    }
                                }
                            }

                            // If every holder was skipped, ids is empty and an empty JSON array is
                            // still sent.
                            Retro.get().signtrack(mUserModel.getToken(), mUserModel.getUserid(), "", "", YXGApp.sGson.toJson(ids))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new ObjectCtrl<String>() {
                                        @Override
                                        public void nullSuccess(String s) {
                                            Channel<String> channel = new Channel();
                                            channel.setReceiver("FragmentVerify");
                                            EventBus.getDefault().post(channel);
                                        }

                                        @Override
                                        public boolean showAllMsg() {
                                            return true;
                                        }

                                        @Override
                                        public void success(String s) {

                                        }
                                    });
                        }
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
    }

    /**
     * Signs a single item under sharedorderid. callBack runs only after the server reports success
     * through nullSuccess.
     */
    public void cancelItem(String dataid, String sharedorderid, CallBack callBack) {
        List<String> distincIds = new ArrayList<>();
        distincIds.add(dataid);
        Retro.get().signtrack(mUserModel.getToken(), mUserModel.getUserid(), sharedorderid, "", YXGApp.sGson.toJson(distincIds))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {
                    @Override
                    public void nullSuccess(String s) {
                        Channel<String> channel = new Channel();
                        channel.setReceiver("FragmentVerify");
                        EventBus.getDefault().post(channel);
                        if (callBack != null) {
                            callBack.doSomething(null, null);
                        }
                    }

                    @Override
                    public boolean showAllMsg() {
                        return true;
                    }

                    @Override
                    public void success(String s) {

                    }
                });
    }

    /**
     * Deletes one track entry. On success it broadcasts the same reset message as a sign.
     */
    public void delItem(String dataid, String distinc) {
        List<String> collects = new ArrayList<>();
        collects.add(dataid);

        Retro.get().deltrack(mUserModel.getToken(), mUserModel.getUserid(), YXGApp.sGson.toJson(collects), distinc)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {
                    @Override
                    public void nullSuccess(String s) {
                        Channel<String> channel = new Channel();
                        channel.setReceiver("FragmentVerify");
                        EventBus.getDefault().post(channel);
                    }

                    @Override
                    public boolean showAllMsg() {
                        return true;
                    }

                    @Override
                    public void success(String s) {

                    }
                });
    }

    @Override
    public void initAdapter() {
        mAdapter = new RevertAdapter(allItems, mContext, dataType, this, showPiciLine);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos, int type) {
                // Type codes come from RevertAdapter. 0 does nothing, 1 opens single sign, 2 opens
                // the revert dialog, 5 confirms then signs the whole batch, 6 opens the editable
                // view, 7 the read-only view, and 99 the edit screen. pos indexes allItems, the
                // list the adapter was built from.
                switch (type) {
                    case 0:
                        break;
                    case 1:
                        Intent intent0 = new Intent(mContext, SingleFragmentActivity.class);
                        intent0.putExtra("has_added", allItems.get(pos));
                        intent0.putExtra("dataType", "单个签收");
                        startActivity(intent0);
                        break;
                    case 2:
                        RevertDialog.newInstance(allItems.get(pos))
                                .show(getChildFragmentManager(), "RevertDialog");
                        break;
                    case 5:
                        HelpUtils.showConfirmDialog(mContext, mContext.getString(R.string.string_118),
                                mContext.getString(R.string.batch_format_string_6824), (dialog, which) -> {
                                        signAll(allItems.get(pos));
                                        dialog.dismiss();
                                }, (dialog, which) -> {
                                    dialog.dismiss();
                                });
                        break;
                    case 6:
                        Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                        intent.putExtra("dataType", "已选旧件");
                        intent.putExtra("content", allItems.get(pos));
                        intent.putExtra("justShow", false);
                        startActivity(intent);
                        break;
                    case 7:
                        Intent intent2 = new Intent(mContext, SingleFragmentActivity.class);
                        intent2.putExtra("dataType", "已选旧件仅展示");
                        intent2.putExtra("content", allItems.get(pos));
                        intent2.putExtra("justShow", true);
                        startActivity(intent2);
                        break;
                    case 99:
                        Intent intent3 = new Intent(mContext, SingleFragmentActivity.class);
                        intent3.putExtra("dataType", "编辑归还旧件");
                        intent3.putExtra("revertcontent", allItems.get(pos));
                        intent3.putExtra("depot", mResponse.getDepot());
                        intent3.putExtra("isedit", true);
                        startActivity(intent3);
                        break;
                }
            }
        });

        mAdapter.setIvListener(new BallView.ClickIvListener() {
            @Override
            public void callBack(View view, RevertItem data) {
                // Animates a ball from the tapped item to the cart counter
                BallView ballView = new BallView(mContext);
                // Both ends are measured in window coordinates and the ball is added to the decor
                // view, so start and end share one frame.
                int startLoc[] = new int[2];
                view.getLocationInWindow(startLoc);
                Point startP = new Point(startLoc[0], startLoc[1]);
                Point endP;
                ballView.setStartPosition(startP);

                ViewGroup rootView = (ViewGroup) mActivity.getWindow().getDecorView();
                rootView.addView(ballView);

                int endLoc[] = new int[2];
                baseBind.chartCount.getLocationInWindow(endLoc);
                endP = new Point(endLoc[0], endLoc[1]);
                ballView.setEndPosition(endP);
                ballView.startBeizerAnimation();

                // The cart grows at once. The item leaves the main list only when presentData runs
                // on the next load.
                chartItems.add(data);
                // The open cart list is refreshed only while it shows a RevertSnapAdapter;
                // otherwise a new adapter is built the next time the cart is opened.
                if (baseBind.chartRecy.getVisibility() == View.VISIBLE && baseBind.chartRecy.getAdapter() instanceof RevertSnapAdapter) {
                    baseBind.chartRecy.getAdapter().notifyDataSetChanged();
                    baseBind.chartRecy.smoothScrollToPosition(baseBind.chartRecy.getAdapter().getItemCount() - 1);
                }

                updateUI();
            }
        });
    }

    @Override
    public Observable<RevertResponse> initApi() {
        // Types "0" and "2" load from the batch endpoint and every other type from the per-item
        // one. Both use pages of 20, filtered by the search box text.
        if ("0".equals(dataType) || "2".equals(dataType)) {
            return Retro.get().old_recyclebatch(mUserModel.getToken()
                    , mUserModel.getUserid(),
                    dataType,
                    nowPage,
                    20, Common.checkEmpty(baseBind.inputBox));
        } else {
            return Retro.get().old_recycle(mUserModel.getToken(), mUserModel.getUserid(), dataType, nowPage, 20, Common.checkEmpty(baseBind.inputBox));
        }

    }

    @Override
    public void initBundle(Bundle bundle) {
        dataType = bundle.getString("dataType");
        showPiciLine = bundle.getBoolean("showPiciLine", false);
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_old_verify_list;
    }

    @Override
    public View initView(View view) {
        super.initView(view);
        baseBind.goScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 3000 must match the check in onActivityResult.
                startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class), 3000);
            }
        });

        baseBind.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getFirstData();
            }
        });

        // Only type "1" shows the cart with its submit and next-box buttons.
        if ("1".equals(dataType)) {
            baseBind.chart.setVisibility(View.VISIBLE);
            ExtensionsKt.setSafeOnClickListener(baseBind.submit, view1 -> {
                // With no boxes and an empty cart, a toast is shown. With no boxes but a cart, the
                // cart is boxed first. With boxes and an empty cart, the detail opens directly.
                // With both, the user chooses whether to box the cart before opening the detail.
                if (Common.isEmpty(mBoxList)) {
                    if (Common.isEmpty(chartItems)) {
                        Common.showToast(YXGApp.getIdString(R.string.batch_format_string_2621));
                    } else {
                        addBox((old, newVal) -> {
                            showDetail();
                        });
                    }
                } else {
                    if (Common.isEmpty(chartItems)) {
                        showDetail();
                    } else {
                        HelpUtils.showConfirmDialog(mContext, mContext.getString(R.string.string_118),
                                mContext.getString(R.string.batch_format_string_6857), (dialog, which) -> {
                                        addBox(new CallBack<Void>() {
                                            @Override
                                            public void doSomething(Void old, Void newVal) {
                                                showDetail();
                                            }
                                        });
                                        // The dialog closes at once, while showDetail may wait for
                                        // the box-number request in addBox.
                                        dialog.dismiss();
                                }, (dialog, which) -> {
                                    // Declining opens the detail without the cart items, which
                                    // stay in the cart.
                                    showDetail();
                                    dialog.dismiss();
                                });

                    }
                }
                return null;
            });
            ExtensionsKt.setSafeOnClickListener(baseBind.nextBox, view12 -> {
                addBox(null);
                return null;
            });
        } else {
            baseBind.chart.setVisibility(View.GONE);
        }

        baseBind.chartRecy.setLayoutManager(new LinearLayoutManager(mContext));
        // Toggles the cart list: state 0 = hidden, state 1 = shown
        baseBind.chartRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (state == 0) {
                    // An empty cart does not open the list, and state stays 0.
                    if (!Common.isEmpty(chartItems)) {
                        baseBind.chartRecy.setVisibility(View.VISIBLE);
                        RevertSnapAdapter adapter = new RevertSnapAdapter(chartItems, mContext);
                        adapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int pos, int type) {
                                RevertItem item = chartItems.get(pos);
                                // An item can be in both the cart and ready after a box restore.
                                // Dropping it from ready too lets getFirstData show it in the list
                                // again.
                                ready.remove(item);
                                // Removes by index, not by object.
                                chartItems.remove(pos);
                                adapter.notifyDataSetChanged();
                                updateUI();
                                getFirstData();
                            }
                        });

                        baseBind.chartRecy.setAdapter(adapter);
                        state = 1;
                    }
                } else if (state == 1) {
                    baseBind.chartRecy.setVisibility(View.GONE);
                    state = 0;
                }
            }
        });

        ExtensionsKt.setSafeOnClickListener(baseBind.boxRela, v -> {
            if(Common.isEmpty(mBoxList)) {
                Common.showToast(YXGApp.getIdString(R.string.batch_format_string_6827));
            } else {
                showDetail();
            }
            return null;
        });
        return view;
    }

    @Override
    public void must() {
        super.must();
        updateUI();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 3000 with a non-empty code starts a search.
        if (resultCode == Activity.RESULT_OK && requestCode == 3000) {
            String result = data.getStringExtra("SCAN_RESULT");
            if (!TextUtils.isEmpty(result)) {
                setMachineNo(result);
            }
        }
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean autoAddDivider() {
        return false;
    }

    @Override
    public boolean eventBusEnable() {
        return true;
    }

    /**
     * Three messages drive the box state. "removeBox" returns the box's items to the list.
     * "restoreBox" moves them back into the cart. "FragmentVerify", sent after a sign or delete
     * succeeds, drops all boxes.
     */
    @Override
    public void onReceiveMessage(Channel channelData) {
        if("FragmentVerify removeBox".equals(channelData.getReceiver())) {
            Box box = (Box) channelData.getObject();
            ready.removeAll(box.getItems());
            mBoxList.remove(box);
            baseBind.boxCount.setText(String.valueOf(mBoxList.size()));
            getFirstData();
            updateUI();
        } else if("FragmentVerify restoreBox".equals(channelData.getReceiver())) {
            Box box = (Box) channelData.getObject();
            mBoxList.remove(box);
            // Restored items stay in ready as well as in the cart. This is why removing an item
            // from the cart also removes it from ready.
            chartItems.addAll(box.getItems());
            // Forcing state to 0 makes the performClick below open the cart list instead of
            // closing it.
            state = 0;
            baseBind.boxCount.setText(String.valueOf(mBoxList.size()));
            baseBind.chartRela.performClick();
            updateUI();
        }  else if("FragmentVerify".equals(channelData.getReceiver())) {
            // Clearing currentNo makes the next addBox fetch a fresh box number. ready and the
            // cart are kept, so their items stay hidden after the reload.
            mBoxList.clear();
            baseBind.boxCount.setText(String.valueOf(mBoxList.size()));
            currentNo = "";
            getFirstData();
            updateUI();
        }
    }

    /**
     * Hides items that are boxed or in the cart. removeAll depends on RevertItem equality, and a
     * null or empty response is returned unchanged.
     */
    @Override
    public List<RevertItem> presentData() {
        List<RevertItem> response = super.presentData();
        if (!Common.isEmpty(response)) {

            if (!Common.isEmpty(ready)) {
                response.removeAll(ready);
            }

            if (!Common.isEmpty(chartItems)) {
                response.removeAll(chartItems);
            }
        }
        return response;
    }

    @Override
    public void updateUI() {
        // The counter shows cart items only, not boxed ones.
        int count = chartItems.size();
        baseBind.chartCount.setText(String.valueOf(count));
    }

    @Override
    public void addOne(RevertItem item) {
        Common.showLog(YXGApp.getIdString(R.string.batch_format_string_2624));
        updateUI();
    }

    @Override
    public boolean deleteOne(RevertItem item) {
        Common.showLog(YXGApp.getIdString(R.string.batch_format_string_2625));
        updateUI();
        return true;
    }
}
