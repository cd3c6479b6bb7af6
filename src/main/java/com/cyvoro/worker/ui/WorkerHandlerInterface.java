/*
 * The single callback receives the Message exactly as WorkerHandler delivers it on the main
 * thread.
 */
package com.cyvoro.worker.ui;

import android.os.Message;

/**
 * A screen that runs work off the main thread and is told on the main thread when it is done.
 */
public interface WorkerHandlerInterface {
    void onWorkerFinished(Message msg);
}
