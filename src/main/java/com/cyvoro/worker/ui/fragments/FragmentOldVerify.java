/*
 * Shows a paged list of old returned items, filtered by dataType and an optional search text, and
 * lets the worker select items and act on them. initApi builds each page request from dataType,
 * nowPage, a page size of 20 and the input box text; the scan button and the search button both
 * feed into that by calling getFirstData. Selection state lives on each RevertItem's isAdded flag
 * in allItems, which the adapter reports back through addOne and deleteOne, and updateUI, the next
 * button and returnItem all recount from that flag. Server actions post Channel events on
 * EventBus, and onMessage answers any delivered channel by reloading, so each successful action
 * refreshes this list.
 */
package com.cyvoro.worker.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.FragmentOldOldVerifyListBinding;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.WorkOrderOperate;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.adapters.OldRevertAdapter;
import com.cyvoro.worker.ui.dialogs.AddPartDialog;
import com.cyvoro.worker.ui.dialogs.RevertDialog;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.ui.response.RevertItem;
import com.cyvoro.worker.ui.response.RevertResponse;
import com.cyvoro.worker.utils.Common;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements WorkOrderOperate so the adapter, which receives this instance in initAdapter, can
 * report items being added or removed.
 */
public class FragmentOldVerify extends BindListFragment<RevertResponse, OldRevertAdapter, RevertItem,FragmentOldOldVerifyListBinding> implements WorkOrderOperate<RevertItem> {

    /**
     * Read from the arguments in initBundle. "0" and "1" enable the selection bar and next button
     * in initView, and any other value hides it; it is also passed to the adapter and to every
     * list request.
     */
    private String dataType;

    /**
     * Stores dataType in the arguments under the same "dataType" key that initBundle reads, so the
     * value is kept when the fragment is recreated from its arguments.
     */
    public static FragmentOldVerify newInstance(String dataType){
        Bundle args = new Bundle();
        args.putString("dataType", dataType);
        FragmentOldVerify fragmentInstance = new FragmentOldVerify();
        fragmentInstance.setArguments(args);
        return fragmentInstance;
    }

    /**
     * Puts a scanned number into the search box and fires the search button's listener, which
     * calls getFirstData; initApi then sends that text as the filter.
     */
    private void setMachineNo(String no) {
        baseBind.inputBox.setText(no);
        baseBind.search.performClick();
    }

