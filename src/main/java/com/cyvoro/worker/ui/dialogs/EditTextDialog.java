/*
 * Collects one line of text in a narrow dialog that the keyboard opens on. The sure button hands
 * the text to the callback and leaves closing to it. Without a callback it only dismisses.
 * onResume sizes the window and blocks closing by touching outside it.
 */
package com.cyvoro.worker.ui.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.DialogEditTextBinding;
import com.cyvoro.worker.manager.edittext.ImmFocus;
import com.cyvoro.worker.ui.interf.CallBack;
import com.cyvoro.worker.utils.Common;

public class EditTextDialog extends BaseDialog<DialogEditTextBinding> {

    private CallBack<String> mCallBack;

    public CallBack<String> getCallBack() {
        return mCallBack;
    }

    @Override
    public void initLayout() {
        // The layout is chosen by setting mLayoutID here instead of returning it from layout().
        mLayoutID = R.layout.dialog_edit_text;
    }

    @Override
    public void initView(View v) {
        baseBind.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        baseBind.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a callback set the dialog stays open, so the callback must call dismiss
                // itself.
                if (mCallBack!=null){

                    mCallBack.doSomething(Common.checkEmpty(baseBind.textContent));
                }else {
                    dismiss();
                }
            }
        });

        // Runs on each layout pass of the view tree, so the keyboard request repeats; failures are
        // only logged.
        baseBind.textContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                try {
                    ImmFocus.show(true,baseBind.textContent);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        Dialog dialog = getDialog();
        if (null != dialog) {
            Window window = dialog.getWindow();
            dialog.setCanceledOnTouchOutside(false);
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // Width is four fifths of the screen, e.g. 1080 px becomes 864 px.
                params.width = mContext.getResources().getDisplayMetrics().widthPixels * 4 / 5;
                window.setAttributes(params);
                // The transparent window background leaves only the layout's own background visible.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    public void setCallBack(CallBack<String> callBack) {
        mCallBack = callBack;
    }
}
