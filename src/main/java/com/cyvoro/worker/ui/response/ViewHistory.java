/*
 * Serializable record of one order's details: location, people, store and follow-up visit fields,
 * plus a nested Temp holding a second set of visit fields. Most accessors return their field as
 * stored. getId, getMastername and getOname instead pick the first non-empty of several fields and
 * fall back to an empty string, so those three never return null. getRealId returns id alone, also
 * mapping null or empty to an empty string. piclist starts as an empty list, while every other
 * reference field starts null until its setter runs.
 */
package com.cyvoro.worker.ui.response;

import android.text.TextUtils;

import com.cyvoro.worker.model.FinishOrderModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 查看订单详情
 */

public class ViewHistory implements Serializable {

    private String address;
    private String addtime;
    /**
     * Typed as Object, so callers need to check its runtime type before treating it as text;
     * getAgencyname hands it back unchanged.
     */
    private Object agencyname;
    private String city;
    private String company;
    private String county;
    /**
     * Stays 0 when never set, since an int cannot be null, so an unset distance looks the same as
     * a real zero.
     */
    private int distance;
    private String header;
    private String headermobile;
    private String id;
    /**
     * lat and lng default to 0.0 when unset, the same as a real zero coordinate, so zero cannot
     * mark a missing location.
     */
    private double lat;
    private double lng;
    private String masterid;
    private String mastermobile;
    private String mastername;
    private String mobile;
    private String name;
    private String oid;

    private String type;
    private String useraddress;
    private String usermobile;
    private String username;
    /**
     * The only field with an initializer, so it is non-null on a fresh object; setPiclist can
     * still replace it with any list, including null.
     */
    private List<FinishOrderModel.OrderPic> piclist = new ArrayList<>();

    private String oname;
    private String open;
    private String orderno;
    private String pid;
    private String pname;
    private String pro_feedback;
    private String pro_suggest;
    private String province;
    private String storeid;
    private String storename;

    public String getAddress() {
        return address;
    }

    public String getAddtime() {
        return addtime;
    }

    public Object getAgencyname() {
        return agencyname;
    }

    public String getCity() {
        return city;
    }

    public String getCompany() {
        return company;
    }

    public String getCounty() {
        return county;
    }

    public int getDistance() {
        return distance;
    }

    public String getHeader() {
        return header;
    }

    public String getHeadermobile() {
        return headermobile;
    }

    public String getId() {
        // Prefers storeid, then oid, then id, and TextUtils.isEmpty treats null and "" alike. For
        // example, with storeid empty, oid "A1" and id "7", the result is "A1". With all three
        // unset the result is "" rather than null.
        return !TextUtils.isEmpty(storeid) ? storeid : !TextUtils.isEmpty(oid) ? oid : !TextUtils.isEmpty(id) ? id : "";
    }

    private String visittime;

    /**
     * 未按时上门 原因描述
     */
    private String visitcontent;

    /**
     * 该问题涉及人员
     */
    private String involve_people;

    /**
     * 所属企业
     */
    private String organ;

    //点装管家回访信息
    private Temp visitmsg;

    /**
     * 点装管家回访备注
     */
    private String visitdemand;


