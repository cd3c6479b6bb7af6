/*
 * Installs, once per process, a default uncaught-exception handler that appends the thread name,
 * the string from DateUtil.getCurDateStr and the stack trace to a file under the app's files
 * directory. It then passes the crash on to whatever handler was installed before it.
 */
package com.cyvoro.worker.utils;

import com.cyvoro.worker.YXGApp;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

/**
 * Writes uncaught crashes to files/log/crash.txt, then hands them on to the previous handler.
 */
public class WriteLog {

    private static final WriteLog sInstance = new WriteLog();
    private boolean mInited;

    public static WriteLog getInstance() {
        return sInstance;
    }

    public synchronized void init() {
        // Repeated init calls return early so the handler is never chained onto itself.
        if (mInited) {
            return;
        }
        mInited = true;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> {
            write(thread, ex);
            if (previous != null) {
                previous.uncaughtException(thread, ex);
            }
        });
    }

    private void write(Thread thread, Throwable ex) {
        File dir = new File(YXGApp.getInstance().getFilesDir(), "log");
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        // FileWriter opens in append mode, so earlier crashes are kept; any write failure is
        // swallowed so the previous handler still runs.
        try (PrintWriter out = new PrintWriter(new FileWriter(new File(dir, "crash.txt"), true))) {
            out.println(DateUtil.getCurDateStr() + " " + thread.getName());
            ex.printStackTrace(out);
        } catch (Exception ignored) {
        }
    }
}
