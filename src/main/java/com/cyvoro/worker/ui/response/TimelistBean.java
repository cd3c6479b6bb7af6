/*
 * Serializable pair of a remark and its time, both as raw text; the time is not parsed, so any
 * format the server sends passes through unchanged.
 */
package com.cyvoro.worker.ui.response;

import java.io.Serializable;

/**
 * TimelistBean as the server sends it; the fields carry the JSON names.
 */
public class TimelistBean implements Serializable {
    public String remark;
    public String time;

    public String getRemark() {
        return remark;
    }

    public String getTime() {
        return time;
    }
}
