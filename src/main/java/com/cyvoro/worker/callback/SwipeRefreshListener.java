/*
 * Passing false turns the page's pull-to-refresh off; true turns it back on.
 */
package com.cyvoro.worker.callback;

/**
 * A page whose pull-to-refresh its pager can switch on and off.
 */
public interface SwipeRefreshListener {

    void setSwipeToRefreshEnabled(boolean enabled);
}
