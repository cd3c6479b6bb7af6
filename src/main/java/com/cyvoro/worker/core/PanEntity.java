/*
 * Mutable holder for a temporarily saved item: its id, userid, item JSON and last time. The string
 * fields start empty.
 */
package com.cyvoro.worker.core;

/**
 * 暂存对象
 */

public class  PanEntity {

    public PanEntity()
    {}

    private String id = "";

    private String userid = "";

    private String itemJson = "";

    /**
     * Defaults to the creation time in milliseconds since the epoch until setLastTime replaces it.
     */
    private long lastTime = System.currentTimeMillis();

    public String getId() {
        return id;
    }

    public String getItemJson() {
        return itemJson;
    }

    public long getLastTime() {
        return lastTime;
    }

    public String getUserid() {
        return userid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemJson(String itemJson) {
        this.itemJson = itemJson;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
