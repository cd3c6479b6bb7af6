/*
 * Lets the user pick a return category and then a target in two linked spinners, and passes both
 * choices to a parent FragmentOldVerify. newInstance stores a DepotBean and a single-choice flag,
 * and bundle restores them so initView can build the first spinner from one or two fixed entries.
 * Every selection in the first spinner rebuilds the second spinner. Its list holds one leading
 * entry, then the organs from the bean's level-2 or level-1 list, depending on which fixed entry
 * is selected. Confirm forwards the values read from both spinners and closes the dialog; close
 * and cancel only close it.
 */
package com.cyvoro.worker.ui.dialogs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.databinding.DialogReturnPartBinding;
import com.cyvoro.worker.ui.fragments.FragmentOldVerify;
import com.cyvoro.worker.ui.response.Organ;
import com.cyvoro.worker.ui.response.RevertResponse;
import com.cyvoro.worker.utils.Common;

import java.util.ArrayList;
import java.util.List;

public class ReturnPartDialog extends BaseBindDialog<DialogReturnPartBinding> {
    /**
     * When true, the first spinner offers only the entry with id "1".
     */
    private boolean isSingleChioce = false;
    private RevertResponse.DepotBean bean;

    public ReturnPartDialog() {
    }

    public static ReturnPartDialog newInstance(RevertResponse.DepotBean bean, boolean bool) {
        Bundle args = new Bundle();
        args.putSerializable("bean", bean);
        args.putBoolean("bool", bool);
        ReturnPartDialog fragment = new ReturnPartDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void bundle(Bundle bundle) {
        // initView reads both fields to build its lists, so they must be set before it runs; a
        // missing flag reads as false.
        isSingleChioce = bundle.getBoolean("bool");
        bean = (RevertResponse.DepotBean) bundle.getSerializable("bean");
    }

    @Override
    public void initView(View view) {
        baseBind.close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dismiss();
            }
        });
        baseBind.cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dismiss();
            }
        });
        ExtensionsKt.setSafeOnClickListener(baseBind.sure, (view1) -> {
            // With any other parent, confirm still closes the dialog but reports nothing.
            if (getParentFragment() instanceof FragmentOldVerify) {
                ((FragmentOldVerify) getParentFragment()).returnItem(Common.checkEmptyID(baseBind.revertReasonSp),
                        Common.checkEmptyID(baseBind.revertReasonSp2));
            }
            dismiss();
            // The listener type used by the Kotlin extension expects a return value, so the lambda
            // returns null after dismissing.
            return null;
        });

        List<BaseListAdapter.IdNameItem> lists = new ArrayList<>();
        // Order matters: in multi-choice mode the "2" entry comes first and is the initial
        // selection, while in single-choice mode "1" is the only entry.
        if (!isSingleChioce) {
            BaseListAdapter.IdNameItem idNameItem2 = new BaseListAdapter.IdNameItem("2",
                    YXGApp.getIdString(R.string.batch_format_string_4986), false);
            lists.add(idNameItem2);
        }
        BaseListAdapter.IdNameItem idNameItem1 = new BaseListAdapter.IdNameItem("1",
                YXGApp.getIdString(R.string.batch_format_string_4987), false);
        lists.add(idNameItem1);
        baseBind.revertReasonSp.setAdapter(new BaseListAdapter(lists, getContext()));
        baseBind.revertReasonSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The list is rebuilt from scratch on each selection, so organs from an earlier
                // choice never carry over.
                List<BaseListAdapter.IdNameItem> lists = new ArrayList<>();
                // The leading entry has an empty id. Its label is the bean's pname when that is
                // non-empty; otherwise it is the first spinner's current text.
                if (bean != null && !TextUtils.isEmpty(bean.getPname())) {
                    BaseListAdapter.IdNameItem idNameItem = new BaseListAdapter.IdNameItem("",
                            bean.getPname(), false);
                    lists.add(idNameItem);
                } else {
                    BaseListAdapter.IdNameItem idNameItem = new BaseListAdapter.IdNameItem("",
                            Common.checkEmpty(baseBind.revertReasonSp), false);
                    lists.add(idNameItem);
                }
                // 判断当前的选择
                if (YXGApp.getIdString(R.string.batch_format_string_4986).equals(Common.checkEmpty(baseBind.revertReasonSp))) {
                    if (bean != null && !Common.isEmpty(bean.getLevel2())) {
                        for (Organ bean1 : bean.getLevel2()) {
                            BaseListAdapter.IdNameItem item = new BaseListAdapter.IdNameItem(bean1.getId(),
                                    bean1.getName(), false);
                            lists.add(item);
                        }
                    }
                } else {
                    // When the text matches neither resource, or the bean has no organs, the
                    // second spinner holds only the leading entry.
                    if (YXGApp.getIdString(R.string.batch_format_string_4987).equals(
                            Common.checkEmpty(baseBind.revertReasonSp))) {
                        if (bean != null && !Common.isEmpty(bean.getLevel1())) {
                            for (Organ bean1 : bean.getLevel1()) {
                                BaseListAdapter.IdNameItem item = new BaseListAdapter.IdNameItem(bean1.getId(),
                                        bean1.getName(), false);
                                lists.add(item);
                            }
                        }
                    }
                }
                // A new adapter is set on each change, which resets the second spinner to its
                // first position, the leading entry.
                baseBind.revertReasonSp2.setAdapter(new BaseListAdapter(lists, getContext()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    @Override
    public int layout() {
        return R.layout.dialog_return_part;
    }

}
