/*
 * One sign-in record: position as lat and lng strings, the user's name and mobile, an address, a
 * check time, a note, a single picurl plus a piclist of pictures, and islate and action values.
 * All fields are read-only through getters, and islate and action are strings, so callers see text
 * rather than booleans or numbers.
 */
package com.cyvoro.worker.ui.response;

import com.cyvoro.worker.model.FinishOrderModel;
import java.io.Serializable;
import java.util.List;

/**
 * MasterSignBean as the server sends it; the fields carry the JSON names.
 */
public class MasterSignBean implements Serializable {
    public String lat;
    public String lng;
    public String username;
    public String address;
    public String picurl;
    public List<FinishOrderModel.OrderPic> piclist;
    public String mobile;
    public String checktime;
    public String note;
    public String islate;
    public String action;

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getUsername() {
        return username;
    }

    public String getAddress() {
        return address;
    }

    public String getPicurl() {
        return picurl;
    }

    public List<FinishOrderModel.OrderPic> getPiclist() {
        return piclist;
    }

    public String getMobile() {
        return mobile;
    }

    public String getChecktime() {
        return checktime;
    }

    public String getNote() {
        return note;
    }

    public String getIslate() {
        return islate;
    }

    public String getAction() {
        return action;
    }
}
