/*
 * Lists approval flow items one page of 20 at a time, filtered by a status argument, a flow type
 * and a keyword. The filters can change through EventBus messages, and each change reloads from
 * the first page. A click on a row either opens the detail screen or offers the two rollback
 * choices, and a successful rollback also reloads the list.
 */
package com.cyvoro.worker.ui.fragments;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.ActivitySimpleListBinding;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.adapters.ApprovalAdapter;
import com.cyvoro.worker.ui.response.ApprovalItem;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;

public class FragmentApprovalList extends BindListFragment<BaseListResponse<ApprovalItem>, ApprovalAdapter, ApprovalItem, ActivitySimpleListBinding> {
    /**
     * Flow type filter; stays the same when an incoming Channel carries no hands.
     */
    private String flowType = "";
    /**
     * Search keyword, replaced by every incoming Channel even when that value is null.
     */
    private String keyword = "";
    /**
     * Kept as a string for the request and the detail intent; ExtensionsKt.getInt converts it for
     * the adapter.
     */
    private String status;
    /**
     * Index 0 runs revertToLast (roll_flow) and index 1 runs revertToOrigin (roll_flow2).
     */
    private static final String[] roomCondition = {YXGApp.getIdString(R.string.batch_format_string_2934), YXGApp.getIdString(R.string.batch_format_string_2935)};

    @Override
    public void initAdapter() {
        mAdapter = new ApprovalAdapter(allItems, mContext, ExtensionsKt.getInt(status));
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int type) {
                // Click type 0 opens the detail screen with the clicked item and the status; type
                // 1 offers the rollback choices.
                if (type == 0) {
                    Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                    intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_2933));
                    intent.putExtra("status", status);
                    intent.putExtra("content", allItems.get(position));
                    startActivity(intent);
                }else if(type==1){
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setItems(roomCondition, (dialog, which) -> {
                        if (which == 0) {
                            revertToLast(position);
                        } else if (which == 1) {
                            revertToOrigin(position);
                        }
                        dialog.dismiss();
                    });
                    builder.create().show();
                }
            }
        });
    }

    /**
     * Rolls back the item at position through roll_flow, with empty note and remark.
     */
    private void revertToLast(int position) {
        ApprovalItem approvalItem = allItems.get(position);
        Retro.get().roll_flow(mUserModel.getToken(), mUserModel.getUserid(), approvalItem.getId(), "", "").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {
                    @Override
                    public void success(String s) {
                        // Reloads from the first page so the list shows the item's new state.
                        getFirstData();
                    }

                    @Override
                    public boolean showAllMsg() {
                        return true;
                    }
                });
    }

    private void revertToOrigin(int position) {
        ApprovalItem approvalItem = allItems.get(position);
        Retro.get().roll_flow2(mUserModel.getToken(), mUserModel.getUserid(), approvalItem.getId(), "", "").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {
                    @Override
                    public void success(String s) {
                        getFirstData();
                    }

                    @Override
                    public boolean showAllMsg() {
                        return true;
                    }
                });
    }

    @Override
    public Observable<BaseListResponse<ApprovalItem>> initApi() {
        Common.showLog("FragmentApprovalList initApi");
        // Page size is fixed at 20; nowPage comes from the base list class.
        return Retro.get().flow_index(mUserModel.getToken(), mUserModel.getUserid(), keyword, flowType, status, nowPage, 20);
    }

    @Override
    public void initBundle(Bundle bundle) {
        // newInstance stores a String through putSerializable, so getString reads the same value
        // back.
        status = bundle.getString("status");
    }

    @Override
    public void onMessage(Channel channel) {
        // A non-null hands value is turned into text with String.valueOf and becomes the new flow
        // type.
        if (channel.getHands() != null) {
            flowType = String.valueOf(channel.getHands());
        }
        keyword = channel.keyword;
        getFirstData();
    }

    @Override
    public boolean eventBusEnable() {
        return true;
    }

    public static FragmentApprovalList newInstance(String status) {
        Bundle bundle = new Bundle();
        FragmentApprovalList fragment = new FragmentApprovalList();
        // Stored as Serializable; initBundle reads it back with getString.
        bundle.putSerializable("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }
}
