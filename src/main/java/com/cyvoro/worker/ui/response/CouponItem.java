/*
 * Holds one coupon record as private text fields and one list of strings, each behind a plain
 * getter and setter with no logic between them. It implements Serializable and marks no field
 * transient, so every field, the list included, goes into a Java object stream. With no declared
 * serialVersionUID the runtime derives one from the class structure, so adding or removing a field
 * makes earlier serialized copies unreadable.
 */
package com.cyvoro.worker.ui.response;

import java.io.Serializable;
import java.util.List;

public class CouponItem implements Serializable {

    private String id;
    private String coupon_code;
    /**
     * coupon_price is text; nothing here compares it with use_min_price below, so whether an order
     * qualifies is decided by callers after parsing both.
     */
    private String coupon_price;
    /**
     * coupon_time, use_time, add_time and end_time are plain strings with no format or ordering
     * check, so an end_time earlier than add_time is stored as is.
     */
    private String coupon_time;
    private String use_time;
    private String usermobile;
    private String uid;
    private String username;
    private String nickname;
    private String opername;
    private String opertime;
    private String source_name;
    private String source_id;
    private String title;
    private String info;
    private String add_time;
    private String end_time;
    private String activity_name;
    /**
     * status and status_name are set separately and nothing keeps them in step, so updating one
     * leaves the other unchanged.
     */
    private String status;
    private String status_name;
    /**
     * processid and processname likewise hold no link; setting a new id leaves the old name in
     * place.
     */
    private String processid;
    private String processname;
    private String cid;
    private String productid;
    private String masterid;
    private String adminid;
    private String type;
    /**
     * is_fail is a String, not a boolean, so callers must decide which text counts as true and
     * treat null as its own case.
     */
    private String is_fail;
    /**
     * machinetype_str and machinetypeList are two separate forms with no sync: setting the list
     * does not rebuild the string, or the reverse.
     */
    private String machinetype_str;
    private String activity_id;
    /**
     * url is plain text with no format check.
     */
    private String url;
    /**
     * Serializing this field succeeds only when the stored list object is itself serializable;
     * otherwise writing the coupon throws NotSerializableException.
     */
    private List<String> machinetypeList;

    /**
     * use_min_price, coupon_offline and coupon_title sit apart from the others but behave the
     * same: plain text, null until set.
     */
    private String use_min_price;
    private String coupon_offline;
    private String coupon_title;


    public String getActivity_id() {
        return activity_id;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getAdminid() {
        return adminid;
    }

    public String getCid() {
        return cid;
    }

    public String getCoupon_code() {
        return coupon_code;
    }

    public String getCoupon_offline() {
        return coupon_offline;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public String getCoupon_time() {
        return coupon_time;
    }

    public String getCoupon_title() {
        return coupon_title;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }

    /**
     * Returns the raw text; no parsing into a boolean happens here.
     */
    public String getIs_fail() {
        return is_fail;
    }

    /**
     * Returns the stored list reference, so changes through it alter this coupon; null when never
     * set.
     */
    public List<String> getMachinetypeList() {
        return machinetypeList;
    }

    public String getMachinetype_str() {
        return machinetype_str;
    }

    public String getMasterid() {
        return masterid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOpername() {
        return opername;
    }

    public String getOpertime() {
        return opertime;
    }

    public String getProcessid() {
        return processid;
    }

    public String getProcessname() {
        return processname;
    }

    public String getProductid() {
        return productid;
    }

    public String getSource_id() {
        return source_id;
    }

    public String getSource_name() {
        return source_name;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public String getUrl() {
        return url;
    }

    public String getUse_min_price() {
        return use_min_price;
    }

    public String getUse_time() {
        return use_time;
    }

    public String getUsermobile() {
        return usermobile;
    }

    public String getUsername() {
        return username;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setCoupon_code(String coupon_code) {
        this.coupon_code = coupon_code;
    }

    public void setCoupon_offline(String coupon_offline) {
        this.coupon_offline = coupon_offline;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    public void setCoupon_time(String coupon_time) {
        this.coupon_time = coupon_time;
    }

    public void setCoupon_title(String coupon_title) {
        this.coupon_title = coupon_title;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setIs_fail(String is_fail) {
        this.is_fail = is_fail;
    }

    /**
     * Stores the caller's list without copying, so both sides see later changes.
     */
    public void setMachinetypeList(List<String> machinetypeList) {
        this.machinetypeList = machinetypeList;
    }

    public void setMachinetype_str(String machinetype_str) {
        this.machinetype_str = machinetype_str;
    }

    public void setMasterid(String masterid) {
        this.masterid = masterid;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOpername(String opername) {
        this.opername = opername;
    }

    public void setOpertime(String opertime) {
        this.opertime = opertime;
    }

    public void setProcessid(String processid) {
        this.processid = processid;
    }

    public void setProcessname(String processname) {
        this.processname = processname;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public void setSource_id(String source_id) {
        this.source_id = source_id;
    }

    public void setSource_name(String source_name) {
        this.source_name = source_name;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUse_min_price(String use_min_price) {
        this.use_min_price = use_min_price;
    }

    public void setUse_time(String use_time) {
        this.use_time = use_time;
    }

    public void setUsermobile(String usermobile) {
        this.usermobile = usermobile;
    }

    public void setUsername(String username) {
        // Last setter; like the rest it stores the value unchecked, null included.
        this.username = username;
    }
}
