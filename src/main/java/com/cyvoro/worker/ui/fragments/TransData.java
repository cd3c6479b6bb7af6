/*
 * Extends TurnData with transport details: a carrier, a tracking number, a price list and a
 * destination id, each behind a plain getter and setter.
 */
package com.cyvoro.worker.ui.fragments;

import java.util.List;

public class TransData extends TurnData {

    /**
     * 流转方， 0 物流，1 自有快递
     */

    private String trackcompany;

    private String trackno;

    /**
     * Prices are held as a list of strings; nothing here ties its length to the lists inherited
     * from TurnData.
     */
    private List<String> price;

    /**
     * 目标网点
     */
    private String dest_id ;



    public String getDest_id() {
        return dest_id;
    }

    public void setDest_id(String dest_id) {
        this.dest_id = dest_id;
    }

    public String getTrackcompany() {
        return trackcompany;
    }

    public void setTrackcompany(String trackcompany) {
        this.trackcompany = trackcompany;
    }

    public String getTrackno() {
        return trackno;
    }

    public void setTrackno(String trackno) {
        this.trackno = trackno;
    }

    public List<String> getPrice() {
        return price;
    }

    public void setPrice(List<String> price) {
        this.price = price;
    }
}
