/*
 * Holds balance and level as strings plus a list of ShopperResponse entries; getList returns the
 * stored list itself, so edits to it show up here.
 */
package com.cyvoro.worker.ui.response;

import java.util.List;

public class SupplyUnit{
    private String balance;
    private String level;
    private List<ShopperResponse> list;

    public String getBalance() {
        return balance;
    }

    public String getLevel() {
        return level;
    }

    public List<ShopperResponse> getList() {
        return list;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setList(List<ShopperResponse> list) {
        this.list = list;
    }
}
