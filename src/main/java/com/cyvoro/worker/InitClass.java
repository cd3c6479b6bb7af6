/*
 * Two start-up hooks that only write debug log lines: initStart logs the simple class name of the
 * context it gets (or null when it gets none), and postLink logs its own name.
 */
package com.cyvoro.worker;

import android.content.Context;

import com.cyvoro.worker.utils.LogUtils;

/**
 * Start-up hook of the payment plugin that the fee and deposit screens use, and of the links it
 * opens. The plugin is not part of this build, so there is nothing to start beyond noting it.
 */
public class InitClass {

    private static final String TAG = LogUtils.makeLogTag(InitClass.class);

    public static void initStart(Context context) {
        LogUtils.LOGD(TAG, "initStart " + (context == null ? null : context.getClass().getSimpleName()));
    }

    public static void postLink() {
        LogUtils.LOGD(TAG, "postLink");
    }
}
