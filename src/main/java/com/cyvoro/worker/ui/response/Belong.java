/*
 * Holds three string fields, oid, content and id, read directly or through getters; with no
 * setters, values arrive only by assigning the public fields.
 */
package com.cyvoro.worker.ui.response;

import java.io.Serializable;

/**
 * Belong as the server sends it; the fields carry the JSON names.
 */
public class Belong implements Serializable {
    public String oid;
    public String content;
    public String id;

    public String getOid() {
        return oid;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }
}
