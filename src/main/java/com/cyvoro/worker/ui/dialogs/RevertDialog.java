/*
 * Confirms removal of one revert item and passes its id, plus a note the user typed, to the parent
 * verify fragment. newInstance serializes the RevertItem under "content", and bundle restores it.
 * initView wires close and cancel to dismiss, while confirm calls delItem on the parent.
 */
package com.cyvoro.worker.ui.dialogs;

import android.os.Bundle;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.DialogInventoryRevertBinding;
import com.cyvoro.worker.ui.fragments.FragmentOldVerify;
import com.cyvoro.worker.ui.fragments.FragmentVerify;
import com.cyvoro.worker.ui.response.RevertItem;
import com.cyvoro.worker.utils.Common;

public class RevertDialog extends BaseBindDialog<DialogInventoryRevertBinding> {

    private RevertItem mRevertItem;

    public RevertDialog() {
    }

    public static RevertDialog newInstance(RevertItem item) {
        Bundle args = new Bundle();
        args.putSerializable("content", item);
        RevertDialog fragment = new RevertDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void bundle(Bundle bundle) {
        // Confirm reads getId from this item, so it must have been restored here before sure is
        // tapped.
        mRevertItem = (RevertItem) bundle.getSerializable("content");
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
        baseBind.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only FragmentOldVerify and FragmentVerify parents are handled. dismiss sits
                // inside each branch, so with any other parent a tap on confirm leaves the dialog
                // open.
                if (getParentFragment() instanceof FragmentOldVerify) {
                    ((FragmentOldVerify) getParentFragment()).delItem(mRevertItem.getId(), Common.checkEmpty(baseBind.shouhuoNote));
                    dismiss();
                } else if (getParentFragment() instanceof FragmentVerify) {
                    ((FragmentVerify) getParentFragment()).delItem(mRevertItem.getId(), Common.checkEmpty(baseBind.shouhuoNote));
                    dismiss();
                }
            }
        });
    }

    @Override
    public int layout() {
        return R.layout.dialog_inventory_revert;
    }

}