    /**
     * Signs off one item: the id is wrapped in a one-element list and sent as JSON, with the
     * reason and an empty fourth argument. On nullSuccess, this list and the receiver named
     * FragmentVerify are both told to refresh, then callBack runs with two nulls if one was given.
     * success does nothing, so the refresh and the callback happen only on the nullSuccess path.
     */
    public void cancelItem(String id,String reason, CallBack callBack) {
        List<String> list = new ArrayList<>();
        list.add(id);
        Retro.get().signtrack(mUserModel.getToken(), mUserModel.getUserid(),reason,"", YXGApp.sGson.toJson(list))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {
                    @Override
                    public boolean showAllMsg() {
                        return true;
                    }

                    @Override
                    public void nullSuccess(String o) {
                        Channel event = new Channel();
                        event.setReceiver("FragmentOldVerify");
                        EventBus.getDefault().post(event);
                        Channel event1 = new Channel();
                        event1.setReceiver("FragmentVerify");
                        EventBus.getDefault().post(event1);
                        if (callBack != null){
                            callBack.doSomething(null,null);
                        }
                    }

                    @Override
                    public void success(String o) {

                    }
                });

    }


    /**
     * Deletes one item by id. Unlike signtrack, deltrack takes the JSON id list before the reason,
     * and only this list is told to refresh on nullSuccess.
     */
    public void delItem(String id,String reason) {
        List<String> list = new ArrayList<>();
        list.add(id);
        Retro.get().deltrack(mUserModel.getToken(), mUserModel.getUserid(),YXGApp.sGson.toJson(list),reason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {
                    @Override
                    public boolean showAllMsg() {
                        return true;
                    }

                    @Override
                    public void nullSuccess(String o) {
                        Channel event = new Channel();
                        event.setReceiver("FragmentOldVerify");
                        EventBus.getDefault().post(event);
                    }

                    @Override
                    public void success(String o) {

                    }
                });
    }

    /**
     * Returns true to turn on the base class's EventBus handling; onMessage below is this
     * fragment's handler.
     */
    @Override
    public boolean eventBusEnable() {
        return true;
    }


    @Override
    public void initAdapter() {
        // Passing this gives the adapter its WorkOrderOperate callbacks; dataType is handed over
        // as well.
        mAdapter = new OldRevertAdapter(allItems,mContext,dataType,this);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, int type) {
                // type comes from the adapter: 1 opens AddPartDialog and 2 opens RevertDialog for
                // the tapped item, and any other value is ignored.
                switch (type) {
                    case 1://加入
                        AddPartDialog.newInstance(allItems.get(position))
                                .show(getChildFragmentManager(), "AddPartDialog");
                        break;
                    case 2://退备件
                        RevertDialog.newInstance(allItems.get(position))
                                .show(getChildFragmentManager(), "RevertDialog");
                        break;
                }
            }
        });
    }

    @Override
    public Observable<RevertResponse> initApi() {
        // Page size is fixed at 20. The search text is read through Common.checkEmpty each time a
        // request is built, so whatever is in the box at that moment becomes the filter.
        return Retro.get().old_recycle(mUserModel.getToken(), mUserModel.getUserid(),dataType,nowPage,20, Common.checkEmpty(baseBind.inputBox));
    }

    @Override
    public void initBundle(Bundle bundle) {
        dataType = bundle.getString("dataType");
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_old_old_verify_list;
    }

    @Override
    public View initView(View v) {
        super.initView(v);
        baseBind.goScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 3000 is the one onActivityResult matches to pick up the scan
                // result.
                startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class), 3000);
            }
        });
        baseBind.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getFirstData();
            }
        });

        // Only dataTypes "0" and "1" get the selection bar. For other values the checkbox and the
        // next button receive no listeners here.
        if ("0".equals(dataType) || "1".equals(dataType)){
            baseBind.chart.setVisibility(View.VISIBLE);
            // Checking selects all rows through the adapter and unchecking clears them; must()
            // relies on unchecking to clear the selection after a reload.
            baseBind.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked){
                        if (mAdapter != null) {
                            mAdapter.addAll();
                        }
                    }else {
                        if (mAdapter != null) {
                            mAdapter.deleteAll();
                        }
                    }
                }
            });


            // Collects the items whose isAdded flag is set, so total always equals list.size().
            // Every path returns null because the listener is a Kotlin function type that has a
            // return value.
            ExtensionsKt.setSafeOnClickListener(baseBind.next, view -> {
                ArrayList<RevertItem> list = new ArrayList<>();
                int total = 0;
                for (RevertItem item : allItems) {
                    if (item.isAdded()) {
                        list.add(item);
                        total = total +1;
                    }
                }
                // dataType "0" signs off all selected items in one request, with an empty reason
                // and an empty fourth argument. With nothing selected it shows a toast and sends
                // nothing.
                if ("0".equals(dataType)) {
                    if (total == 0) {
                        Common.showToast(YXGApp.getIdString(R.string.batch_format_string_2621_2));
                        return null;
                    }
                    List<String> idList = new ArrayList<>();
                    for (RevertItem item : list) {
                        idList.add(item.getId());
                    }
                    Retro.get().signtrack(mUserModel.getToken(), mUserModel.getUserid(),"","", YXGApp.sGson.toJson(idList))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ObjectCtrl<String>() {
                                @Override
                                public boolean showAllMsg() {
                                    return true;
                                }

                                @Override
                                public void nullSuccess(String o) {
                                    // As in cancelItem, both this list and FragmentVerify are told
                                    // to refresh, but no callback runs.
                                    Channel event = new Channel();
                                    event.setReceiver("FragmentOldVerify");
                                    EventBus.getDefault().post(event);
                                    Channel event1 = new Channel();
                                    event1.setReceiver("FragmentVerify");
                                    EventBus.getDefault().post(event1);
                                }

                                @Override
                                public void success(String o) {

                                }
                            });
                    return null;
                } else {
                    // Here dataType is "1", the only other value that gets this listener; an empty
                    // selection shows a different toast from the "0" case.
                    if (total == 0) {
                        Common.showToast(YXGApp.getIdString(R.string.batch_format_string_2621));
                        return null;
                    }

                    // Both branches open SingleFragmentActivity with the same selected list and
                    // the depot from the latest response held in mResponse. A user level of "3"
                    // sends isSingle false, and any other level sends true.
                    if ("3".equals(mUserModel.level)){
                        Intent intents = new Intent(mContext, SingleFragmentActivity.class);
                        intents.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_2622));
                        intents.putExtra("content", list);
                        intents.putExtra("depot", mResponse.getDepot());
                        intents.putExtra("isSingle", false);
                        startActivity(intents);
                    }else {
                        Intent intents = new Intent(mContext, SingleFragmentActivity.class);
                        intents.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_2622));
                        intents.putExtra("content", list);
                        intents.putExtra("depot", mResponse.getDepot());
                        intents.putExtra("isSingle", true);
                        startActivity(intents);
                    }
                }
                return null;
            });
        }else {
            baseBind.chart.setVisibility(View.GONE);
        }
        return v;
    }

    @Override
    public void must() {
        super.must();
        if (baseBind.checkBox.isChecked()) {
            baseBind.checkBox.setChecked(false);
        }
        updateUI();
    }

    @Override
    public void updateUI() {
        // Counts the items with isAdded set and shows that count in the price view. For example,
        // three selected rows give "共3" followed by the string resource.
        int total = 0;
        for (int i = 0; i < allItems.size(); i++) {
            if (allItems.get(i).isAdded()) {
                total = total +1;
            }
        }
        baseBind.price.setText("共" + total + YXGApp.getIdString(R.string.batch_format_string_2626));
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result is handled. For request 3000, a non-empty SCAN_RESULT becomes
        // the search text and reloads the list, and an empty one is ignored.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 3000:
                    //处理扫描结果（在界面上显示）
                    String no = data.getStringExtra("SCAN_RESULT");
                    if (!TextUtils.isEmpty(no)) {
                        setMachineNo(no);
                    }
                    break;
            }
        }
    }


    @Override
    public void onMessage(Channel channel) {

        // Reloads for every Channel handed in, without checking its receiver.
        getFirstData();

    }


    @Override
    public void addOne(RevertItem item) {
        Common.showLog(YXGApp.getIdString(R.string.batch_format_string_2624));
        updateUI();
    }

    @Override
    public boolean deleteOne(RevertItem item) {
        // Always returns true, so a removal is never refused here.
        Common.showLog(YXGApp.getIdString(R.string.batch_format_string_2625));
        updateUI();
        return true;
    }

    /**
     * Sends every item currently flagged isAdded, not just one, together with the reason and order
     * number, and the three empty strings fill the remaining arguments. With nothing selected, an
     * empty JSON array is sent. Only this list is refreshed on nullSuccess.
     */
    public void returnItem(String reason,String orderno) {
        List<String> list = new ArrayList<>();
        for (RevertItem feedX : allItems) {
            if (feedX.isAdded()) {
                list.add(feedX.getId());
            }
        }
        Retro.get().oldmtlguihuan(mUserModel.getToken(), mUserModel.getUserid(),reason,orderno,"","","",YXGApp.sGson.toJson(list))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {
                    @Override
                    public boolean showAllMsg() {
                        return true;
                    }

                    @Override
                    public void nullSuccess(String o) {
                        Channel event = new Channel();
                        event.setReceiver("FragmentOldVerify");
                        EventBus.getDefault().post(event);
                    }

                    @Override
                    public void success(String o) {

                    }
                });

    }
}
