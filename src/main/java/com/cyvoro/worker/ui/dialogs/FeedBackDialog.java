/*
 * Feedback input dialog whose sure button runs a caller-supplied listener that can read the typed
 * text through the public note field.
 */
package com.cyvoro.worker.ui.dialogs;

import android.view.View;
import android.widget.EditText;

import com.cyvoro.worker.R;

public class FeedBackDialog extends BaseDialog {

    /**
     * Null until initView runs, so the listener should read it only after the dialog is shown.
     */
    public EditText note;
    private View.OnClickListener positiveClick;

    @Override
    public void initLayout() {
        mLayoutID = R.layout.dialog_feed_back;
    }

    @Override
    public void initView(View v) {
        note = (EditText) v.findViewById(R.id.input_box);
        // The listener must be set before initView runs for it to be attached.
        if (positiveClick != null) {
            sure.setOnClickListener(positiveClick);
        }
    }

    public void setPositiveClick(View.OnClickListener positiveClick) {
        this.positiveClick = positiveClick;
    }
}
