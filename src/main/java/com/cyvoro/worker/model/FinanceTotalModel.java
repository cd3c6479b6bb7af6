/*
 * Summary totals for a finance view, with amounts kept as strings and two CashListModel lists. The
 * type field picks which stored values some getters read: at 2, getTotal_buyprice and
 * getTotal_price return total_reward and total_service instead. Empty amounts come back as "0",
 * not "0.00" as in FinanceItemModel.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.cyvoro.worker.adapter.BaseListAdapter;

import java.util.List;

public class FinanceTotalModel extends BaseListAdapter.IdNameItem {
    private static final long serialVersionUID = -1916507691895885668L;

    /**
     * Read by getTotal_buyprice and getTotal_price; the value 2 switches them to the reward and
     * service totals.
     */
    @Expose
    public int type;

    public String totalprice;
    public String total_partsprice;
    public String total_buyprice;
    public String total_price;
    public String total_reward;
    public String total_service;

    public String total_punish;
    public String total_other;

    public List<CashListModel> finances;
    public List<CashListModel> waitsettle;

    /**
     * Uses its argument, not the type field: 2 returns waitsettle and any other value returns
     * finances, and either list can be null if never assigned.
     */
    public List<CashListModel> getFinances(int type){
        if(type == 2){
            return waitsettle;
        }
        return finances;
    }

    public String getTotalprice() {
        return TextUtils.isEmpty(totalprice)?"0":totalprice;
    }

    public void setTotalprice(String totalprice) {
        this.totalprice = totalprice;
    }

    public String getTotal_partsprice() {
        return TextUtils.isEmpty(total_partsprice)?"0":total_partsprice;
    }

    public String getTotal_punish() {
        return TextUtils.isEmpty(total_punish)?"0":total_punish;
    }

    public String getTotal_other() {
        return TextUtils.isEmpty(total_other)?"0":total_other;
    }

    public String getTotal_buyprice() {
        // For example with type 2, total_reward "30" and total_buyprice "100", the result is "30";
        // an empty chosen field gives "0" even when the other one is filled.
        String value = (type == 2) ? total_reward : total_buyprice;
        return TextUtils.isEmpty(value)?"0":value;
    }

    public String getTotal_price() {
        String value = (type == 2) ? total_service : total_price;
        return TextUtils.isEmpty(value)?"0":value;
    }

    /**
     * Both overrides only delegate to the superclass.
     */
    @Override
    public String getId() {
        return super.getId();
    }

    @Override
    public String getContent() {
        return super.getContent();
    }

    @Override
    public String toString() {
        return "FinanceTotalModel{" +
                "total_price='" + total_price + '\'' +
                ", totalprice='" + totalprice + '\'' +
                ", total_partsprice='" + total_partsprice + '\'' +
                ", total_buyprice='" + total_buyprice + '\'' +
                ", finances=" + finances +
                '}';
    }

}
