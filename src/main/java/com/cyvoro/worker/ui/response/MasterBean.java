/*
 * A user name, user id and mobile string, exposed as public fields and getters with no setters.
 */
package com.cyvoro.worker.ui.response;

import java.io.Serializable;

/**
 * MasterBean as the server sends it; the fields carry the JSON names.
 */
public class MasterBean implements Serializable {
    public String username;
    public String userid;
    public String mobile;

    public String getUsername() {
        return username;
    }

    public String getUserid() {
        return userid;
    }

    public String getMobile() {
        return mobile;
    }
}
