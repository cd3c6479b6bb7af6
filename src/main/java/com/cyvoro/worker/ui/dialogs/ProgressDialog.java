/*
 * A non-cancellable progress dialog with a bar from 0 to 100. Callers push values through
 * setProgress, switch to the horizontal bar with update, and poll isCanceled to learn whether the
 * dialog was closed.
 */
package com.cyvoro.worker.ui.dialogs;

import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.DialogProgressBinding;
import com.cyvoro.worker.utils.Common;

public class ProgressDialog extends BaseDialog<DialogProgressBinding> {
    private boolean isCanceled = false;

    @Override
    public void dismiss() {
        // Every dismiss, including one from code, marks the dialog canceled and shows the toast.
        isCanceled = true;
        Common.showToast(YXGApp.getIdString(R.string.batch_format_string_5006));
        super.dismiss();
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.dialog_progress;
    }

    @Override
    public void initView(View view) {
        setCancelable(false);
        baseBind.progress.setMax(100);
        cancel.setOnClickListener(v -> dismiss());
    }

    public boolean isCanceled() {
        return isCanceled;
    }

    public void setProgress(int progress) {
        // The log line is the class's simple name followed by the value, e.g. "ProgressDialog42".
        Common.showLog(this.getClass().getSimpleName() + progress);
        baseBind.progress.setProgress(progress);
    }

    public void update() {
        // Replaces the message and swaps the visible bar from progress to progressHorizontal.
        baseBind.content.setText(YXGApp.getIdString(R.string.batch_format_string_5005));
        baseBind.progress.setVisibility(View.GONE);
        baseBind.progressHorizontal.setVisibility(View.VISIBLE);
    }
}
