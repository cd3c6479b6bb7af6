/*
 * Serializable supplier entry holding an id, an adminid and the supplyname. The fields are filled
 * straight from the JSON keys, and the getters return them untouched, null for any missing key.
 */
package com.cyvoro.worker.ui.response;

import java.io.Serializable;

/**
 * ShopperResponse as the server sends it; the fields carry the JSON names.
 */
public class ShopperResponse implements Serializable {
    public String adminid;
    public String supplyname;
    public String id;

    public String getAdminid() {
        return adminid;
    }

    public String getId() {
        return id;
    }

    public String getSupplyname() {
        return supplyname;
    }
}
