/*
 * Plain holder of three strings, each with a getter and setter that store and return the value
 * unchanged; the accessors keep the underscore in a_number.
 */
package com.cyvoro.worker.ui.response;

public class SimplePart {
    private String a_number;
    private String aid;
    private String partname;

    public String getA_number() {
        return a_number;
    }

    public String getAid() {
        return aid;
    }

    public String getPartname() {
        return partname;
    }

    public void setA_number(String a_number) {
        this.a_number = a_number;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setPartname(String partname) {
        this.partname = partname;
    }
}
