// Stand-in for the ChinaUMS mPOS SDK session state: whether a merchant request is being served.
package com.chinaums.mpos;

public class SessionState {
    private static final SessionState INSTANCE = new SessionState();
    private boolean busy;

    public static SessionState getInstance() {
        return INSTANCE;
    }

    public synchronized void init() {
        busy = false;
    }

    public synchronized void reset() {
        busy = false;
    }

    public synchronized void finish() {
        busy = false;
    }

    public synchronized void suspend() {
        busy = false;
    }

    public synchronized boolean isBusy() {
        return busy;
    }

    public synchronized void markBusy() {
        busy = true;
    }
}
