/*
 * An arrival scan reply: the order's number, address and user, and the scanned device's sn, mac
 * and version, plus a validation flag.
 */
package com.cyvoro.worker.model;

import java.io.Serializable;

/**
 * ArrivescanModel as the server sends it; the fields carry the JSON names.
 */
public class ArrivescanModel implements Serializable {
    public boolean validation;
    public String orderaddress;
    public String version;
    public String sn;
    public String orderno;
    public String orderusername;
    public String mac;

    public String getOrderaddress() {
        return orderaddress;
    }

    public String getVersion() {
        return version;
    }

    public String getSn() {
        return sn;
    }

    public String getOrderno() {
        return orderno;
    }

    public String getOrderusername() {
        return orderusername;
    }

    public boolean isValidation() {
        return validation;
    }

    public String getMac() {
        return mac;
    }

    /**
     * validation is the only field with a setter, so a screen can change it after the reply has
     * been read.
     */
    public void setValidation(boolean validation) {
        this.validation = validation;
    }
}
