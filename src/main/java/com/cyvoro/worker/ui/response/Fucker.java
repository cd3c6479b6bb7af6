/*
 * Holds one person row with six text fields and a selection flag, each behind a plain getter and
 * setter with no checks. The flag ischecked starts false and exists only on the instance, so
 * selection state is lost whenever a new object replaces this one.
 */
package com.cyvoro.worker.ui.response;

public class Fucker {

    private String adminid;
    private String mobile;
    private String userid;
    private String contact;
    private String belong;
    private String username;
    private boolean ischecked = false;

    public String getAdminid() {
        return adminid;
    }

    public String getBelong() {
        return belong;
    }

    public String getContact() {
        return contact;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }

    /**
     * The getter carries a doubled prefix, isIschecked, because the field itself is named
     * ischecked.
     */
    public boolean isIschecked() {
        return ischecked;
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    public void setBelong(String belong) {
        this.belong = belong;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setIschecked(boolean ischecked) {
        this.ischecked = ischecked;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
