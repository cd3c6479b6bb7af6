/*
 * Shows an order's repair history by embedding RepairHistoryContent for that order in a full-width
 * dialog. newInstance stores the order under "content", and bundle() reads it back. initView wires
 * the cancel, close and confirm buttons to dismiss, then places the child fragment.
 */
package com.cyvoro.worker.ui.dialogs;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.DialogHistoryBinding;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.ui.fragments.RepairHistoryContent;

/**
 * 维修记录
 */
public class RepairHistoryDialog extends BaseBindDialog<DialogHistoryBinding> {
    private OrderModel mOrderModel;

    @Override
    public void bundle(Bundle bundle) {
        mOrderModel = (OrderModel) bundle.getSerializable("content");
    }

    @Override
    public void initView(View view) {
        baseBind.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        baseBind.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        baseBind.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // commitNow adds the fragment synchronously. Because it uses replace, running initView
        // again swaps the content instead of stacking a second copy.
        getChildFragmentManager().beginTransaction().replace(R.id.recy_list, RepairHistoryContent.newInstance(mOrderModel)).commitNow();
    }

    public static RepairHistoryDialog newInstance(OrderModel model) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("content", model);
        RepairHistoryDialog historyDialog = new RepairHistoryDialog();
        historyDialog.setArguments(bundle);
        return historyDialog;
    }

    @Override
    public int layout() {
        return R.layout.dialog_history;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied on every resume so the window spans the screen width and wraps its content
        // height. It is set here because the dialog's window exists by this point.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

}
