/*
 * One shared location client serves every screen: each fix goes through a single dispatcher to all
 * registered listeners. Screens register a listener, call start (which builds the client on first
 * use) and call stop when done. The client, its options and its dispatcher are kept across stop
 * and start. Listeners stay registered until they are removed.
 */
package com.cyvoro.worker.manager;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's one Baidu location client: screens register listeners, start it for a fix and stop it.
 */
public class BDLocationMonitor {

    private static BDLocationMonitor sInstance;

    /**
     * Copy-on-write, so a listener can register or unregister, even from inside its own callback,
     * while a dispatch loop is running.
     */
    private final List<BDLocationListener> mListeners = new CopyOnWriteArrayList<>();
    private LocationClient mClient;
    private boolean mRunning;

    /**
     * Registered with the client only once; it passes the same BDLocation object to every listener
     * in registration order.
     */
    private final BDLocationListener mDispatcher = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            for (BDLocationListener listener : mListeners) {
                listener.onReceiveLocation(location);
            }
        }
    };

    private BDLocationMonitor() {
    }

    /**
     * The context is not kept here: it is called while the Application is still being built.
     */
    public static synchronized BDLocationMonitor getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new BDLocationMonitor();
        }
        return sInstance;
    }

    public void registerListener(BDLocationListener listener) {
        // Null and a listener already present are ignored, so registering twice still gives one
        // callback per fix.
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void unregisterListener(BDLocationListener listener) {
        mListeners.remove(listener);
    }

    public synchronized void start(Context context) {
        // Built on the first start only, from the application context so no activity is held.
        // Later starts reuse it with the same options: GPS on, bd09ll coordinates.
        if (mClient == null) {
            mClient = new LocationClient(context.getApplicationContext());
            LocationClientOption option = new LocationClientOption();
            option.setOpenGps(true);
            option.setCoorType("bd09ll");
            mClient.setLocOption(option);
            mClient.registerLocationListener(mDispatcher);
        }
        mClient.start();
        mRunning = true;
    }

    public synchronized void stop() {
        // stop before any start only clears the flag.
        if (mClient != null) {
            mClient.stop();
        }
        mRunning = false;
    }

    public boolean isRunning() {
        return mRunning;
    }
}
