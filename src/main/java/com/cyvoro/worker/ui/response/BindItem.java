/*
 * Holds one record of part and order data as plain mutable fields. Each of its 22 fields has one
 * getter that returns it and one setter that stores the argument unchanged, with no validation,
 * conversion or defaults, so every field reads as null until it is set. Nothing here ties fields
 * together, so any rule linking one field to another, such as a part id to an order number, has to
 * be kept by the code that fills the object.
 */
package com.cyvoro.worker.ui.response;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances go through Java serialization, but no serialVersionUID
 * is declared, so the JVM derives one from the class shape; adding, removing or retyping a field
 * makes earlier serialized forms unreadable.
 */
public class BindItem implements Serializable {
    private String addtime;
    /**
     * Typed Object rather than String, so it can hold any value. For serialization to succeed, the
     * value held here at runtime must itself be serializable, and the same applies to applyid, fid
     * and workorderno.
     */
    private Object adminid;
    private Object applyid;
    private String brand;
    private String classname;
    private Object fid;
    private String id;
    /**
     * Stored as text, not a boolean, and the class imposes no set of allowed values, so
     * comparisons must use the exact strings the filling code writes.
     */
    private String isbind;
    private String machinetype;
    private String mid;
    private String orderno;
    private String ownerid;
    private String partid;
    private String partname;
    private String partversion;
    private String processid;
    /**
     * A count kept as a String, so arithmetic needs parsing by the caller, and that parsing fails
     * on null or non-numeric text.
     */
    private String quantity;
    private String skucode;
    private String sncode;
    private String status;
    private String typename;
    private Object workorderno;

    public String getAddtime() {
        return addtime;
    }

    /**
     * Returns the Object as stored, so callers must check its runtime type before casting.
     */
    public Object getAdminid() {
        return adminid;
    }

    public Object getApplyid() {
        return applyid;
    }

    public String getBrand() {
        return brand;
    }

    public String getClassname() {
        return classname;
    }

    public Object getFid() {
        return fid;
    }

    public String getId() {
        return id;
    }

    public String getIsbind() {
        return isbind;
    }

    public String getMachinetype() {
        return machinetype;
    }

    public String getMid() {
        return mid;
    }

    public String getOrderno() {
        return orderno;
    }

    public String getOwnerid() {
        return ownerid;
    }

    public String getPartid() {
        return partid;
    }

    public String getPartname() {
        return partname;
    }

    public String getPartversion() {
        return partversion;
    }

    public String getProcessid() {
        return processid;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getSkucode() {
        return skucode;
    }

    public String getSncode() {
        return sncode;
    }

    public String getStatus() {
        return status;
    }

    public String getTypename() {
        return typename;
    }

    public Object getWorkorderno() {
        return workorderno;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setAdminid(Object adminid) {
        this.adminid = adminid;
    }

    public void setApplyid(Object applyid) {
        this.applyid = applyid;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public void setFid(Object fid) {
        this.fid = fid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsbind(String isbind) {
        this.isbind = isbind;
    }

    public void setMachinetype(String machinetype) {
        this.machinetype = machinetype;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public void setOwnerid(String ownerid) {
        this.ownerid = ownerid;
    }

    public void setPartid(String partid) {
        this.partid = partid;
    }

    public void setPartname(String partname) {
        this.partname = partname;
    }

    public void setPartversion(String partversion) {
        this.partversion = partversion;
    }

    public void setProcessid(String processid) {
        this.processid = processid;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setSkucode(String skucode) {
        this.skucode = skucode;
    }

    public void setSncode(String sncode) {
        this.sncode = sncode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public void setWorkorderno(Object workorderno) {
        this.workorderno = workorderno;
    }
}
