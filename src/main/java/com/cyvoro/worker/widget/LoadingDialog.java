/*
 * Shows a loading dialog whose message text gets animated trailing dots from JumpingBeans. show
 * builds a new animation each time. setMessage replaces the text and rebuilds the dots. dismiss
 * and window detachment stop the current animation so it does not keep running.
 */
package com.cyvoro.worker.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.jumpbean.JumpingBeans;

public class LoadingDialog extends Dialog{
    private TextView msg;
    private JumpingBeans jumpingBeans;

    /**
     * Only this constructor inflates the progress layout and binds msg; the other two set no
     * content view and leave msg unset.
     */
    public LoadingDialog(Context context, int themeResId, ViewGroup parent) {
        super(context, themeResId);
        // When parent is non-null, inflate attaches the layout to it and returns parent itself, so
        // tv_loading_msg is then looked up inside parent.
        View view  = LayoutInflater.from(context).inflate(R.layout.progress,parent);
        msg = view.findViewById(R.id.tv_loading_msg);
        setContentView(view);
        setCanceledOnTouchOutside(false);
    }

    public LoadingDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public LoadingDialog(Context context) {
        super(context);
    }

    /**
     * Does nothing unless the dialog is showing. The dots are stopped before the window goes away,
     * and any exception from dismissing is printed rather than thrown.
     */
    @Override
    public void dismiss() {
        if (isShowing()) {
            try {
                    if (jumpingBeans != null){
                        jumpingBeans.stopJumping();
                    }
                    super.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Stops the dots when the window is detached as well, which covers dialogs that close without
     * going through dismiss.
     */
    @Override
    public void onDetachedFromWindow() {
        if (jumpingBeans != null){
            jumpingBeans.stopJumping();
        }
        super.onDetachedFromWindow();
    }

    /**
     * The old animation is stopped before a new one is built on the same TextView, so the dots are
     * appended to the new text.
     */
    public void setMessage(String txt){
        msg.setText(txt);
        if (jumpingBeans != null){
            jumpingBeans.stopJumping();
        }
        jumpingBeans =  JumpingBeans.with(msg)
                    .appendJumpingDots()
                    .build();
    }

    /**
     * Exceptions from showing are printed and swallowed, so a failed show leaves the dialog hidden
     * without telling the caller.
     */
    @Override
    public void show(){
        try {
                jumpingBeans =  JumpingBeans.with(msg)
                    .appendJumpingDots()
                    .build();
                super.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
