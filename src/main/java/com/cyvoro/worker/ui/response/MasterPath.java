/*
 * One path point with lat and lng held as strings, so both must be parsed to numbers before any
 * numeric use.
 */
package com.cyvoro.worker.ui.response;

import java.io.Serializable;

/**
 * MasterPath as the server sends it; the fields carry the JSON names.
 */
public class MasterPath implements Serializable {
    public String lat;
    public String lng;

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
