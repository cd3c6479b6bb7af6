/*
 * A price-edit dialog whose input starts out holding the given price. What confirm does is
 * supplied through setPositiveClick, which must be called before initView, because the listener is
 * attached only there.
 */
package com.cyvoro.worker.ui.dialogs;

import android.view.View;
import android.widget.EditText;

import com.cyvoro.worker.R;

public class ChangePriceDialog extends BaseDialog {
    public EditText note;
    private View.OnClickListener positiveClick;
    private String realPrice;

    public ChangePriceDialog(String realPrice) {
        this.realPrice = realPrice;
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.dialog_change_price;
    }

    @Override
    public void initView(View view) {
        note = view.findViewById(R.id.input_box);
        // With no listener, the sure button keeps whatever BaseDialog gave it.
        if (positiveClick != null) {
            sure.setOnClickListener(positiveClick);
        }
        note.setText(realPrice);
    }

    public void setPositiveClick(View.OnClickListener positiveClick) {
        this.positiveClick = positiveClick;
    }
}
