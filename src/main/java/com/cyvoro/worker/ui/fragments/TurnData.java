/*
 * Carries the fields of a transfer between two outlets: the source and receiving outlet ids, a
 * note, and lists of transfer prices, amounts and part ids. Each field has a plain accessor, and
 * TransData extends the class. The three lists are independent strings; nothing here checks that
 * their lengths agree.
 */
package com.cyvoro.worker.ui.fragments;

import java.util.List;

public class TurnData {



    /**
     * 转让方网点
     */
    private String source_id;


    /**
     * 受让方网点
     */
    private String ownerid;
    /**
     * 转让备注
     */
    private String note;

    /**
     * 转让价
     */
    private List<String> inprice;
    /**
     * 转让数量
     */
    private List<String> amount;
    /**
     * 备件id
     */
    private List<String> aid;


    public List<String> getAid() {
        return aid;
    }

    public void setAid(List<String> aid) {
        this.aid = aid;
    }

    public List<String> getAmount() {
        return amount;
    }

    public void setAmount(List<String> amount) {
        this.amount = amount;
    }

    public List<String> getInprice() {
        return inprice;
    }

    public void setInprice(List<String> inprice) {
        this.inprice = inprice;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getOwnerid() {
        return ownerid;
    }

    public void setOwnerid(String ownerid) {
        this.ownerid = ownerid;
    }

    /**
     * The accessors are named getSourceid and setSourceid, while the field is source_id.
     */
    public String getSourceid() {
        return source_id;
    }

    public void setSourceid(String source_id) {
        this.source_id = source_id;
    }
}
