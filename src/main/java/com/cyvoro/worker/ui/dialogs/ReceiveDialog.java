/*
 * A confirmation dialog that asks to ship the selected products; the caller supplies the confirm
 * action.
 */
package com.cyvoro.worker.ui.dialogs;

import android.view.View;

public class ReceiveDialog extends BaseDialog {
    private View.OnClickListener positiveClick;

    @Override
    public void initLayout() {

    }

    @Override
    public void initView(View view) {
        if (positiveClick != null) {
            sure.setOnClickListener(positiveClick);
        }
        content.setText("确认发货所选产品？");
    }

    /**
     * Must be set before initView runs, because initView attaches the listener only once.
     */
    public void setPositiveClick(View.OnClickListener positiveClick) {
        this.positiveClick = positiveClick;
    }
}
