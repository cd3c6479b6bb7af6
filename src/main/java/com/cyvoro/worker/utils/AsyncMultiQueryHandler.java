/*
 * Extends AsyncQueryHandler with a bulk insert. startBulkInsert hands ContentResolver.bulkInsert
 * to one background thread shared by all instances, then posts the row count back through this
 * handler. As a result, onBulkInsertComplete, which is empty here and meant to be overridden, runs
 * on the handler's looper thread rather than the worker. The token and cookie pass through
 * untouched so that a subclass can tell calls apart.
 */
package com.cyvoro.worker.utils;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * AsyncQueryHandler that can also insert many rows in one call off the calling thread;
 * onBulkInsertComplete runs on the handler's thread with the number of rows inserted.
 */
public class AsyncMultiQueryHandler extends AsyncQueryHandler {

    /**
     * One thread for every instance, so bulk inserts from all handlers run one after another in
     * submission order and never overlap.
     */
    private static final ExecutorService sWorker = Executors.newSingleThreadExecutor();
    /**
     * Held weakly so that a queued insert does not keep the resolver reachable. If it has been
     * collected by the time the task runs, the insert is skipped and 0 is reported.
     */
    private final WeakReference<ContentResolver> mResolver;

    public AsyncMultiQueryHandler(ContentResolver cr) {
        super(cr);
        mResolver = new WeakReference<>(cr);
    }

    public void startBulkInsert(final int token, final Object cookie, final Uri uri, final ContentValues[] values) {
        sWorker.execute(() -> {
            ContentResolver resolver = mResolver.get();
            final int result = resolver == null ? 0 : resolver.bulkInsert(uri, values);
            // post runs the callback on the looper this handler was created on, so the override
            // can touch UI state there without extra switching.
            post(() -> onBulkInsertComplete(token, cookie, result));
        });
    }

    protected void onBulkInsertComplete(int token, Object cookie, int result) {
    }
}
