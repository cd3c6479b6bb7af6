/*
 * Holds account totals from the server as strings, covering total amount, confirmed, drawing,
 * withdrawn, guaranteed, cash, unsure, sure, income and appeal. It also holds bank and Alipay
 * details, settle and arrive values, and tax-free amounts. It has no logic beyond toString.
 */
package com.cyvoro.worker.model;

import com.cyvoro.worker.adapter.BaseListAdapter;

public class TotalCashModel extends BaseListAdapter.IdNameItem {
    private static final long serialVersionUID = 5547598544397309806L;
    public String totalamount;
    public String confirm;
    public String drawing;
    public String withdraw;
    public String guarantee;
    public String totalcash;
    public String nosure;
    public String issure;
    public String income;
    public String appeal;

    /**
     * Bank and Alipay details travel with the totals but take no part in any calculation here.
     */
    public String bankname;
    public String isbank;
    public String bankcard_no;
    public String username;
    public String alipaynumber;
    public String isbankname;

    public String settle;
    public String arrive;

    public String taxfree_confirm;//未收消息
    public String taxfree_withdraw;//未收保内
    public String taxfree_drawing;//未打款

    @Override
    public String toString() {
        // Prints only the ten amount fields and leaves out the bank, settle, arrive and tax-free
        // fields.
        return "TotalCashModel{" +
                "totalamount='" + totalamount + '\'' +
                ", confirm='" + confirm + '\'' +
                ", drawing='" + drawing + '\'' +
                ", withdraw='" + withdraw + '\'' +
                ", guarantee='" + guarantee + '\'' +
                ", totalcash='" + totalcash + '\'' +
                ", nosure='" + nosure + '\'' +
                ", issure='" + issure + '\'' +
                ", income='" + income + '\'' +
                ", appeal='" + appeal + '\'' +
                '}';
    }
}
