/*
 * Holds one sale-list row as read from the server's JSON. The fields are public and named after
 * the JSON keys, and each getter returns its field unchanged. Nothing is checked or converted, so
 * a key missing from the reply leaves its String field null, status 0 and isdispatch false.
 * Serializable lets a whole row travel as one Intent or Bundle extra.
 */
package com.cyvoro.worker.ui.response;

import java.io.Serializable;

/**
 * SaleListItem as the server sends it; the fields carry the JSON names.
 */
public class SaleListItem implements Serializable {
    public String orderno;
    public String id;
    public String flowname;
    public String createname;
    public String createtime;
    public String createmobile;
    /**
     * The only int field. statusname carries the state as text, and nothing here keeps the two in
     * step.
     */
    public int status;
    public boolean isdispatch;
    public String username;
    public String usermobile;
    public String statusname;
    public String addtime;
    /**
     * Amount, totalprice and nums stay text exactly as sent. A caller doing arithmetic must parse
     * them and handle empty or non-numeric text itself.
     */
    public String amount;
    public String totalprice;
    public String isdelivery;
    public String partname;
    public String saletype;
    public String note;
    public String addPlace;
    public String partContent;
    public String nums;
    public String uomcode;

    public String getOrderno() {
        return orderno;
    }

    public String getId() {
        return id;
    }

    public String getFlowname() {
        return flowname;
    }

    public String getCreatename() {
        return createname;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getCreatemobile() {
        return createmobile;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The boolean getter form is "is" plus the field name, which doubles the prefix; tools that
     * find properties by getter name see a property called isdispatch.
     */
    public boolean isIsdispatch() {
        return isdispatch;
    }

    public String getUsername() {
        return username;
    }

    public String getUsermobile() {
        return usermobile;
    }

    public String getStatusname() {
        return statusname;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getAmount() {
        return amount;
    }

    public String getTotalprice() {
        return totalprice;
    }

    public String getIsdelivery() {
        return isdelivery;
    }

    public String getPartname() {
        return partname;
    }

    public String getSaletype() {
        return saletype;
    }

    public String getNote() {
        return note;
    }

    public String getAddPlace() {
        return addPlace;
    }

    public String getPartContent() {
        return partContent;
    }

    public String getNums() {
        return nums;
    }

    public String getUomcode() {
        return uomcode;
    }
}
