/*
 * Detail list item, also based on BaseListAdapter.IdNameItem, holding machinebrand, machinetype,
 * secondclass, the project_a to project_d chain, unit, picurl and flag. getShowName turns a level
 * into one of the project fields, and getId and setId are redirected to an id field declared here.
 */
package com.cyvoro.worker.ui.response;

import com.cyvoro.worker.adapter.BaseListAdapter;

public class SkyItemDetail extends BaseListAdapter.IdNameItem {

    /**
     * The overridden getId and setId use this field, so code calling them on this type sees only
     * the value stored here.
     */
    private String id;
    private String flag;
    private String machinebrand;
    private String machinetype;
    private String secondclass;

    private String project_a;
    private String project_b;
    private String project_c;
    private String project_d;
    /**
     * A single string here, unlike the list of the same name in SkyItem.
     */
    private String project_d_son;
    private String unit;
    private String picurl;

    public String getFlag() {
        return flag;
    }

    @Override
    public String getId() {
        return id;
    }

    public String getMachinebrand() {
        return machinebrand;
    }

    public String getMachinetype() {
        return machinetype;
    }

    public String getPicurl() {
        return picurl;
    }

    public String getProject_a() {
        return project_a;
    }

    public String getProject_b() {
        return project_b;
    }

    public String getProject_c() {
        return project_c;
    }

    public String getProject_d() {
        return project_d;
    }

    public String getProject_d_son() {
        return project_d_son;
    }

    public String getSecondclass() {
        return secondclass;
    }

    // level 4-7：子项目名
    public String getShowName(int level) {
        // The level offset differs from SkyItem.getContent: here 4 maps to project_a, e.g.
        // getShowName(6) returns project_c; 0 to 3, 8 and above, and negatives return the empty
        // string, while an unset field in range returns null.
        if (level == 4)
            return project_a;
        else if (level == 5)
            return project_b;
        else if (level == 6)
            return project_c;
        else if (level == 7)
            return project_d;
        else
            return "";
    }

    public String getUnit() {
        return unit;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    public void setMachinebrand(String machinebrand) {
        this.machinebrand = machinebrand;
    }

    public void setMachinetype(String machinetype) {
        this.machinetype = machinetype;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public void setProject_a(String project_a) {
        this.project_a = project_a;
    }

    public void setProject_b(String project_b) {
        this.project_b = project_b;
    }

    public void setProject_c(String project_c) {
        this.project_c = project_c;
    }

    public void setProject_d(String project_d) {
        this.project_d = project_d;
    }

    public void setProject_d_son(String project_d_son) {
        this.project_d_son = project_d_son;
    }

    public void setSecondclass(String secondclass) {
        this.secondclass = secondclass;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
