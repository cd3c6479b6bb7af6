/*
 * Data holder for one invoice item on a bill, including its express shipment. getContent builds
 * the single list line from the time, order name, invoice price and express.
 */
package com.cyvoro.worker.model;

import com.google.gson.annotations.SerializedName;
import com.cyvoro.worker.adapter.BaseListAdapter;

public class SkyBillItemModel extends BaseListAdapter.IdNameItem {
    public String id ;
    public String billid ;
    public String ordername ;
    public String invoicepoint ;
    public String invoiceprice ;
    public String invoicenumber ;
    public String picurl ;
    public String express ;
    public String expressnumber ;
    /**
     * Gson fills starttime from the "add_time" key.
     */
    @SerializedName("add_time")
    public String starttime ;
    public String note ;

    /**
     * Sets only billid and starttime; every other field stays null until it is assigned.
     */
    public SkyBillItemModel(String billid, String starttime) {
        this.billid = billid;
        this.starttime = starttime;
    }

    /**
     * For example, starttime "t", ordername "A", invoiceprice "12" and express "E" give "t A 12元
     * E". A null field prints as "null".
     */
    @Override
    public String getContent() {
        return starttime + " " +
                ordername +
                " " + invoiceprice + "元  " +
                express;
    }

    @Override
    public String toString() {
        return "SkyBillItemModel{" +
                "id='" + id + '\'' +
                ", billid='" + billid + '\'' +
                ", ordername='" + ordername + '\'' +
                ", invoicepoint='" + invoicepoint + '\'' +
                ", invoiceprice='" + invoiceprice + '\'' +
                ", invoicenumber='" + invoicenumber + '\'' +
                ", picurl='" + picurl + '\'' +
                ", express='" + express + '\'' +
                ", expressnumber='" + expressnumber + '\'' +
                ", starttime='" + starttime + '\'' +
                ", note='" + note + '\'' +
                '}';
    }
}
