/*
 * A confirmation dialog for cancelling one sale record. The record travels in the arguments bundle
 * under "content" and is restored in bundle(). Confirm passes the record's order number and the
 * typed note to the hosting FragmentSaleCheck.
 */
package com.cyvoro.worker.ui.dialogs;

import android.os.Bundle;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.DialogInventoryRevertBinding;
import com.cyvoro.worker.ui.fragments.FragmentSaleCheck;
import com.cyvoro.worker.ui.response.SaleListItem;
import com.cyvoro.worker.utils.Common;

public class CancelDialog extends BaseBindDialog<DialogInventoryRevertBinding> {
    private SaleListItem mRevertItem;

    public static CancelDialog newInstance(SaleListItem data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("content", data);
        CancelDialog inventoryRevertDialog = new CancelDialog();
        inventoryRevertDialog.setArguments(bundle);
        return inventoryRevertDialog;
    }

    @Override
    public void bundle(Bundle bundle) {
        // The key must match the one newInstance writes.
        mRevertItem = (SaleListItem) bundle.getSerializable("content");
    }

    @Override
    public void initView(View view) {
        baseBind.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        baseBind.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        baseBind.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancellation and dismissal happen only when the parent is a FragmentSaleCheck;
                // under any other parent, confirm leaves the dialog open and does nothing.
                if (getParentFragment() instanceof FragmentSaleCheck) {
                    ((FragmentSaleCheck) getParentFragment()).cancelItem(mRevertItem.getOrderno(), Common.checkEmpty(baseBind.shouhuoNote));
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
