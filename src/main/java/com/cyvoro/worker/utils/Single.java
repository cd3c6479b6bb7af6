/*
 * Lazily created single shared instance, reachable only through getInstance.
 */
package com.cyvoro.worker.utils;

public class Single {
    private Single() {
    }

    private static Single mSingle;

    /**
     * Synchronized so concurrent first calls still create one instance.
     */
    public static synchronized Single getInstance() {
        if (mSingle == null) {
            mSingle = new Single();
        }
        return mSingle;
    }
}
