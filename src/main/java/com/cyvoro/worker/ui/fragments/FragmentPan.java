/*
 * Shows a paged list of inventory-check items, filtered by the type given to newInstance and by
 * the text in inputBox, and lets the user tick items and send them to the server. Items are marked
 * through their added flag, which the three select-all check boxes set, and both nowSubmit and the
 * tiaozhen button turn the ticked items into a JSON array of ids. Server calls run on the io
 * scheduler and deliver results on the main thread. On success they post a Channel on the default
 * EventBus, and onMessage reloads the first page whenever a channel arrives. must unchecks the
 * select-all boxes, and their listeners then clear every item's flag.
 */
package com.cyvoro.worker.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.ClickUtils;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.FragmentPanListBinding;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.WorkOrderOperate;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.ui.adapters.PanAdapter;
import com.cyvoro.worker.ui.dialogs.EditPanDialog;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.ui.response.PanItem;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class FragmentPan extends BindListFragment<BaseListResponse<PanItem>, PanAdapter, PanItem, FragmentPanListBinding> implements WorkOrderOperate<PanItem> {

    /**
     * List filter passed to the adapter and the list API; it also picks which chart header is
     * shown. It is set only from the "typestate" argument in initBundle.
     */
    private int type;

    /**
     * Ends the inventory check on the server. A success with a body and one without are handled
     * the same way: a Channel with receiver "FragmentPan" is posted. Loading and all server
     * messages are shown for this call.
     */
    private void end(){
        Retro.get().end_check_inventory(mUserModel.getUserid(), mUserModel.getToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ObjectCtrl<String>(requireContext()) {
            @Override
            public void nullSuccess(String response) {
                Channel<String> channel=new Channel<>();
                channel.setReceiver("FragmentPan");
                EventBus.getDefault().post(channel);
            }

            @Override
            public void success(String s) {
                Channel<String> channel=new Channel<>();
                channel.setReceiver("FragmentPan");
                EventBus.getDefault().post(channel);
            }

            @Override
            public boolean showAllMsg() {
                return true;
            }

            @Override
            public boolean showLoading() {
                return true;
            }
        });
    }

    /**
     * Stores type under "typestate", the same key initBundle reads back, so create instances
     * through here.
     */
    public static FragmentPan newInstance(int type){
        Bundle bundle=new Bundle();
        bundle.putInt("typestate",type);
        FragmentPan fragment=new FragmentPan();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Starts an inventory check for the ticked items only. If no loaded item is ticked, it shows a
     * toast and sends nothing.
     */
    private void nowSubmit() {

        List<PanItem> items = new ArrayList<>();

        for (PanItem item : allItems){
            if (item.isAdded()){
                items.add(item);
            }
        }

        if (Common.isEmpty(items)){
            Common.showToast("请勾选需要调整的数据");
            return;
        }

        List<String> otherIds = new ArrayList<>();

        for (PanItem item : items){
            otherIds.add(item.getId());
        }

        // Ids go out as a single JSON array string, so ids "12" and "15" become ["12","15"].
        String jsons = YXGApp.sGson.toJson(otherIds);

        // isdel follows checkBoxAll: "1" when it is checked, otherwise "0". Checking that box also
        // ticks every loaded item.
        String isdel;
        if (baseBind.checkBoxAll.isChecked()) {
            isdel = "1";
        } else {
            isdel = "0";
        }

        // Unlike end, this request passes no context and turns on no loading or message options.
        // On success it posts the same "FragmentPan" channel.
        Retro.get().start_check_inventory(mUserModel.getUserid(), mUserModel.getToken(),isdel, jsons).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ObjectCtrl<String>() {
            @Override
            public void success(String s) {
                Channel<String> channel=new Channel<>();
                channel.setReceiver("FragmentPan");
                EventBus.getDefault().post(channel);
            }
        });
    }

    @Override
    public void initAdapter() {
        mAdapter=new PanAdapter(allItems,mContext,type);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int mark) {
                // Only mark 8 is handled: it opens EditPanDialog for the item at that position.
                // Every other mark is ignored.
                if (mark==8){
                    EditPanDialog.newInstance(allItems.get(position)).show(getChildFragmentManager(), "EditPanDialog");
                }
            }
        });
        // Registers this fragment as the adapter's WorkOrderOperate callback.
        mAdapter.setOperate(this);
    }

    @Override
    public Observable<BaseListResponse<PanItem>> initApi() {
        // Requests page nowPage with 20 rows, filtered by type and by the inputBox text read
        // through Common.checkEmpty.
        return  Retro.get().check_inventory_list(mUserModel.getAdminid(),type,mUserModel.getUserid(),
                mUserModel.getToken(),Common.checkEmpty(baseBind.inputBox),nowPage,20);
    }

    @Override
    public void initBundle(Bundle bundle) {
        type=bundle.getInt("typestate");
    }

    @Override
    public void addOne(PanItem panItem) {

    }

    @Override
    public boolean deleteOne(PanItem panItem) {
        return false;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();

        // Chart headers follow type: 0 shows only chartLeft, 1 shows only chartCenter, and 2 or
        // any other value hides both, because each of the first two branches hides its view when
        // type does not match.
        if (type==0){
            baseBind.chartLeft.setVisibility(View.VISIBLE);
        }else {
            baseBind.chartLeft.setVisibility(View.GONE);
        }
        if (type==1){
            baseBind.chartCenter.setVisibility(View.VISIBLE);
        }else {
            baseBind.chartCenter.setVisibility(View.GONE);
        }

        if (type==2){
            baseBind.chartLeft.setVisibility(View.GONE);
            baseBind.chartCenter.setVisibility(View.GONE);
        }

        // Debounced, so quick repeated taps do not start several check requests.
        baseBind.nextBox.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                nowSubmit();
            }
        });

        // All three check boxes act the same way: they set every loaded item's added flag to the
        // new state and redraw the list. nowSubmit also reads checkBoxAll to choose isdel.
        baseBind.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                for (PanItem item : allItems){
                    item.setAdded(isChecked);
                }
                if(mAdapter!=null) mAdapter.notifyDataSetChanged();
            }
        });

        baseBind.checkBoxAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                for (PanItem item : allItems){
                    item.setAdded(isChecked);
                }
                if (mAdapter!=null) mAdapter.notifyDataSetChanged();
            }
        });

        baseBind.checkBoxCenter.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                for (PanItem item : allItems){
                    item.setAdded(isChecked);
                }
                mAdapter.notifyDataSetChanged();
            }
        });

        baseBind.jieshu.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // isAll stays true only if every loaded item's isprofit is "3". An empty list also
                // counts, so end runs without asking.
                boolean isAll=true;
                for (PanItem item : allItems){
                    if (!"3".equals(item.getIsprofit())){
                        isAll=false;
                        break;
                    }
                }

                if(isAll){
                    end();
                }else {
                    // When some item is not "3", the user must confirm before end is called.
                    HelpUtils.showConfirmDialog(mContext, mContext.getString(R.string.string_118), mContext.getString(R.string.batch_format_string_6901), (dialog, which) -> {
                        end();
                        dialog.dismiss();
                    }, (dialog, which) -> dialog.dismiss());
                }
            }
        });

        baseBind.tiaozhen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same selection as nowSubmit: only ticked items are used. When nothing is ticked,
                // a toast is shown and no request is sent.
                List<PanItem> items=new ArrayList<>();

                for (PanItem item : allItems){
                    if (item.isAdded()){
                        items.add(item);
                    }
                }

                if (Common.isEmpty(items)){
                    Common.showToast("请勾选需要调整的数据");
                    return;
                }

                List<String> otherIds = new ArrayList<>();

                for (PanItem item : items){
                    otherIds.add(item.getId());
                }
                String jsons = YXGApp.sGson.toJson(otherIds);
                // Fixed mode value sent to auto_adjust.
                String s="2";
                HelpUtils.showConfirmDialog(mContext, mContext.getString(R.string.string_118), mContext.getString(R.string.batch_format_string_6898), (dialog, which) -> {
                    // The request is sent only after the user confirms. The dialog stays open
                    // until the request succeeds.
                    Retro.get().auto_adjust(mUserModel.getUserid(), mUserModel.getToken(),s, jsons).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ObjectCtrl<String>() {
                        @Override
                        public void success(String s) {
                            // Notifies both the "FragmentRightPan" and "FragmentPan" receivers,
                            // then closes the confirm dialog.
                            Channel<String> channel5=new Channel<>();
                            channel5.setReceiver("FragmentRightPan");
                            EventBus.getDefault().post(channel5);

                            Channel<String> channel6=new Channel<>();
                            channel6.setReceiver("FragmentPan");
                            EventBus.getDefault().post(channel6);

                            dialog.dismiss();
                        }
                        @Override
                        public boolean showAllMsg() {
                            return true;
                        }
                    });
                }, (dialog, which) -> {
                    dialog.dismiss();
                });
            }
        });


        baseBind.goScan.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                Intent intent=new Intent(getActivity(), CustomScannerActivity.class);
                // Request code 3000 is matched in onActivityResult to pick up the scanned code.
                startActivityForResult(intent,3000);
            }
        });

        baseBind.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the keyboard first, then reloads from the first page with the current
                // inputBox text.
                Common.hideKeyBoard(baseBind.search);
                getFirstData();
            }
        });
    }

    @Override
    public void initLayout() {
        mLayoutID= R.layout.fragment_pan_list;
    }

    @Override
    public boolean eventBusEnable() {
        return true;
    }

    @Override
    public void must() {
        super.must();
        // Each box is unchecked only when it is checked, so its listener runs only then and clears
        // every item's added flag. checkBoxCenter is left as it is.
        if (baseBind.checkBox.isChecked()){
            baseBind.checkBox.setChecked(false);
        }
        if (baseBind.checkBoxAll.isChecked()){
            baseBind.checkBoxAll.setChecked(false);
        }
        updateUI();
    }

    @Override
    public void updateUI() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 3000 is used. A non-empty SCAN_RESULT replaces the
        // search text and reloads the first page.
        if (requestCode==3000&&resultCode== Activity.RESULT_OK){
            String result=data.getStringExtra("SCAN_RESULT");
            if (!TextUtils.isEmpty(result)){
                baseBind.inputBox.setText(result);
                getFirstData();
            }
        }
    }


    @Override
    public void onMessage(Channel channel) {
        // A String payload becomes the new search text. The first page is reloaded for every
        // channel, whether or not it carries one.
        if (channel.getObject() instanceof String){
            baseBind.inputBox.setText(channel.getObject().toString());
        }
        getFirstData();
    }
}
