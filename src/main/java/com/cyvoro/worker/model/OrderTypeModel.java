/*
 * Represents one order type as a list item with id, name, adminid and sour. getContent shows the
 * name, and getId and setId override the superclass pair to read and write this class's own
 * private id field.
 */
package com.cyvoro.worker.model;

import com.cyvoro.worker.adapter.BaseListAdapter;

public class OrderTypeModel extends BaseListAdapter.IdNameItem{
    private String id;
    private String name;
    private String adminid;
    private String sour;

    public OrderTypeModel() {
    }

    public String getAdminid() {
        return adminid;
    }

    public String getName() {
        return name;
    }

    public String getSour() {
        return sour;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getContent() {
        return name;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    public void setSour(String sour) {
        this.sour = sour;
    }
}
