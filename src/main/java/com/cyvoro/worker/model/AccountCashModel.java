/*
 * One row of account cash history: order number, name, time, cost and the balance after it, all as
 * text.
 */
package com.cyvoro.worker.model;

import java.io.Serializable;

/**
 * AccountCashModel as the server sends it; the fields carry the JSON names.
 */
public class AccountCashModel implements Serializable {
    public String orderno;
    public String name;
    public String time;
    public String cost;
    public String balance;

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getCost() {
        return cost;
    }
}
