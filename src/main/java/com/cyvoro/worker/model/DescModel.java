/*
 * List item whose id and content sit in private fields here and are read and written through the
 * overridden IdNameItem getters and setters. adminid and machinetype are plain bean properties
 * beside them.
 */
package com.cyvoro.worker.model;

import com.cyvoro.worker.adapter.BaseListAdapter;

public class DescModel extends BaseListAdapter.IdNameItem {

    private String id;
    private String adminid;
    private String content;
    private String machinetype;

    public String getMachinetype() {
        return machinetype;
    }

    public void setMachinetype(String machinetype) {
        this.machinetype = machinetype;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    public String getAdminid() {
        return adminid;
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns content as stored, so it may be null, unlike models that map null to "".
     */
    @Override
    public String getContent() {

        return content;
    }
}
