/*
 * Holds one customer's contact and address record as strings: identity fields, region names at
 * four levels (province, city, county, town) with matching id fields, plus street address, note
 * and tag. Every field has a getter, but only the editable ones have setters, so uid, add_time,
 * cityid, countyid and townid change only through direct assignment of the public field. All
 * values are strings, so callers must parse dates and ids themselves.
 */
package com.cyvoro.worker.ui.response;

import java.io.Serializable;

/**
 * CustomerItem as the server sends it; the fields carry the JSON names.
 */
public class CustomerItem implements Serializable {
    public String uid;
    public String tag;
    public String nickname;
    public String phone;
    public String add_time;
    public String address;
    public String province;
    public String city;
    public String county;
    public String town;
    public String note;
    /**
     * The id fields are independent of the name fields above, and nothing here keeps a name and
     * its id in step, so changing a province takes both setProvince and setProvinceid.
     */
    public String provinceid;
    public String cityid;
    public String countyid;
    public String townid;

    public String getUid() {
        return uid;
    }

    public String getTag() {
        return tag;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getAddress() {
        return address;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getTown() {
        return town;
    }

    public String getNote() {
        return note;
    }

    public String getProvinceid() {
        return provinceid;
    }

    public String getCityid() {
        return cityid;
    }

    public String getCountyid() {
        return countyid;
    }

    public String getTownid() {
        return townid;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setProvinceid(String provinceid) {
        this.provinceid = provinceid;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
