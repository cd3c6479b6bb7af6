/*
 * Holds one support contact entry: an id, a machine type, and the support name and phone number,
 * each a String with a plain getter and setter and no validation.
 */
package com.cyvoro.worker.model.response;

/**
 * id	编号
 * machinetype	品牌机型
 * support_name	支持名称
 * support_mobile	支持电话
 */
public class HelperItem {

    private String id;
    private String machinetype;
    private String support_name;
    /**
     * Phone number is text, so leading zeros and symbols such as + are kept exactly as given.
     */
    private String support_mobile;

    public String getId() {
        return id;
    }

    public String getMachinetype() {
        return machinetype;
    }

    public String getSupport_mobile() {
        return support_mobile;
    }

    public String getSupport_name() {
        return support_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMachinetype(String machinetype) {
        this.machinetype = machinetype;
    }

    public void setSupport_mobile(String support_mobile) {
        this.support_mobile = support_mobile;
    }

    public void setSupport_name(String support_name) {
        this.support_name = support_name;
    }
}
