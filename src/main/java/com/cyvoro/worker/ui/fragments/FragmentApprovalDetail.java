/*
 * Shows one approval flow item fetched by its id and lets the user approve it or roll it back from
 * this screen. Creation passes the item and an int status through the arguments bundle; initData
 * then calls getDetail, whose response goes to bindData, which picks one of two layouts by the
 * flow type and fills the history list. The shared parts list is filled from the detail, merged
 * with goods sent back over EventBus by onMessage, and drawn by showParts. On submit it is turned
 * into JSON by getParts. Every successful approve or rollback posts a Channel addressed to
 * FragmentApprovalList and closes the activity.
 */
package com.cyvoro.worker.ui.fragments;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.FragmentApprovalDetailBinding;
import com.cyvoro.worker.model.response.PartResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.SelectGoodsActivity;
import com.cyvoro.worker.ui.dialogs.PartDetailDialog;
import com.cyvoro.worker.ui.response.ApprovalDetail;
import com.cyvoro.worker.ui.response.ApprovalItem;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;

public class FragmentApprovalDetail extends BaseBindFragment<FragmentApprovalDetailBinding> {

    /**
     * Read from the "content" argument; every network call here uses its id, and getDetail does
     * nothing while it is null.
     */
    private ApprovalItem item;
    /**
     * Goods lines shown and sent on approval; replaced by bindData, grown or merged by onMessage,
     * shrunk by the delete buttons.
     */
    private List<PartResponse.ElementBean> parts = new ArrayList<>();
    /**
     * Chooses the row layout in showParts: true gives rows with a delete button, false gives
     * read-only rows.
     */
    private boolean canEditPart = false;
    /**
     * Two dialog choices: index 0 runs revertToLast (roll_flow) and index 1 runs revertToOrigin
     * (roll_flow2).
     */
    private static final String[] roomCondition = {YXGApp.getIdString(R.string.batch_format_string_2977), YXGApp.getIdString(R.string.batch_format_string_2978)};
    /**
     * Int argument; 0 shows the goods picker in the editable layout, and 1 makes the note and
     * remark fields read-only after binding.
     */
    private int status=0;

    @Override
    public void initBundle(Bundle bundle) {
        item = (ApprovalItem) bundle.getSerializable("content");
        status = bundle.getInt("status");
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_approval_detail;
    }

