/*
 * Holds one vehicle-return record as plain string fields, each with a getter and setter and no
 * checks. The record is Serializable so it can go into a Bundle. The search screen receives it and
 * passes it to the confirm screen, and the confirm screen saves it in instance state. The confirm
 * screen reads mobile, battery, start_time and id from it. The list adapter reads user_mobile,
 * battery, buy_time, cancel_time and desc.
 */
package com.cyvoro.worker.ui.fragment.aima.recede;

import java.io.Serializable;

/**
 * Any field may be null. Every reader in these screens swaps null for "" before using the value.
 */
public final class RecedeBean implements Serializable {
    private String apply_status;
    private String atime;
    private String battery;
    private String buy_time;
    private String cancel_time;
    private String desc;
    /**
     * Sent as the record id when the confirm screen commits a return. A null id is sent as "".
     */
    private String id;
    /**
     * The confirm screen both shows and submits this number. The list rows show user_mobile
     * instead.
     */
    private String mobile;
    private String source_id;
    /**
     * The confirm screen labels this value as the purchase time. The list rows use buy_time for
     * the same label.
     */
    private String start_time;
    private String status;
    private String uid;
    private String user_mobile;

    public final String getApply_status() {
        return this.apply_status;
    }

    public final String getAtime() {
        return this.atime;
    }

    public final String getBattery() {
        return this.battery;
    }

    public final String getBuy_time() {
        return this.buy_time;
    }

    public final String getCancel_time() {
        return this.cancel_time;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final String getId() {
        return this.id;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final String getSource_id() {
        return this.source_id;
    }

    public final String getStart_time() {
        return this.start_time;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getUid() {
        return this.uid;
    }

    public final String getUser_mobile() {
        return this.user_mobile;
    }

    public final void setApply_status(String apply_status) {
        this.apply_status = apply_status;
    }

    public final void setAtime(String atime) {
        this.atime = atime;
    }

    public final void setBattery(String battery) {
        this.battery = battery;
    }

    public final void setBuy_time(String buy_time) {
        this.buy_time = buy_time;
    }

    public final void setCancel_time(String cancel_time) {
        this.cancel_time = cancel_time;
    }

    public final void setDesc(String desc) {
        this.desc = desc;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public final void setSource_id(String source_id) {
        this.source_id = source_id;
    }

    public final void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setUid(String uid) {
        this.uid = uid;
    }

    public final void setUser_mobile(String user_mobile) {
        this.user_mobile = user_mobile;
    }
}
