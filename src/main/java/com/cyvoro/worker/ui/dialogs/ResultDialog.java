/*
 * Shows the result of an order-grab attempt in a fixed-width dialog that cannot be cancelled, with
 * a confirm button that counts down and closes it on its own. newInstance stores the success flag
 * and message as arguments, and initView reads them and picks the image and text. initView then
 * starts a handler loop that ticks once a second. The loop and the button both end in dismiss,
 * which clears pending callbacks, as onDestroyView does, so a queued tick cannot reach a discarded
 * view.
 */
package com.cyvoro.worker.ui.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.DialogResultBinding;
import com.cyvoro.worker.utils.Common;

/**
 * 抢单结果 dialog
 */
public class ResultDialog extends BaseDialog<DialogResultBinding> {

    private Boolean isSuccess = true;
    private String msg = "";

    public ResultDialog() {
    }

    public static ResultDialog newInstance(boolean isSuccess, String msg) {
        Bundle args = new Bundle();
        // The success flag goes under the "content" key, and initView reads it back with
        // getBoolean.
        args.putBoolean("content", isSuccess);
        args.putString("msg", msg);
        ResultDialog fragment = new ResultDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Seconds left on the countdown. Starting from 3, the label reads 3s, then 2s, then 1s, and
     * the third tick closes the dialog about three seconds after initView.
     */
    private int size = 3;

    @Override
    public void dismiss() {
        // Drops the queued countdown tick so it cannot fire again after the dialog is closed.
        mHandler.removeCallbacksAndMessages(null);
        super.dismiss();
    }

    @Override
    public void onDestroyView() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.dialog_result;
    }
    private android.os.Handler mHandler = new android.os.Handler();

    /**
     * Each run decrements size before checking it, so the label never shows 0s; when size reaches
     * 0 the runnable dismisses instead of rescheduling itself.
     */
    private Runnable mRunnable = new Runnable(){
        public void run() {
            Common.showLog(getClass().getSimpleName() + " auto");

            size--;
            if(size > 0){
                baseBind.sure.setText("我知道了 "+size+"s");
                mHandler.postDelayed(this, 1000);
            } else {
                dismiss();
            }
        }
    };

    @Override
    public void initView(View view) {
        // Without arguments, the default fields keep the success image and the default success
        // text.
        if (getArguments() != null) {
            isSuccess = getArguments().getBoolean("content");
            msg = getArguments().getString("msg");
        }
        if (isSuccess) {
            baseBind.imageResult.setImageResource(R.mipmap.dialog_result_final);
            if (!TextUtils.isEmpty(msg)){
                baseBind.content.setText(msg);
            } else {
                baseBind.content.setText("恭喜您，抢单成功");
            }

        } else {
            // The failure branch ignores msg and always shows its fixed text.
            baseBind.imageResult.setImageResource(R.mipmap.dialog_result_final_2);
            baseBind.content.setText("很遗憾，单子已被抢走了");
        }
        baseBind.sure.setText("我知道了 " + size+"s");
        baseBind.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // The first tick is queued one second out, matching the initial label that already shows
        // the full count.
        mHandler.postDelayed(mRunnable, 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 设置 点击外部不可以消失
        setCancelable(false);
        // setCancelable(false) also blocks the back key, so only the button or the countdown can
        // close this dialog.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // The width is four fifths of the screen width; for example, 1080 px gives 864 px.
                params.width = mContext.getResources().getDisplayMetrics().widthPixels * 4 / 5;
                window.setAttributes(params);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }
}
