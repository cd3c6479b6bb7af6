/*
 * A serializable record of one position report: who sent it (username, mobile), coordinates kept
 * as strings, an option and two ids, and whether it has been uploaded. Every field is public and
 * read through plain getters.
 */
package com.cyvoro.worker.model;

import java.io.Serializable;

/**
 * LocationModel as the server sends it; the fields carry the JSON names.
 */
public class LocationModel implements Serializable {
    public String id;
    public String option;
    public String mobile;
    public String username;
    public String lng;
    public String lat;
    public String time;
    public String itemid;
    public boolean uploaded;

    /**
     * The arguments come in a different order from the fields, with latitude before longitude at
     * the end. time is not among them, so getTime returns null on objects made here until the
     * field is assigned.
     */
    public LocationModel(String itemid, String id, String option, String mobile, boolean uploaded, String username, String lat, String lng) {
        this.itemid = itemid;
        this.id = id;
        this.option = option;
        this.mobile = mobile;
        this.uploaded = uploaded;
        this.username = username;
        this.lat = lat;
        this.lng = lng;
    }

    public String getId() {
        return id;
    }

    public String getOption() {
        return option;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUsername() {
        return username;
    }

    public String getLng() {
        return lng;
    }

    public String getLat() {
        return lat;
    }

    public String getTime() {
        return time;
    }

    public boolean isuploaded() {
        return uploaded;
    }
}
