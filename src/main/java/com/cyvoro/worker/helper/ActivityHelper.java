/*
 * Walks a context's chain of base contexts until it reaches an activity or a context that wraps
 * nothing.
 */
package com.cyvoro.worker.helper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Finds the activity behind a context (unwrapping ContextWrappers); null when there is none.
 */
public class ActivityHelper {

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                // The cast is not checked here, so an activity of another class fails with
                // ClassCastException where the caller assigns it to T; a null context returns
                // null.
                return (T) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
