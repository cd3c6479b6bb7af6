/*
 * Holds the details of one part shown for selection, plus the user's choice: isAdded records
 * whether the part is picked, and nums holds the chosen amount. Fields are set and read directly
 * through plain accessors with no validation. Counts and prices are Strings, while the selected
 * amount is a float.
 */
package com.cyvoro.worker.ui.response;

import com.cyvoro.worker.model.response.PartResponse;

import java.util.List;

/**
 * 保证退换件节点的 必要信息
 */
public class CancelItem {
    private String classname;// 配件分类
    private String machinetype;// 配件机型
    private String typename;// 配件分类分组
    private String partversion;// 配件版本
    private String brand;// 适用品牌
    private String name; /// 配件名字
    private String price; // 配件价格
    /**
     * Read and written only through getSelectCount and setSelectCount, with no getNums pair. It
     * defaults to 0 and, being a float, can hold fractional amounts such as 1.5.
     */
    private float nums;
    /**
     * newnums, a_number and inferiornums are Strings, so comparing them with the float selection
     * needs parsing first, and that parsing fails on null or non-numeric text.
     */
    private String newnums;
    private String a_number;// 配件数量.
    private String inferiornums;
    private String inprice;
    /**
     * Not initialised, so it is null until setPiclist is called, and callers must check it before
     * iterating.
     */
    private List<PartResponse.ElementBean.PiclistBean> piclist;
    private String aid;// 配件id
    /**
     * Defaults to false. setAdded does not touch nums, so clearing the selection leaves the
     * previous count in place unless it is reset separately.
     */
    private boolean isAdded; // false:代表配件没有被选中；true:代表配件被选中

    public String getA_number() {
        return a_number;
    }

    public String getAid() {
        return aid;
    }

    public String getBrand() {
        return brand;
    }

    public String getClassname() {
        return classname;
    }

    public String getInferiornums() {
        return inferiornums;
    }

    public String getInprice() {
        return inprice;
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

    public String getPartversion() {
        return partversion;
    }

    public List<PartResponse.ElementBean.PiclistBean> getPiclist() {
        return piclist;
    }

    public String getPrice() {
        return price;
    }

    public float getSelectCount() {
        return nums;
    }

    public String getTypename() {
        return typename;
    }

    public boolean isAdded() {
        return isAdded;
    }

    public void setA_number(String a_number) {
        this.a_number = a_number;
    }

    public void setAdded(boolean added) {
        isAdded = added;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public void setInferiornums(String inferiornums) {
        this.inferiornums = inferiornums;
    }

    public void setInprice(String inprice) {
        this.inprice = inprice;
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

    public void setPartversion(String partversion) {
        this.partversion = partversion;
    }

    public void setPiclist(List<PartResponse.ElementBean.PiclistBean> piclist) {
        this.piclist = piclist;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSelectCount(float nums) {
        this.nums = nums;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }
}
