/*
 * One splash-screen entry: picture URL, event link and title, display duration, deaddate as a
 * long, and status. Only toString is overridden, so id and content behave as the superclass
 * defines them.
 */
package com.cyvoro.worker.model;

import com.cyvoro.worker.adapter.BaseListAdapter;

public class SplashModel extends BaseListAdapter.IdNameItem {
    private static final long serialVersionUID = -6057602847782059969L;

    public String id;
    public String picurl;
    public String eventurl;
    public String eventtitle;
    public String duration;
    /**
     * This is the only numeric field. It is printed in quotes in toString, while status is printed
     * without quotes.
     */
    public long deaddate;
    public String status;

    @Override
    public String toString() {
        return "SplashModel{" +
                "id='" + id + '\'' +
                ", picurl='" + picurl + '\'' +
                ", eventurl='" + eventurl + '\'' +
                ", eventtitle='" + eventtitle + '\'' +
                ", duration='" + duration + '\'' +
                ", deaddate='" + deaddate + '\'' +
                ", status=" + status +
                '}';
    }
}
