/*
 * Holds one record with many string attributes covering part, machine, owner, creator and status
 * data, plus a local isAdded flag, a list of codes and an untyped orderno. Identity is the id
 * alone: equals and hashCode both look only at id, so collections treat records with the same id
 * as the same element whatever their other fields hold. toString prints nearly every field for
 * debugging.
 */
package com.cyvoro.worker.ui.response;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class PanItem implements Serializable {

    private String id;
    private String name;
    private String a_number;
    private String url;
    /**
     * Counts such as newnums, innum, sysnum and checknum are stored as text, and any conversion
     * happens in callers.
     */
    private String newnums;
    private String sn;
    private String producttype;
    private String partbrand;
    private String machinetype;
    private String classname;
    private String typename;
    private String partname;
    private String partversion;
    private String ownername;
    private String sysnum;
    private String aid;
    private String partanumber;
    private String innum;
    private String type;
    private String ownertype;
    private String ownerorgan;
    private String ownerid;
    private String createname;
    private String adminid;
    private String userid;
    private String addtime;
    private String latestname;
    private String latesttime;
    private String organ_name;
    private String status;
    private String isprofit;
    private String checknum;

    public String getStatus() {
        return status;
    }

    /**
     * Not part of equals or hashCode, so flipping it on an item already held in a HashSet or used
     * as a map key does not change where that item is found.
     */
    private boolean isAdded;
    private List<String> holdCode;//占货码
    /**
     * Typed Object, so it holds whatever value is set, and callers must check its runtime type
     * before casting.
     */
    private Object orderno;

    @Override
    public boolean equals(Object obj) {
        // A same-reference check returns before any field comparison.
        if (this == obj) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // PanItem even with the same id. This keeps equals symmetric.
        if (obj == null || getClass() != obj.getClass()) return false;
        PanItem panItem = (PanItem) obj;
        // Only id is compared. Two items with null ids are equal, because Objects.equals(null,
        // null) is true.
        return Objects.equals(id, panItem.id);
    }

    public String getA_number() {
        return a_number;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getAdminid() {
        return adminid;
    }

    public String getAid() {
        return aid;
    }

    public String getChecknum() {
        return checknum;
    }

    public String getClassname() {
        return classname;
    }

    public String getCreatename() {
        return createname;
    }

    public String getEmptyCount() {
        return emptyCount;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes through it show up in
     * this item.
     */
    public List<String> getHoldCode() {
        return holdCode;
    }

    public String getId() {
        return id;
    }

    public String getInnum() {
        return innum;
    }

    public String getIsprofit() {
        return isprofit;
    }

    public String getLatestname() {
        return latestname;
    }

    public String getLatesttime() {
        return latesttime;
    }

    public String getMachinetype() {
        return machinetype;
    }

    public String getName() {
        return name;
    }

    public String getNewnums() {
        return newnums;
    }

    public Object getOrderno() {
        return orderno;
    }

    public String getOrgan_name() {
        return organ_name;
    }

    public String getOwnerid() {
        return ownerid;
    }

    public String getOwnername() {
        return ownername;
    }

    public String getOwnerorgan() {
        return ownerorgan;
    }

    public String getOwnertype() {
        return ownertype;
    }

    public String getPartanumber() {
        return partanumber;
    }

    public String getPartbrand() {
        return partbrand;
    }

    public String getPartname() {
        return partname;
    }

    public String getPartversion() {
        return partversion;
    }

    public String getProducttype() {
        return producttype;
    }

    public String getSn() {
        return sn;
    }

    public String getStatus_name() {
        return status_name;
    }

    public String getSysnum() {
        return sysnum;
    }

    public String getType() {
        return type;
    }

    public String getTypename() {
        return typename;
    }

    public String getUrl() {
        return url;
    }

    public String getUserid() {
        return userid;
    }

    @Override
    public int hashCode() {
        // Must stay in step with equals, which compares only id. Objects.hash(id) returns 31 +
        // id.hashCode(), or 31 when id is null. Changing id after the item is placed in a
        // hash-based collection moves it to another bucket, so lookups for it there can fail.
        return Objects.hash(id);
    }

    /**
     * Together with setAdded, this follows the JavaBean convention for a boolean property named
     * added. The field defaults to false.
     */
    public boolean isAdded() {
        return isAdded;
    }

    public void setA_number(String a_number) {
        this.a_number = a_number;
    }

    public void setAdded(boolean added) {
        isAdded = added;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setChecknum(String checknum) {
        this.checknum = checknum;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public void setCreatename(String createname) {
        this.createname = createname;
    }

    public void setEmptyCount(String emptyCount) {
        this.emptyCount = emptyCount;
    }

    public void setHoldCode(List<String> holdCode) {
        this.holdCode = holdCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInnum(String innum) {
        this.innum = innum;
    }

    public void setIsprofit(String isprofit) {
        this.isprofit = isprofit;
    }

    public void setLatestname(String latestname) {
        this.latestname = latestname;
    }

    public void setLatesttime(String latesttime) {
        this.latesttime = latesttime;
    }

    public void setMachinetype(String machinetype) {
        this.machinetype = machinetype;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewnums(String newnums) {
        this.newnums = newnums;
    }

    public void setOrderno(Object orderno) {
        this.orderno = orderno;
    }

    public void setOrgan_name(String organ_name) {
        this.organ_name = organ_name;
    }

    public void setOwnerid(String ownerid) {
        this.ownerid = ownerid;
    }

    public void setOwnername(String ownername) {
        this.ownername = ownername;
    }

    public void setOwnerorgan(String ownerorgan) {
        this.ownerorgan = ownerorgan;
    }

    public void setOwnertype(String ownertype) {
        this.ownertype = ownertype;
    }

    public void setPartanumber(String partanumber) {
        this.partanumber = partanumber;
    }

    public void setPartbrand(String partbrand) {
        this.partbrand = partbrand;
    }

    public void setPartname(String partname) {
        this.partname = partname;
    }

    public void setPartversion(String partversion) {
        this.partversion = partversion;
    }

    public void setProducttype(String producttype) {
        this.producttype = producttype;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public void setSysnum(String sysnum) {
        this.sysnum = sysnum;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * These two are ordinary instance fields, even though they are declared after the methods.
     * emptyCount is not included in toString.
     */
    private String emptyCount;
    private String status_name;

    @Override
    public String toString() {
        // Prints every field except emptyCount. holdCode and orderno appear through their own
        // toString, and a null string field prints as the text null inside the quotes.
        return "PanItem{" +
                "name='" + name + '\'' +
                ", a_number='" + a_number + '\'' +
                ", url='" + url + '\'' +
                ", newnums='" + newnums + '\'' +
                ", sn='" + sn + '\'' +
                ", id='" + id + '\'' +
                ", producttype='" + producttype + '\'' +
                ", partbrand='" + partbrand + '\'' +
                ", machinetype='" + machinetype + '\'' +
                ", classname='" + classname + '\'' +
                ", typename='" + typename + '\'' +
                ", partname='" + partname + '\'' +
                ", partversion='" + partversion + '\'' +
                ", ownername='" + ownername + '\'' +
                ", sysnum='" + sysnum + '\'' +
                ", holdCode=" + holdCode +
                ", aid='" + aid + '\'' +
                ", partanumber='" + partanumber + '\'' +
                ", innum='" + innum + '\'' +
                ", type='" + type + '\'' +
                ", ownertype='" + ownertype + '\'' +
                ", ownerorgan='" + ownerorgan + '\'' +
                ", ownerid='" + ownerid + '\'' +
                ", createname='" + createname + '\'' +
                ", adminid='" + adminid + '\'' +
                ", userid='" + userid + '\'' +
                ", addtime='" + addtime + '\'' +
                ", latestname='" + latestname + '\'' +
                ", latesttime='" + latesttime + '\'' +
                ", organ_name='" + organ_name + '\'' +
                ", status='" + status + '\'' +
                ", isprofit='" + isprofit + '\'' +
                ", checknum='" + checknum + '\'' +
                ", status_name='" + status_name + '\'' +
                ", orderno=" + orderno +
                ", isAdded=" + isAdded +
                '}';
    }
}
