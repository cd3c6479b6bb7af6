/*
 * Write-only holder of a return form: values go in through setters and there are no getters, so
 * the fields are read only by whatever turns the object into JSON.
 */
package com.cyvoro.worker.ui.fragments;

import java.util.List;

/**
 * The return/sale form FragmentTuihuoIn sends as one JSON string; the fields carry the JSON names.
 * aid, inprice and amount are parallel lists, one entry per part.
 */
public class TuihuanData {
    /**
     * A single free-text note for the whole form, not one per part.
     */
    private String note;
    /**
     * Part ids; amount and inprice must have the same length and order, so index i of each list
     * describes the same part.
     */
    private List<String> aid;
    private List<String> amount;
    private List<String> inprice;
    private String factorynumber;
    private String username;
    private String usermobile;
    private String province;
    private String city;
    private String county;
    private String town;
    private String address;

    public void setNote(String note) {
        this.note = note;
    }

    public void setAid(List<String> aid) {
        this.aid = aid;
    }

    public void setAmount(List<String> amount) {
        this.amount = amount;
    }

    public void setInprice(List<String> inprice) {
        this.inprice = inprice;
    }

    public void setFactorynumber(String factorynumber) {
        this.factorynumber = factorynumber;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUsermobile(String usermobile) {
        this.usermobile = usermobile;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
