/*
 * Pairs an order number with timelist, which is held as one string rather than as a list.
 */
package com.cyvoro.worker.ui.response;

import java.io.Serializable;

/**
 * LogisticInfo as the server sends it; the fields carry the JSON names.
 */
public class LogisticInfo implements Serializable {
    public String timelist;
    public String orderno;

    public String getTimelist() {
        return timelist;
    }

    public String getOrderno() {
        return orderno;
    }
}
