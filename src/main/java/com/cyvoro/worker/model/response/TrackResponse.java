/*
 * A serializable part entry with ids (aid, a_number), amount, class, part name, part version and
 * type. All are public strings set through setters and read from the fields. Several field names
 * match SkyTrack's, so the same JSON keys fill either class.
 */
package com.cyvoro.worker.model.response;

import java.io.Serializable;

/**
 * TrackResponse as the server sends it; the fields carry the JSON names.
 */
public class TrackResponse implements Serializable {
    public String a_number;
    public String aid;
    public String amount;
    public String classname;
    public String partname;
    public String partversion;
    public String type;

    public void setA_number(String a_number) {
        this.a_number = a_number;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public void setPartname(String partname) {
        this.partname = partname;
    }

    public void setPartversion(String partversion) {
        this.partversion = partversion;
    }

    public void setType(String type) {
        this.type = type;
    }
}
