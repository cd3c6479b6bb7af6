/*
 * Describes one machine photo slot: a description, a picture URL, a camera flag, a required flag
 * and the pictures taken for it. The four-argument constructor fills the text fields and leaves
 * piclist null until setPiclist is called.
 */
package com.cyvoro.worker.ui.response;

import com.cyvoro.worker.model.FinishOrderModel;
import java.io.Serializable;
import java.util.List;

/**
 * MachineImageItem as the server sends it; the fields carry the JSON names.
 */
public class MachineImageItem implements Serializable {
    public String picdesc;
    public String picurl;
    public String iscamera;
    public String required;
    public List<FinishOrderModel.OrderPic> piclist;

    public MachineImageItem() {
    }

    public MachineImageItem(String picdesc, String picurl, String iscamera, String required) {
        this.picdesc = picdesc;
        this.picurl = picurl;
        this.iscamera = iscamera;
        this.required = required;
    }

    public String getPicurl() {
        return picurl;
    }

    public String getPicdesc() {
        return picdesc;
    }

    public List<FinishOrderModel.OrderPic> getPiclist() {
        return piclist;
    }

    public void setPicdesc(String picdesc) {
        this.picdesc = picdesc;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public void setIscamera(String iscamera) {
        this.iscamera = iscamera;
    }

    public void setRequired(String required) {
        this.required = required;
    }

    public void setPiclist(List<FinishOrderModel.OrderPic> piclist) {
        this.piclist = piclist;
    }

    /**
     * Only the exact string "1" counts as required; null, "0", "true" or any other value gives
     * false. For example, required = "1" returns true and required = " 1" returns false.
     */
    public boolean isRequired() {
        return "1".equals(required);
    }
}
