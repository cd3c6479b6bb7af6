/*
 * Record of a tracking entry with trackcompany, trackno, type, piclist, amount and note, read and
 * written through plain accessors.
 */
package com.cyvoro.worker.ui.response;

public class TrackCompanyModel {

    private String id;
    private String trackcompany;
    private String trackno;
    /**
     * int, so it reads 0 until setType is called.
     */
    private int type;
    /**
     * One string, not a list; any splitting into items is left to callers.
     */
    private String piclist;
    /**
     * A float, so amounts like 0.1 are stored approximately; sums of many values can drift by
     * small fractions.
     */
    private float amount;
    private String note;

    public float getAmount() {
        return amount;
    }

    public String getId() {
        return id;
    }

    public String getNote() {
        return note;
    }

    public String getPiclist() {
        return piclist;
    }

    public String getTrackcompany() {
        return trackcompany;
    }

    public String getTrackno() {
        return trackno;
    }

    public int getType() {
        return type;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPiclist(String piclist) {
        this.piclist = piclist;
    }

    public void setTrackcompany(String trackcompany) {
        this.trackcompany = trackcompany;
    }

    public void setTrackno(String trackno) {
        this.trackno = trackno;
    }

    public void setType(int type) {
        this.type = type;
    }
}
