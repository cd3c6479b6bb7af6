/*
 * Shows one item to be written off and lets the user choose the part actually used, then passes
 * that choice to the parent fragment. The item comes in through the arguments under "content".
 * initView fills the read-only fields and may lock the picker. initData loads the candidate parts
 * into an auto-complete list whose first entry is the item's own part. The confirm button calls
 * cancelItem on the parent, either FragmentOldVerify or FragmentVerify, and the dialog closes only
 * when that call reports back through its CallBack.
 */
package com.cyvoro.worker.ui.dialogs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.databinding.DialogAddPartBinding;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.fragments.CallBack;
import com.cyvoro.worker.ui.fragments.FragmentOldVerify;
import com.cyvoro.worker.ui.fragments.FragmentVerify;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.ui.response.RevertItem;
import com.cyvoro.worker.ui.response.SimplePart;
import com.cyvoro.worker.utils.Common;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

public class AddPartDialog  extends BaseBindDialog<DialogAddPartBinding> {

    private RevertItem mItem;


    /**
     * Reads the same "content" key that newInstance writes. Both initData and initView dereference
     * mItem, so it must be set before they run.
     */
    @Override
    public void bundle(Bundle bundle) {
        mItem = (RevertItem) bundle.getSerializable("content");
    }


    public static AddPartDialog newInstance(RevertItem item) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("content", item);
        AddPartDialog dialog = new AddPartDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void initData() {

        // Requests the candidate parts for this item's id. Results arrive on the main thread, so
        // baseBind can be updated directly in success.
        Retro.get().getOldparts(mUserModel.getToken(), mUserModel.getUserid(), mItem.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ListCtrl<SimplePart>() {
            @Override
            public void success(List<SimplePart> data) {
                List<BaseListAdapter.IdNameItem> duty = new ArrayList<>();
                // Entry 0 is always the item's current part, labelled "name-number".
                duty.add(new BaseListAdapter.IdNameItem(mItem.getPartid(), mItem.getName() + "-" + Common.checkEmpty(mItem.getA_number()), false));
                for (SimplePart item : data) {
                    // Server entries whose aid equals the item's partid are skipped, so the
                    // current part is not listed twice. For example, partid "P1" with returned
                    // aids P1 and P2 gives duty = [current P1, P2].
                    if (!TextUtils.equals(item.getAid(), mItem.getPartid())) {
                        duty.add(new BaseListAdapter.IdNameItem(item.getAid(), item.getPartname() + "-" + Common.checkEmpty(item.getA_number()), false));
                    }
                }
                baseBind.shijiHaoliao.setStartAtSymbol("");
                baseBind.shijiHaoliao.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The clicked row's id is used as an index into duty, so the picker's item
                        // ids must match positions in that list.
                        baseBind.shijiHaoliao.setSelectedItem(duty.get((int) id));
                        baseBind.shijiHaoliao.setText(duty.get((int) id).getContent());
                        // Puts the cursor after the text that was just filled in.
                        baseBind.shijiHaoliao.setSelection(baseBind.shijiHaoliao.getText().toString().length());
                    }
                });
                // Preselects the original part, so confirming without picking anything submits the
                // item's current part.
                baseBind.shijiHaoliao.setSelectedItem(duty.get(0));
                baseBind.shijiHaoliao.setAutoCompleteList(duty);
            }
        });

    }

    @Override
    public void initView(View view) {
        // When getInt of procid is above zero, the touch listener returns true and swallows every
        // touch, so the picker cannot be changed and keeps the preselected original part.
        // Otherwise it returns false and touches go through as usual.
        if (ExtensionsKt.getInt(mItem.getProcid()) > 0) {
            baseBind.shijiHaoliao.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        } else {
            baseBind.shijiHaoliao.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
        }
        baseBind.hexiaoShuliang.setText(mItem.getNums());
        baseBind.yuanHaoliao.setText(mItem.getName() + "-" + Common.checkEmpty(mItem.getA_number()));
        baseBind.fankuiRen.setText(mItem.getMastername());
        baseBind.hexiaoDuixiang.setText(mItem.getProcessname());

        baseBind.close.setOnClickListener(v -> dismiss());
        baseBind.cancel.setOnClickListener(v -> dismiss());
        // Only these two parent types are handled; with any other parent, tapping the button has
        // no effect.
        baseBind.sure.setOnClickListener(v -> {
            if (getParentFragment() instanceof FragmentOldVerify) {


                ((FragmentOldVerify) getParentFragment()).cancelItem(mItem.getId(),
                        Common.checkEmptyID(baseBind.shijiHaoliao),
                        new CallBack() {
                            // The dialog stays open until the parent invokes this callback.
                            @Override
                            public void doSomething(Object oldValue, Object newValue) {
                                dismiss();
                            }
                        }
                );
            } else if (getParentFragment() instanceof FragmentVerify) {
                ((FragmentVerify) getParentFragment()).cancelItem(mItem.getId(),
                        Common.checkEmptyID(baseBind.shijiHaoliao),
                        new CallBack() {
                            @Override
                            public void doSomething(Object oldValue, Object newValue) {
                                dismiss();
                            }
                        }
                );
            }

        });
    }

    @Override
    public int layout() {
        return R.layout.dialog_add_part;
    }
}
