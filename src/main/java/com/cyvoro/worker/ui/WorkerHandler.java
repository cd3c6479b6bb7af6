/*
 * Messages posted here are always delivered on the main looper, whichever thread sends them, and
 * handleMessage forwards each one to onWorkerFinished of the target given at construction.
 */
package com.cyvoro.worker.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Main-thread handler that passes the messages of a background task on to its screen; the screen is
 * held weakly, so a finished screen is not kept alive by a late message.
 */
public class WorkerHandler extends Handler {

    private final WeakReference<WorkerHandlerInterface> mTarget;

    public WorkerHandler(WorkerHandlerInterface target) {
        super(Looper.getMainLooper());
        mTarget = new WeakReference<>(target);
    }

    @Override
    public void handleMessage(Message msg) {
        WorkerHandlerInterface target = mTarget.get();
        // Once the target has been collected, the message is dropped silently.
        if (target != null) {
            target.onWorkerFinished(msg);
        }
    }
}
