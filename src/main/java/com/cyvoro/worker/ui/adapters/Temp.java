/*
 * Holds one record as sixteen private fields, fifteen of them strings and agencyname an Object.
 * Each field is read and written through its own getter and setter, with no checks, defaults or
 * conversion. Every field therefore starts null until set, and any value, including null or empty,
 * is stored exactly as given.
 */
package com.cyvoro.worker.ui.adapters;

/**
 * A plain mutable holder with only the implicit no-argument constructor, so instances are filled
 * field by field through the setters. Nothing in the class ties one field's value to another's.
 */
public class Temp {

    private String id;
    private String pro_feedback;
    private String pro_suggest;
    private String organ;
    /**
     * Kept as raw text; the class never parses or validates it, so any time format is whatever the
     * caller sets.
     */
    private String visittime;
    private String mastermobile;
    private String visitdemand;
    private String orderno;
    private String visitcontent;
    private String involve_people;
    private String useraddress;
    private String mastername;
    /**
     * The only field not typed String, so callers reading it get an Object and must check or cast
     * it themselves.
     */
    private Object agencyname;
    private String company;
    private String usermobile;
    private String username;

    public Object getAgencyname() {
        return agencyname;
    }

    public String getCompany() {
        return company;
    }

    public String getId() {
        return id;
    }

    public String getInvolve_people() {
        return involve_people;
    }

    public String getMastermobile() {
        return mastermobile;
    }

    public String getMastername() {
        return mastername;
    }

    public String getOrderno() {
        return orderno;
    }

    public String getOrgan() {
        return organ;
    }

    public String getPro_feedback() {
        return pro_feedback;
    }

    public String getPro_suggest() {
        return pro_suggest;
    }

    public String getUseraddress() {
        return useraddress;
    }

    public String getUsermobile() {
        return usermobile;
    }

    public String getUsername() {
        return username;
    }

    public String getVisitcontent() {
        return visitcontent;
    }

    public String getVisitdemand() {
        return visitdemand;
    }

    public String getVisittime() {
        return visittime;
    }

    /**
     * Accepts any Object, so the stored value may be a string, a number or any other type, and
     * getAgencyname returns it unchanged.
     */
    public void setAgencyname(Object agencyname) {
        this.agencyname = agencyname;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvolve_people(String involve_people) {
        this.involve_people = involve_people;
    }

    public void setMastermobile(String mastermobile) {
        this.mastermobile = mastermobile;
    }

    public void setMastername(String mastername) {
        this.mastername = mastername;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public void setOrgan(String organ) {
        this.organ = organ;
    }

    public void setPro_feedback(String pro_feedback) {
        this.pro_feedback = pro_feedback;
    }

    public void setPro_suggest(String pro_suggest) {
        this.pro_suggest = pro_suggest;
    }

    public void setUseraddress(String useraddress) {
        this.useraddress = useraddress;
    }

    public void setUsermobile(String usermobile) {
        this.usermobile = usermobile;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVisitcontent(String visitcontent) {
        this.visitcontent = visitcontent;
    }

    public void setVisitdemand(String visitdemand) {
        this.visitdemand = visitdemand;
    }

    public void setVisittime(String visittime) {
        this.visittime = visittime;
    }
}
