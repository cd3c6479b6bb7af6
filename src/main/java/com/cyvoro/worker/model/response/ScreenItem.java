/*
 * Adapts a named entry to BaseListAdapter.IdNameItem, so list code that works with that type reads
 * this item's id and uses its name as the content.
 */
package com.cyvoro.worker.model.response;

import com.cyvoro.worker.adapter.BaseListAdapter;

public class ScreenItem extends BaseListAdapter.IdNameItem {
    private String name;
    private String ispreclaim;
    private String adminid;
    /**
     * getId and setId are overridden to use this field, and getContent returns name, so both
     * values seen through IdNameItem come from this class.
     */
    private String id;

    @Override public String getId() {
        return this.id;
    }

    @Override public String getContent() {
        return this.name;
    }

    public String getAdminid() {
        return adminid;
    }

    public String getIspreclaim() {
        return ispreclaim;
    }

    public String getName() {
        return name;
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    @Override public void setId(String id) {
        this.id = id;
    }

    public void setIspreclaim(String ispreclaim) {
        this.ispreclaim = ispreclaim;
    }

    public void setName(String name) {
        this.name = name;
    }
}
