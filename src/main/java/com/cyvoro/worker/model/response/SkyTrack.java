/*
 * A serializable part record: material code and name, part name, amount, machine type, class, type
 * name, brand, and the ids aid and a_number. Every field is a public string with a setter but no
 * getter, so code that shows the record reads the fields directly.
 */
package com.cyvoro.worker.model.response;

import java.io.Serializable;

/**
 * SkyTrack as the server sends it; the fields carry the JSON names.
 */
public class SkyTrack implements Serializable {
    public String aid;
    public String materialCode;
    public String materialName;
    public String a_number;
    public String partname;
    /**
     * amount is text, and nothing here checks that it is numeric.
     */
    public String amount;
    public String machinetype;
    public String classname;
    public String typename;
    public String brand;

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public void setA_number(String a_number) {
        this.a_number = a_number;
    }

    public void setPartname(String partname) {
        this.partname = partname;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setMachinetype(String machinetype) {
        this.machinetype = machinetype;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }
}
