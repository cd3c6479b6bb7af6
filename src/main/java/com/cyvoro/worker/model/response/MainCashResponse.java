/*
 * Holds five totals as text, each with a plain getter and setter; it performs no sums itself, so
 * totalprice is whatever was set and is never recomputed from the other four.
 */
package com.cyvoro.worker.model.response;

public class MainCashResponse {

    /**
     * Numeric totals are Strings, so callers must parse before adding or comparing and handle null
     * for any total never set.
     */
    private String total_can;
    private String total_check;
    private String total_ing;
    private String total_remit;
    private String totalprice;

    public String getTotal_can() {
        return total_can;
    }

    public String getTotal_check() {
        return total_check;
    }

    public String getTotal_ing() {
        return total_ing;
    }

    public String getTotal_remit() {
        return total_remit;
    }

    public String getTotalprice() {
        return totalprice;
    }

    public void setTotal_can(String total_can) {
        this.total_can = total_can;
    }

    public void setTotal_check(String total_check) {
        this.total_check = total_check;
    }

    public void setTotal_ing(String total_ing) {
        this.total_ing = total_ing;
    }

    public void setTotal_remit(String total_remit) {
        this.total_remit = total_remit;
    }

    public void setTotalprice(String totalprice) {
        this.totalprice = totalprice;
    }
}
