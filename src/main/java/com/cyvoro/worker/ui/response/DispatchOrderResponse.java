/*
 * Holds one dispatch candidate row: identifiers, contact and location text, a numeric distance and
 * a selection flag, each behind a plain getter and setter. Only distance and isChecked are
 * primitives; the rest are text or Object, and nothing converts or validates them. isChecked
 * starts false and lives only on this instance, so selection is lost when the row object is
 * replaced.
 */
package com.cyvoro.worker.ui.response;

public class DispatchOrderResponse {

    private String subcompanyid; //	所属公司ID
    private String contact;      //	联系人
    /**
     * agencyid and organname are Object, so they may hold a string, a number or null; compare with
     * equals or check the type before casting.
     */
    private Object agencyid; //	门店ID
    private String userid;   //	师傅ID
    /**
     * lng and lat stay as text; using them for geometry needs parsing, and distance is not
     * recomputed here when they change.
     */
    private String lng;      //	经度
    private String lat;      //	纬度
    private String agencyname;   //	门店
    private String homeadr;  //	地址
    private String mobile;   //	电话
    private String contactphone;
    private Object organname;
    private String adminid;      //	所属公司ID
    /**
     * status is a String, so any numeric comparison on it needs parsing first and must handle null
     * or non-numeric text.
     */
    private String status;   //	在单数量
    /**
     * distance is a double defaulting to 0.0, so an unset distance reads the same as a real zero.
     */
    private double distance; //	距离
    private String username;
    private boolean isChecked = false;

    public String getAdminid() {
        return adminid;
    }

    public Object getAgencyid() {
        return agencyid;
    }

    public String getAgencyname() {
        return agencyname;
    }

    public String getContact() {
        return contact;
    }

    public String getContactphone() {
        return contactphone;
    }

    public double getDistance() {
        return distance;
    }

    public String getHomeadr() {
        return homeadr;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getMobile() {
        return mobile;
    }

    public Object getOrganname() {
        return organname;
    }

    public String getStatus() {
        return status;
    }

    public String getSubcompanyid() {
        return subcompanyid;
    }

    public String getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    public void setAgencyid(Object agencyid) {
        this.agencyid = agencyid;
    }

    public void setAgencyname(String agencyname) {
        this.agencyname = agencyname;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setContactphone(String contactphone) {
        this.contactphone = contactphone;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setHomeadr(String homeadr) {
        this.homeadr = homeadr;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOrganname(Object organname) {
        this.organname = organname;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubcompanyid(String subcompanyid) {
        this.subcompanyid = subcompanyid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
