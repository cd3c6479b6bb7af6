/*
 * A serializable record of one sign-in or sign-out: place, time, note, type, coordinates as
 * strings, and its pictures either as one imageurl or as a piclist of FinishOrderModel.OrderPic
 * entries. Setters cover only the text fields; id, piclist, islate, isNewMethod and imageSize are
 * set through the public fields.
 */
package com.cyvoro.worker.model;

import com.cyvoro.worker.model.FinishOrderModel;
import java.io.Serializable;
import java.util.List;

/**
 * SignModel as the server sends it; the fields carry the JSON names.
 */
public class SignModel implements Serializable {
    public String id;
    public String place;
    public String signtime;
    public String signnote;
    public String type;
    public String latitude;
    public String longtitude;
    public String imageurl;
    public List<FinishOrderModel.OrderPic> piclist;
    /**
     * islate is a string rather than a boolean, so its values are whatever text the server sends.
     */
    public String islate;
    /**
     * isNewMethod has neither a getter nor a setter and is false unless assigned.
     */
    public boolean isNewMethod;
    public String imageSize;

    public String getPlace() {
        return place;
    }

    public String getSigntime() {
        return signtime;
    }

    public String getSignnote() {
        return signnote;
    }

    public String getType() {
        return type;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongtitude() {
        return longtitude;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public void setSignnote(String signnote) {
        this.signnote = signnote;
    }

    public void setSigntime(String signtime) {
        this.signtime = signtime;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongtitude(String longtitude) {
        this.longtitude = longtitude;
    }

    public void setPlace(String place) {
        this.place = place;
    }
}
