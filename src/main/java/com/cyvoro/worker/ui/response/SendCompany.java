/*
 * Serializable id and name pair of a company; the getters return the raw fields, which are null
 * when the key was absent.
 */
package com.cyvoro.worker.ui.response;

import java.io.Serializable;

/**
 * SendCompany as the server sends it; the fields carry the JSON names.
 */
public class SendCompany implements Serializable {
    public String id;
    public String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
