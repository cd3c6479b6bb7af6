/*
 * Serializable holder for one entry's aid, id, quantity, amount and a server flag, with plain
 * getters and setters.
 */
package com.cyvoro.worker.ui.fragments;

import java.io.Serializable;

public class Temp implements Serializable {
    /**
     * Fields start as empty strings, zeros and false, so a new Temp returns no null until a setter
     * stores one.
     */
    private String aid = "";
    private String id = "";
    private float nums = 0;
    private float amount = 0f;
    private boolean isServer = false;

    public boolean isServer() {
        return isServer;
    }

    public void setServer(boolean server) {
        isServer = server;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public float getNums() {
        return nums;
    }

    public void setNums(float nums) {
        this.nums = nums;
    }
}
