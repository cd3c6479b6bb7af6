/*
 * Holds the fault record attached to an order number as a list item: fault text, faulty and
 * replaced parts, screen details, a note, and a result with its code. Fields are public and filled
 * directly; getters and setters exist only for the order number and the screen fields.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.cyvoro.worker.adapter.BaseListAdapter;

public class OutterModel extends BaseListAdapter.IdNameItem {
    private static final long serialVersionUID = 9080260255887448189L;
    public String id;
    public int finishtype;
    public String orderno;//编号
    public String fault;//描述
    public String faultpart;//故障部件
    public String outfaultpart;//具体部件更换
    public String outfaultpartnumber;
    public String screenfactory;//屏生产厂家
    public String screenno;
    public String screenversion;
    public String note;//备注
    public String result;
    public String resultcode;

    public OutterModel() {
    }

    /**
     * Sets only orderno; every other field stays null and finishtype stays 0.
     */
    public OutterModel(String orderno) {
        this.orderno = orderno;
    }

    @Override
    public String getContent() {
        // A null or empty fault is shown as "", so the list row never receives null text.
        return TextUtils.isEmpty(fault) ? "" : fault;
    }

    @Override
    public String getId() {
        return id;
    }

    public String getOrderno() {
        return orderno;
    }

    public String getScreenno() {
        return screenno;
    }

    public String getScreenversion() {
        return screenversion;
    }

    public void setScreenno(String screenno) {
        this.screenno = screenno;
    }

    public void setScreenversion(String screenversion) {
        this.screenversion = screenversion;
    }

    @Override
    public String toString() {
        // Omits screenno, screenversion, result and resultcode from the printed text.
        return "OutterModel{" +
                "id='" + id + '\'' +
                ", finishtype=" + finishtype +
                ", orderno='" + orderno + '\'' +
                ", fault='" + fault + '\'' +
                ", faultpart='" + faultpart + '\'' +
                ", outfaultpart='" + outfaultpart + '\'' +
                ", outfaultpartnumber='" + outfaultpartnumber + '\'' +
                ", screenfactory='" + screenfactory + '\'' +
                ", note='" + note + '\'' +
                '}';
    }
}
