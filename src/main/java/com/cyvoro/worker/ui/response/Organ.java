/*
 * Describes one organisation: its id and name, a legal person with that person's mobile, a
 * separate general mobile, and an address. Getters only, so values come from direct field
 * assignment.
 */
package com.cyvoro.worker.ui.response;

import java.io.Serializable;

/**
 * Organ as the server sends it; the fields carry the JSON names.
 */
public class Organ implements Serializable {
    public String id;
    public String name;
    public String legalperson;
    public String legalpersonmobile;
    public String mobile;
    public String address;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLegalperson() {
        return legalperson;
    }

    public String getLegalpersonmobile() {
        return legalpersonmobile;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }
}
