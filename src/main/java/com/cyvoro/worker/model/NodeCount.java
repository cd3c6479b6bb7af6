/*
 * Holds a set of counts as strings, one each for all, service, stayappoint, staycheck and
 * staydispatch, with a getter and setter per field. It has no logic of its own, and unlike the
 * other models here it does not extend BaseListAdapter.IdNameItem.
 */
package com.cyvoro.worker.model;

public class NodeCount {
    private String all;
    private String service;
    private String stayappoint;
    private String staycheck;
    private String staydispatch;

    public String getAll() {
        return all;
    }

    public String getService() {
        return service;
    }

    public String getStayappoint() {
        return stayappoint;
    }

    public String getStaycheck() {
        return staycheck;
    }

    public String getStaydispatch() {
        return staydispatch;
    }

    public void setAll(String all) {
        this.all = all;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setStayappoint(String stayappoint) {
        this.stayappoint = stayappoint;
    }

    public void setStaycheck(String staycheck) {
        this.staycheck = staycheck;
    }

    public void setStaydispatch(String staydispatch) {
        this.staydispatch = staydispatch;
    }
}
