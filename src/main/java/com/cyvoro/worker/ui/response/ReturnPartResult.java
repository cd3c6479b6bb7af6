/*
 * Holds an id and order number pair, both strings with getters.
 */
package com.cyvoro.worker.ui.response;

import java.io.Serializable;

/**
 * ReturnPartResult as the server sends it; the fields carry the JSON names.
 */
public class ReturnPartResult implements Serializable {
    public String id;
    public String orderno;

    public String getId() {
        return id;
    }

    public String getOrderno() {
        return orderno;
    }
}
