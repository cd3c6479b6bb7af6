/*
 * Base for request callbacks. OkHttpClientManager calls onRequestStart on the caller's thread just
 * before enqueueing. requestFinish, available to subclasses, posts onRequestFinish to the main
 * looper.
 */
package com.cyvoro.worker.manager.okhttpmanager;

import android.os.Handler;
import android.os.Looper;

import okhttp3.Callback;

/**
 * OkHttp callback whose results are handed to the main thread through mUIHandler. onRequestStart
 * runs when the request is sent, onRequestFinish on the main thread when it has ended.
 */
public abstract class BaseCallback implements Callback {
    /**
     * Bound to the main looper when the callback is created, so posts land on the main thread
     * whichever OkHttp thread makes them.
     */
    protected Handler mUIHandler = new Handler(Looper.getMainLooper());

    public void onRequestStart() {
    }

    public void onRequestFinish() {
    }

    /**
     * Called once when the request ends, before the result is handed on.
     */
    protected void requestFinish() {
        mUIHandler.post(this::onRequestFinish);
    }
}
