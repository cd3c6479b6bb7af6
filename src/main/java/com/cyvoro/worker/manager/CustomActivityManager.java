/*
 * Process-wide holder for two activity references, a top one and a second one, which callers set
 * and later read back by index. Weak references are used, so keeping an activity here does not
 * stop it from being garbage collected.
 */
package com.cyvoro.worker.manager;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * 获取项目中的Activity实例
 */
public class CustomActivityManager {
    private static CustomActivityManager manager = new CustomActivityManager();
    private WeakReference<Activity> topActivity;
    private WeakReference<Activity> secondActivity;

    private CustomActivityManager() {
    }

    public static CustomActivityManager getInstance() {
        return manager;
    }

    /**
     * Index 0 returns the top activity, and any other index returns the second. Either result is
     * null if it was never set or has since been collected.
     */
    public Activity getActivity(int index) {
        if (index == 0)
            return topActivity == null ? null : topActivity.get();
        else
            return secondActivity == null ? null : secondActivity.get();
    }

    public void setTopActivity(Activity topActivity) {
        this.topActivity = new WeakReference<>(topActivity);
    }

    public void setSecondActivity(Activity secondActivity) {
        this.secondActivity = new WeakReference<>(secondActivity);
    }

}