    @Override
    public void initView() {
        baseBind.toolbar.setNavigationOnClickListener(v -> mActivity.finish());
        baseBind.refreshLayout.setEnableLoadMore(true);
        baseBind.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        baseBind.refreshLayout.setEnableAutoLoadMore(true);
        baseBind.refreshLayout.setRefreshHeader(new MaterialHeader(mContext));
        // A pull to refresh reloads the whole detail, which also rebuilds the parts list from the
        // server and drops local edits.
        baseBind.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getDetail();
            }
        });
        baseBind.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only one note field is sent: shouhuoNote if visible, else note if visible, else
                // an empty string.
                String note="";
                if(baseBind.shouhuoNote.getVisibility()==View.VISIBLE){
                    note=Common.checkEmpty(baseBind.shouhuoNote);
                }else if(baseBind.note.getVisibility()==View.VISIBLE){
                    note=Common.checkEmpty(baseBind.note);
                }
                // Approves with both notes and the parts JSON from getParts, which is "" when
                // there are no parts.
                Retro.get().allow_flow(mUserModel.getToken(), mUserModel.getUserid(), item.getId(), note, Common.checkEmpty(baseBind.remark),getParts()).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ObjectCtrl<String>() {
                            @Override
                            public void success(String s) {
                                // Posts a Channel addressed to the list screen, then closes the
                                // activity.
                                Channel<String> channel = new Channel<>();
                                channel.setReceiver("FragmentApprovalList");
                                EventBus.getDefault().post(channel);
                                mActivity.finish();
                            }

                            @Override
                            public boolean showAllMsg() {
                                return true;
                            }
                        });

            }
        });
        baseBind.revert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                // The chosen index picks the rollback call; the dialog is dismissed after either
                // one.
                builder.setItems(roomCondition, (dialog, which) -> {
                    if (which == 0) {
                        revertToLast();
                    } else if (which == 1) {
                        revertToOrigin();
                    }
                    dialog.dismiss();
                });
                builder.create().show();
            }
        });
    }

    /**
     * Rolls back through roll_flow2, sending the same visible-note choice and remark as submit but
     * no parts.
     */
    private void revertToOrigin(){
        String note="";
        if(baseBind.shouhuoNote.getVisibility()==View.VISIBLE){
            note=Common.checkEmpty(baseBind.shouhuoNote);
        }else if(baseBind.note.getVisibility()==View.VISIBLE){
            note=Common.checkEmpty(baseBind.note);
        }
        Retro.get().roll_flow2(mUserModel.getToken(), mUserModel.getUserid(), item.getId(), note, Common.checkEmpty(baseBind.remark)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {
                    @Override
                    public void success(String s) {
                        Channel<String> channel = new Channel<>();
                        channel.setReceiver("FragmentApprovalList");
                        EventBus.getDefault().post(channel);
                        mActivity.finish();
                    }

                    @Override
                    public boolean showAllMsg() {
                        return true;
                    }
                });
    }


    /**
     * Rolls back through roll_flow, with the same note selection, success path and full error
     * display as revertToOrigin.
     */
    private void revertToLast() {
        String note="";
        if(baseBind.shouhuoNote.getVisibility()==View.VISIBLE){
            note=Common.checkEmpty(baseBind.shouhuoNote);
        }else if(baseBind.note.getVisibility()==View.VISIBLE){
            note=Common.checkEmpty(baseBind.note);
        }
        Retro.get().roll_flow(mUserModel.getToken(), mUserModel.getUserid(), item.getId(), note, Common.checkEmpty(baseBind.remark)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {
                    @Override
                    public void success(String s) {
                        Channel<String> channel = new Channel<>();
                        channel.setReceiver("FragmentApprovalList");
                        EventBus.getDefault().post(channel);
                        mActivity.finish();
                    }

                    @Override
                    public boolean showAllMsg() {
                        return true;
                    }
                });
    }

    @Override
    public void initData() {
        getDetail();
    }

    /**
     * Builds the screen from a detail response; a null response leaves the screen as it was.
     */
    private void bindData(ApprovalDetail response) {
        if (response == null) {
            return;
        }
        // A server status other than 0 hides the whole submit area, so approve and rollback are
        // not offered.
        if(response.getStatus()!=0){
            baseBind.submitRela.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(response.getRemark())) {
            baseBind.remark.setText(response.getRemark());
        }
        if (response.getData() != null) {
            if (response.getData().size() > 0) {
                // The parts list is replaced only when the data list is not empty; otherwise
                // earlier parts and layout remain.
                parts.clear();
                parts.addAll(response.getParts());
                // A flow type equal to either string resource gives the read-only layout:
                // recipient fields, the shouhuoNote field, and parts without delete buttons.
                if(YXGApp.getIdString(R.string.batch_format_string_2979).equals(response.getFlowtype()) || YXGApp.getIdString(R.string.batch_format_string_2980).equals(response.getFlowtype())){
                    canEditPart = false;
                    baseBind.shouhuoParent.setVisibility(View.VISIBLE);
                    baseBind.shouhuoNote.setVisibility(View.VISIBLE);
                    if (response.getUser() != null) {
                        baseBind.shenqinRen.setText(response.getUser().getUsername());
                        baseBind.mobile.setText(response.getUser().getContact());
                        baseBind.address.setText(response.getUser().getAddress());
                    }
                    if(!Common.isEmpty(response.getData())){
                        baseBind.belongTo.setText(response.getData().get(0).getOwnername());
                        baseBind.operateType.setText(response.getData().get(0).getOpername());
                        baseBind.shouhuoNote.setText(response.getData().get(0).getNote());
                    }

                    baseBind.xiaoshouParent.setVisibility(View.GONE);
                    baseBind.shoukuanParent.setVisibility(View.GONE);
                    baseBind.machineTypeParent.setVisibility(View.GONE);
                    showParts();
                }else{
                    // Any other flow type gets editable parts and the sales and payment fields
                    // filled by showExchange.
                    canEditPart = true;
                    // The goods picker is opened only when status is 0; it is told this fragment
                    // is the caller, and the picked goods come back through onMessage.
                    if(status==0){
                        baseBind.machineTypeParent.setVisibility(View.VISIBLE);
                        baseBind.machineType.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(requireContext(), SelectGoodsActivity.class);
                                intent.putExtra("method", YXGApp.getIdString(R.string.batch_format_string_2981));
                                intent.putExtra("fromWhere", "FragmentApprovalDetail");
                                requireContext().startActivity(intent);
                            }
                        });
                    }else{
                        baseBind.machineTypeParent.setVisibility(View.GONE);
                    }

                    baseBind.shouhuoParent.setVisibility(View.GONE);
                    baseBind.shouhuoNote.setVisibility(View.GONE);

                    if(!Common.isEmpty(response.getData())){
                        baseBind.note.setText(response.getData().get(0).getNote());
                    }
                    showExchange(response.getData());
                }
            }
        }
        if (response.getHistory() != null) {
            if (response.getHistory().size() != 0) {
                showHistory(response.getHistory());
            }
        }
        // Runs after all branches, so it overrides the picker visibility set above and locks the
        // text fields.
        if(status==1){
            baseBind.remark.setEnabled(false);
            baseBind.shouhuoNote.setEnabled(false);
            baseBind.note.setEnabled(false);
            baseBind.machineTypeParent.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the sales fields from the first data element only, then draws the parts; an empty list
     * leaves everything unchanged.
     */
    private void showExchange(List<ApprovalDetail.DataBean> responseData) {
        if(Common.isEmpty(responseData)){
            return;
        }
        ApprovalDetail.DataBean dataBean = responseData.get(0);
        baseBind.userName.setText(dataBean.getUsername());
        baseBind.otherMobile.setText(dataBean.getUsermobile());
        baseBind.userAddress.setText(dataBean.getAddress());
        baseBind.orderOrigin.setText(dataBean.getOriginname());
        baseBind.province.setText(dataBean.getProvince());
        baseBind.city.setText(dataBean.getCity());
        baseBind.county.setText(dataBean.getCounty());
        baseBind.town.setText(dataBean.getTown());
        baseBind.buyDate.setText(dataBean.getBuytime());
        baseBind.sendDate.setText(dataBean.getExpectdate());
        baseBind.note.setText(dataBean.getNote());
        baseBind.handPeople.setText(dataBean.getSalername());
        // Empty money values are shown as "0.00"; otherwise the text is shown unchanged.
        baseBind.zhendanZhekou.setText(TextUtils.isEmpty(dataBean.getDiscount()) ? "0.00" : String.valueOf(dataBean.getDiscount()));
        baseBind.zhehouJine.setText(TextUtils.isEmpty(dataBean.getTotalprice()) ? "0.00" : String.valueOf(dataBean.getTotalprice()));
        baseBind.benciShoukuan.setText(TextUtils.isEmpty(dataBean.getReceiveprice()) ? "0.00" : String.valueOf(dataBean.getReceiveprice()));
        baseBind.shoukuanZonge.setText(TextUtils.isEmpty(dataBean.getPay_total()) ? "0.00" : String.valueOf(dataBean.getPay_total()));
        baseBind.shenyuYinshou.setText(!TextUtils.isEmpty(dataBean.getResidueprice()) ? String.valueOf(dataBean.getResidueprice()) : "0.00");
        showParts();
    }

    /**
     * Rebuilds all part rows from parts, so every change to the list must be followed by a call
     * here.
     */
    private void showParts() {
        if (parts == null) {
            return;
        }
        // Clears the old rows first, or each redraw would append a second copy.
        baseBind.shangpinLinear.removeAllViews();
        for (PartResponse.ElementBean single : parts) {
            View view;
            if(canEditPart){
                view = View.inflate(mContext, R.layout.recy_part_long_snap, null);
                view.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes this row's element from the list by equality and redraws; the
                        // change is only sent to the server on submit.
                        parts.remove(single);
                        showParts();
                    }
                });
            }else{
                view = View.inflate(mContext, R.layout.recy_part_long_snap_no_delete, null);
            }
            TextView tvTitle = view.findViewById(R.id.title);
            EditText tvSize = view.findViewById(R.id.size);
            tvTitle.setText(single.getContent());
            tvSize.setText(String.valueOf(single.getAmount()));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PartDetailDialog dialog = new PartDetailDialog(single, 0);
                    dialog.show(getChildFragmentManager(), "PartDetailDialog");
                }
            });


            baseBind.shangpinLinear.addView(view);
        }
    }

    /**
     * Adds one row per history entry with username, remark and update time, after clearing the old
     * rows.
     */
    private void showHistory(List<ApprovalDetail.HistoryBean> history) {
        if(Common.isEmpty(history)){
            return;
        }
        baseBind.historyLinear.removeAllViews();
        for (ApprovalDetail.HistoryBean single : history) {
            View view = View.inflate(mContext, R.layout.recy_note_list, null);
            TextView tvTitle = view.findViewById(R.id.title);
            TextView tvPerson = view.findViewById(R.id.type);
            TextView tvTime = view.findViewById(R.id.text_x);
            tvPerson.setText(single.getUsername());
            tvTitle.setText(single.getRemark());
            tvTime.setText(single.getUpdatetime());
            baseBind.historyLinear.addView(view);
        }

    }

    /**
     * Asks for the detail of item and passes the response to bindData.
     */
    private void getDetail() {
        if (item != null) {
            Retro.get().flow_detail(mUserModel.getToken(), mUserModel.getUserid(), item.getId()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ObjectCtrl<ApprovalDetail>() {
                        @Override
                        public void must(boolean success) {
                            // Stops the refresh header, passing on the success flag.
                            baseBind.refreshLayout.finishRefresh(success);
                        }
                        @Override
                        public void success(ApprovalDetail response) {
                            bindData(response);
                        }
                    });
        }
    }

    /**
     * Builds the fragment with the arguments that initBundle reads back under the keys "content"
     * and "status".
     */
    public static FragmentApprovalDetail newInstance(ApprovalItem item,int status) {
        Bundle bundle = new Bundle();
        FragmentApprovalDetail fragment = new FragmentApprovalDetail();
        bundle.putSerializable("content", item);
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean eventBusEnable() {
        return true;
    }

    /**
     * Merges goods sent over EventBus into parts. An id already present gets the amounts added;
     * for example, if ExtensionsKt.getFloat reads "2" and "3" as 2.0 and 3.0, the amount becomes
     * "5.0".
     */
    @Override
    public void onMessage(Channel channel) {
        List message = (List) channel.getHands();
        if (message != null && message.size() != 0 && parts != null){
            for (int i = 0; i < message.size(); i++) {
                boolean found = false;
                PartResponse.ElementBean temp = (PartResponse.ElementBean) message.get(i);
                for (PartResponse.ElementBean b : parts) {
                    if (b.getId().equals(temp.getId())) {
                        b.setAmount(String.valueOf(ExtensionsKt.getFloat(b.getAmount()) + ExtensionsKt.getFloat(temp.getAmount())));
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    // New ids are put at the front, so within one message a later new item ends up
                    // above an earlier one.
                    parts.add(0, temp);
                }
            }
        }

        // Redraws even when the message is empty or null.
        showParts();

    }

    /**
     * Turns parts into a JSON array of Temp objects, each holding an id and an amount read through
     * ExtensionsKt.getFloat; with no parts it returns "".
     */
    private String getParts() {
        if(Common.isEmpty(parts)){
            return "";
        }
        List<Temp> temps = new ArrayList<>();
        for(int i=0;i<parts.size();i++){
            Temp temp = new Temp();
            temp.setId(parts.get(i).getId());
            temp.setAmount(ExtensionsKt.getFloat(parts.get(i).getAmount()));
            temps.add(temp);
        }
        return YXGApp.sGson.toJson(temps);
    }
}
