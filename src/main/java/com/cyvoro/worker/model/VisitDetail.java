/*
 * Holds one visit record as a flat set of mutable fields, read and written only through paired
 * getters and setters that store and return values exactly as given, with no validation,
 * conversion or defaults. Every field starts null until its setter runs, so callers must check
 * before using a value. Most values are strings, two are lists of FinishOrderModel.OrderPic, and
 * losepoint is untyped.
 */
package com.cyvoro.worker.model;

import java.util.List;

/**
 * There is no explicit constructor, so an instance comes from the implicit no-argument one and is
 * then filled one setter at a time.
 */
public class VisitDetail  {

    private String id;
    private String masterid;
    private String mastername;
    private String masterphone;
    private String headermobile;
    private String orderno;
    private String type;
    private String level;
    private String storeid;
    private String storename;
    private String header;
    private String select;
    private String brand;
    private String training;
    private String open;
    private String highlight;
    private String activity;
    private String highlightgrade;
    /**
     * grade1 to grade4, grade, note1 to note4 and note are separate fields. Nothing in this class
     * links a grade to a note or derives grade from the numbered values, so each one must be set
     * on its own.
     */
    private String grade1;
    private String grade2;
    private String grade3;
    private String grade4;
    private String grade;
    private String note1;
    private String note2;
    private String note3;
    private String note4;
    private String note;
    /**
     * Times are kept as strings exactly as supplied. Nothing here parses or compares them, so
     * their format is whatever the code that sets them provides.
     */
    private String lasttime;
    private String signurl;
    private String addtime;
    private String status;
    private String storearea;
    private String storepidname;
    private String storepid;
    private String otherq;
    /**
     * Declared as Object, so the stored value can be of any type. Callers must check its runtime
     * type before casting, because a wrong cast fails with ClassCastException.
     */
    private Object losepoint;
    private String attitude;
    /**
     * Both picture lists hold the very list reference passed to the setter. Later changes the
     * caller makes to that list show through the getter, and the reverse also holds.
     */
    private List<FinishOrderModel.OrderPic> piclist;
    private List<FinishOrderModel.OrderPic> lightlist;

    public String getActivity() {
        return activity;
    }

    /**
     * Reads address, which is declared at the end of the class. Java lets a method use a field
     * declared later, so the position of the declaration has no effect here.
     */
    public String getAddress() {
        return address;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getAttitude() {
        return attitude;
    }

    public String getBrand() {
        return brand;
    }

    public String getGrade() {
        return grade;
    }

    public String getGrade1() {
        return grade1;
    }

    public String getGrade2() {
        return grade2;
    }

    public String getGrade3() {
        return grade3;
    }

    public String getGrade4() {
        return grade4;
    }

    public String getHeader() {
        return header;
    }

    public String getHeadermobile() {
        return headermobile;
    }

    public String getHighlight() {
        return highlight;
    }

    public String getHighlightgrade() {
        return highlightgrade;
    }

    public String getId() {
        return id;
    }

    public String getLasttime() {
        return lasttime;
    }

    public String getLevel() {
        return level;
    }

    /**
     * Returns the same list instance held by the field, not a copy, so a caller that modifies it
     * changes this object's state. It returns null if the list was never set.
     */
    public List<FinishOrderModel.OrderPic> getLightlist() {
        return lightlist;
    }

    public Object getLosepoint() {
        return losepoint;
    }

    public String getMasterid() {
        return masterid;
    }

    public String getMastername() {
        return mastername;
    }

    public String getMasterphone() {
        return masterphone;
    }

    public String getNote() {
        return note;
    }

    public String getNote1() {
        return note1;
    }

    public String getNote2() {
        return note2;
    }

    public String getNote3() {
        return note3;
    }

    public String getNote4() {
        return note4;
    }

    public String getOpen() {
        return open;
    }

    public String getOrderno() {
        return orderno;
    }

    public String getOtherq() {
        return otherq;
    }

    public List<FinishOrderModel.OrderPic> getPiclist() {
        return piclist;
    }

    public String getSelect() {
        return select;
    }

    public String getSignurl() {
        return signurl;
    }

    public String getStatus() {
        return status;
    }

    public String getStorearea() {
        return storearea;
    }

    public String getStoreid() {
        return storeid;
    }

    public String getStorename() {
        return storename;
    }

    public String getStorepid() {
        return storepid;
    }

    public String getStorepidname() {
        return storepidname;
    }

    public String getTraining() {
        return training;
    }

    public String getType() {
        return type;
    }

    /**
     * Setters assign directly and accept null, which clears the value. No setter touches any other
     * field.
     */
    public void setActivity(String activity) {
        this.activity = activity;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setAttitude(String attitude) {
        this.attitude = attitude;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setGrade1(String grade1) {
        this.grade1 = grade1;
    }

    public void setGrade2(String grade2) {
        this.grade2 = grade2;
    }

    public void setGrade3(String grade3) {
        this.grade3 = grade3;
    }

    public void setGrade4(String grade4) {
        this.grade4 = grade4;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setHeadermobile(String headermobile) {
        this.headermobile = headermobile;
    }

    public void setHighlight(String highlight) {
        this.highlight = highlight;
    }

    public void setHighlightgrade(String highlightgrade) {
        this.highlightgrade = highlightgrade;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLasttime(String lasttime) {
        this.lasttime = lasttime;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    /**
     * Keeps the caller's list as the field value. Passing null removes the list, after which
     * getLightlist returns null.
     */
    public void setLightlist(List<FinishOrderModel.OrderPic> lightlist) {
        this.lightlist = lightlist;
    }

    public void setLosepoint(Object losepoint) {
        this.losepoint = losepoint;
    }

    public void setMasterid(String masterid) {
        this.masterid = masterid;
    }

    public void setMastername(String mastername) {
        this.mastername = mastername;
    }

    public void setMasterphone(String masterphone) {
        this.masterphone = masterphone;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setNote1(String note1) {
        this.note1 = note1;
    }

    public void setNote2(String note2) {
        this.note2 = note2;
    }

    public void setNote3(String note3) {
        this.note3 = note3;
    }

    public void setNote4(String note4) {
        this.note4 = note4;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public void setOtherq(String otherq) {
        this.otherq = otherq;
    }

    /**
     * Follows the same sharing rule as setLightlist: the stored list is the caller's own instance.
     */
    public void setPiclist(List<FinishOrderModel.OrderPic> piclist) {
        this.piclist = piclist;
    }

    public void setSelect(String select) {
        this.select = select;
    }

    public void setSignurl(String signurl) {
        this.signurl = signurl;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStorearea(String storearea) {
        this.storearea = storearea;
    }

    public void setStoreid(String storeid) {
        this.storeid = storeid;
    }

    public void setStorename(String storename) {
        this.storename = storename;
    }

    public void setStorepid(String storepid) {
        this.storepid = storepid;
    }

    public void setStorepidname(String storepidname) {
        this.storepidname = storepidname;
    }

    public void setTraining(String training) {
        this.training = training;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Behaves like the other fields even though it is declared after the methods: it is private,
     * null until setAddress runs, and read by getAddress.
     */
    private String address;
}
