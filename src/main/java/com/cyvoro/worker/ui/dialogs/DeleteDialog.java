/*
 * Confirmation dialog with a fixed prompt whose sure button runs a listener supplied by the
 * caller.
 */
package com.cyvoro.worker.ui.dialogs;

import android.view.View;

public class DeleteDialog extends BaseDialog {


    private View.OnClickListener positiveClick;

    @Override
    public void initView(View v) {
        // The listener must be set before initView runs; otherwise none is attached here.
        if (positiveClick != null) {
            sure.setOnClickListener(positiveClick);
        }
        content.setText("确认作废所选产品？");
    }

    public void setPositiveClick(View.OnClickListener positiveClick) {
        this.positiveClick = positiveClick;
    }

    @Override
    public void initLayout() {
    }
}
