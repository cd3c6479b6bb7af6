/*
 * Plain data holder for a user's name, contact and address, with public fields and read-only
 * getters; it is Serializable, so Java serialization can carry it.
 */
package com.cyvoro.worker.ui.response;

import java.io.Serializable;

/**
 * ApprovalUser as the server sends it; the fields carry the JSON names.
 */
public class ApprovalUser implements Serializable {
    public String username;
    public String contact;
    public String address;

    public String getUsername() {
        return username;
    }

    public String getContact() {
        return contact;
    }

    public String getAddress() {
        return address;
    }
}
