/*
 * One past repair order: its name, status and number, plus the customer's name, mobile and
 * address. The status is held as a string, so any status logic compares text; getters only.
 */
package com.cyvoro.worker.ui.response;

import java.io.Serializable;

/**
 * RepairHitory as the server sends it; the fields carry the JSON names.
 */
public class RepairHitory implements Serializable {
    public String ordername;
    public String orderstatus;
    public String orderno;
    public String username;
    public String mobile;
    public String address;

    public String getOrdername() {
        return ordername;
    }

    public String getOrderstatus() {
        return orderstatus;
    }

    public String getOrderno() {
        return orderno;
    }

    public String getUsername() {
        return username;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }
}
