/*
 * Eager singleton that remembers two activities, a top one and a second one, through weak
 * references. Any code can set them or look them up later by level, without keeping them from
 * being garbage collected.
 */
package com.cyvoro.worker.utils;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;

public class CustomActivityManager {

    private static CustomActivityManager customActivityManager = new CustomActivityManager();

    private CustomActivityManager() {
    }

    public static CustomActivityManager getInstance() {
        return customActivityManager;
    }

    /**
     * Weak references let these activities be collected once the system releases them; get then
     * returns null.
     */
    private WeakReference<AppCompatActivity> topActivity;
    private WeakReference<AppCompatActivity> secondActivity;

    // Level 0 is the top activity, any other level the second one
    public AppCompatActivity getActivity(int level) {
        WeakReference<AppCompatActivity> wfa = level == 0 ? topActivity : secondActivity;
        // Returns null if that level was never set or its activity has already been collected.
        return wfa != null ? wfa.get() : null;
    }

    /**
     * Each call replaces the previous reference; passing null makes later lookups of that level
     * return null.
     */
    public void setSecondActivity(AppCompatActivity currentActivity) {
        this.secondActivity = new WeakReference<>(currentActivity);
    }

    public void setTopActivity(AppCompatActivity currentActivity) {
        this.topActivity = new WeakReference<>(currentActivity);
    }

}
