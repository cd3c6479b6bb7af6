/*
 * Process-wide singleton that reports whether the active network is connected; init() must run
 * once first, otherwise isAvailable() returns false.
 */
package com.cyvoro.worker.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network.
 */
public class ToolNetwork {

    private static final ToolNetwork sInstance = new ToolNetwork();
    private Context mContext;

    public static ToolNetwork getInstance() {
        return sInstance;
    }

    public ToolNetwork init(Context context) {
        // Keeps only the application context, so an Activity passed in is not held by the static
        // instance.
        mContext = context.getApplicationContext();
        return this;
    }

    public boolean isAvailable() {
        if (mContext == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network at all also counts as unavailable.
        return info != null && info.isConnected();
    }
}
