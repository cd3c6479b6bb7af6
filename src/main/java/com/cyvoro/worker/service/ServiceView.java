/*
 * Drives the loop with a Runnable that reschedules itself on a Handler. Each run increments size,
 * sends an asynchronous request with the user id and token read once at construction, then posts
 * itself again. Every constructor starts the loop. Attaching clears any pending run before
 * starting again, and detaching clears it to stop.
 */
package com.cyvoro.worker.service;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * A text view that, once constructed, runs a server request every 10 seconds while attached to a
 * window and shows how many times it has run.
 */
public class ServiceView extends AppCompatTextView {

    private final UserModel userModel;
    private Handler mHandler = new Handler();
    private int size = 0;

    public ServiceView(Context context) {
        super(context);
        // Read once, so every tick sends the same id and token even if the stored user changes
        // later.
        userModel = CommonUtils.getUserInfo(getContext());
        Common.showLog("悬浮窗 00 " + size);
        startTask();
    }

    public void startTask() {
        Common.showLog("悬浮窗 44 " + size);
        if (mHandler == null) {
            Common.showLog("悬浮窗 55 " + size);
            mHandler = new Handler();
        }
        // Shows the label with the number of runs completed so far; it reads 0 before the first
        // run.
        this.setText("后台执行：" + size);
        // Delayed rather than immediate, so the first request goes out 10 seconds after the loop
        // starts.
        mHandler.postDelayed(mRunnable, 10 * 1000);
        Common.showLog("悬浮窗 66 " + size);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor already posted one run; removing it first keeps a single pending run
        // instead of two at double rate.
        mHandler.removeCallbacks(mRunnable);
        startTask();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The runnable reposts only from inside run, so clearing the pending one here ends the
        // loop.
        mHandler.removeCallbacks(mRunnable);
        super.onDetachedFromWindow();
    }

    // Pings the server every 10 seconds and reschedules itself
    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            size++;
            Common.showLog("悬浮窗 task " + size);
            // Runs on the io scheduler and delivers on the main thread; the subscriber returns
            // false from showErrorInfo and ignores success, so the response does not change the
            // view.
            Retro.get()
                    .yangxin(userModel.getUserid(), userModel.getToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ObjectCtrl<String>() {
                        @Override
                        public boolean showErrorInfo() {
                            return false;
                        }

                        @Override
                        public void success(String o) {
                        }
                    });
            // Reposts right after subscribing, without waiting for the response, so the 10-second
            // cadence holds whether the request succeeds or fails.
            startTask();
        }
    };

    public ServiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.size = 0;
        userModel = CommonUtils.getUserInfo(getContext());
        Common.showLog("悬浮窗 11 " + size);
        startTask();
    }

    public ServiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.size = 0;
        userModel = CommonUtils.getUserInfo(getContext());
        Common.showLog("悬浮窗 22 " + size);
        startTask();
    }
}