    public String getInvolve_people() {
        return involve_people;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getMasterid() {
        return masterid;
    }

    public String getMastermobile() {
        return mastermobile;
    }

    public String getMastername() {
        // Falls back to header when mastername is null or empty, then to "". For example,
        // mastername null and header "H1" gives "H1".
        return !TextUtils.isEmpty(mastername) ? mastername :
                !TextUtils.isEmpty(header) ? header : "";
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getOid() {
        return oid;
    }

    public String getOname() {
        // Uses the same fallback pattern: oname first, then name, then "", so callers never get
        // null here.
        return !TextUtils.isEmpty(oname) ? oname :
                !TextUtils.isEmpty(name) ? name : "";
    }

    public String getOpen() {
        return open;
    }

    public String getOrderno() {
        return orderno;
    }

    public String getOrgan() {
        return organ;
    }

    /**
     * Returns the stored list itself, not a copy, so any change the caller makes to it also
     * changes this object.
     */
    public List<FinishOrderModel.OrderPic> getPiclist() {
        return piclist;
    }

    public String getPid() {
        return pid;
    }

    public String getPname() {
        return pname;
    }

    public String getPro_feedback() {
        return pro_feedback;
    }

    public String getPro_suggest() {
        return pro_suggest;
    }

    public String getProvince() {
        return province;
    }

    /**
     * Unlike getId, this ignores storeid and oid and reports only id, with null or empty mapped to
     * "". For storeid "S" and id "7", getId gives "S" while this gives "7".
     */
    public String getRealId() {
        return !TextUtils.isEmpty(id) ? id : "";
    }

    public String getStoreid() {
        return storeid;
    }

    public String getStorename() {
        return storename;
    }

    public String getStorepidname() {
        return storepidname;
    }

    public String getTown() {
        return town;
    }

    public String getType() {
        return type;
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

    public Temp getVisitmsg() {
        return visitmsg;
    }

    public String getVisittime() {
        return visittime;
    }

    /**
     * storepidname and town are declared below their getters; like the other text fields, they
     * start null.
     */
    private String storepidname;
    private String town;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setAgencyname(Object agencyname) {
        this.agencyname = agencyname;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setHeadermobile(String headermobile) {
        this.headermobile = headermobile;
    }

    /**
     * Sets only the raw id. getId still returns storeid or oid first when either is non-empty, so
     * this value may not show up there, though getRealId returns it.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setInvolve_people(String involve_people) {
        this.involve_people = involve_people;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setMasterid(String masterid) {
        this.masterid = masterid;
    }

    public void setMastermobile(String mastermobile) {
        this.mastermobile = mastermobile;
    }

    /**
     * A non-empty value here hides header from getMastername.
     */
    public void setMastername(String mastername) {
        this.mastername = mastername;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    /**
     * A non-empty value here hides name from getOname.
     */
    public void setOname(String oname) {
        this.oname = oname;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public void setOrgan(String organ) {
        this.organ = organ;
    }

    /**
     * Stores the given reference directly. Passing null drops the empty-list default, after which
     * getPiclist returns null.
     */
    public void setPiclist(List<FinishOrderModel.OrderPic> piclist) {
        this.piclist = piclist;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public void setPro_feedback(String pro_feedback) {
        this.pro_feedback = pro_feedback;
    }

    public void setPro_suggest(String pro_suggest) {
        this.pro_suggest = pro_suggest;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * A non-empty storeid takes over getId, hiding both oid and id from it.
     */
    public void setStoreid(String storeid) {
        this.storeid = storeid;
    }

    public void setStorename(String storename) {
        this.storename = storename;
    }

    public void setStorepidname(String storepidname) {
        this.storepidname = storepidname;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public void setType(String type) {
        this.type = type;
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

    public void setVisitmsg(Temp visitmsg) {
        this.visitmsg = visitmsg;
    }

    public void setVisittime(String visittime) {
        this.visittime = visittime;
    }

    /**
     * Implements Serializable because ViewHistory keeps one in visitmsg, and default Java
     * serialization writes it along with the outer object. Its fields share names with outer
     * fields, but nothing here copies values between the two sets, so they can differ.
     */
    public static class Temp implements Serializable {
        private String id;
        private String involve_people;
        private String orderno;
        private String organ;
        private String pro_feedback;
        private String pro_suggest;
        private String visitcontent;
        private String visittime;

        public String getId() {
            return id;
        }

        public String getInvolve_people() {
            return involve_people;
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

        public String getVisitcontent() {
            return visitcontent;
        }

        public String getVisittime() {
            return visittime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInvolve_people(String involve_people) {
            this.involve_people = involve_people;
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

        public void setVisitcontent(String visitcontent) {
            this.visitcontent = visitcontent;
        }

        public void setVisittime(String visittime) {
            this.visittime = visittime;
        }
    }

}
