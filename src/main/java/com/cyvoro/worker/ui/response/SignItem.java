/*
 * Serializable record of ten values, nine strings plus a list of strings, reached only through
 * plain getters and setters that neither validate nor convert anything.
 */
package com.cyvoro.worker.ui.response;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every field here, so whatever List implementation is stored in reason
 * must itself be serializable or writing the object throws NotSerializableException.
 */
public class SignItem implements Serializable
{
    /**
     * cardstatus stays a string; comparing it with numbers is left to the caller.
     */
    private String cardstatus;
    private String id;
    private String mac;
    private String orderaddress;
    private String ordermobile;
    private String orderno;
    private String orderusername;
    /**
     * getReason returns and setReason stores the list reference itself, so adding to or clearing
     * the returned list changes this object's state too.
     */
    private List<String> reason;
    private String sn;
    private String version;

    public String getCardstatus() {
        return cardstatus;
    }

    public String getId() {
        return id;
    }

    public String getMac() {
        return mac;
    }

    public String getOrderaddress() {
        return orderaddress;
    }

    public String getOrdermobile() {
        return ordermobile;
    }

    public String getOrderno() {
        return orderno;
    }

    public String getOrderusername() {
        return orderusername;
    }

    public List<String> getReason() {
        return reason;
    }

    public String getSn() {
        return sn;
    }

    public String getVersion() {
        return version;
    }

    public void setCardstatus(String cardstatus) {
        this.cardstatus = cardstatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setOrderaddress(String orderaddress) {
        this.orderaddress = orderaddress;
    }

    public void setOrdermobile(String ordermobile) {
        this.ordermobile = ordermobile;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public void setOrderusername(String orderusername) {
        this.orderusername = orderusername;
    }

    public void setReason(List<String> reason) {
        this.reason = reason;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
