/*
 * Serializable bean for a fault entry: id, adminid, fault name, sort value and show flag, all
 * strings reached only through getters and setters. It does not extend IdNameItem, and sort and
 * isshow are kept as text, so callers decide any numeric meaning.
 */
package com.cyvoro.worker.model;

import java.io.Serializable;

public class FaultState implements Serializable {
    private String id;
    private String adminid;
    private String fault_name;
    private String sort;
    private String isshow;


    public String getAdminid() {
        return adminid;
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    public String getFault_name() {
        return fault_name;
    }

    public void setFault_name(String fault_name) {
        this.fault_name = fault_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsshow() {
        return isshow;
    }

    public void setIsshow(String isshow) {
        this.isshow = isshow;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

}
