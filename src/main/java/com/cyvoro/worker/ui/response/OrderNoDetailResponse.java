/*
 * Holds a list of item rows plus a message text and an integer ret value, all filled through
 * setters and read back through getters. The class does no parsing, checking or arithmetic of its
 * own. Each row is an ElementBean that carries part, machine, quantity and pricing data as plain
 * strings, so any numeric use of nums, price, disfactor or totalprice needs the caller to convert
 * them.
 */
package com.cyvoro.worker.ui.response;

import java.util.List;

public class OrderNoDetailResponse {

    /**
     * Stays null until setElement is called, and nothing here substitutes an empty list, so
     * readers must null-check before iterating.
     */
    private List<ElementBean> element;
    private String msg;
    /**
     * A primitive int, so it reads 0 until set, and that cannot be told apart from an explicitly
     * set 0.
     */
    private int ret;

    public List<ElementBean> getElement() {
        return element;
    }

    public String getMsg() {
        return msg;
    }

    public int getRet() {
        return ret;
    }

    public void setElement(List<ElementBean> element) {
        this.element = element;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    /**
     * One row of the element list. It is a static nested class, so it can be built without an
     * enclosing response instance, and all its fields start null.
     */
    public static class ElementBean {

        private String id;
        private String productid;
        private String partname;
        private String partversion;
        private String machinetype;
        /**
         * The quantity and the money fields below are kept as text. No parsing happens in this
         * class, so a malformed value only shows up where a caller converts it.
         */
        private String nums;
        private String price;
        private String disfactor;
        private String totalprice;
        private String addtime;
        private String ischeck;
        /**
         * Declared as Object, unlike every other field in the row, so it holds whatever value is
         * set and callers must check its runtime type before casting.
         */
        private Object isdel;
        private String projectno;
        private String classname;
        private String typename;
        private String producttype;
        private String brand;

        public String getAddtime() {
            return addtime;
        }

        public String getBrand() {
            return brand;
        }

        public String getClassname() {
            return classname;
        }

        public String getDisfactor() {
            return disfactor;
        }

        public String getId() {
            return id;
        }

        public String getIscheck() {
            return ischeck;
        }

        public Object getIsdel() {
            return isdel;
        }

        public String getMachinetype() {
            return machinetype;
        }

        public String getNums() {
            return nums;
        }

        public String getPartname() {
            return partname;
        }

        public String getPartversion() {
            return partversion;
        }

        public String getPrice() {
            return price;
        }

        public String getProductid() {
            return productid;
        }

        public String getProducttype() {
            return producttype;
        }

        public String getProjectno() {
            return projectno;
        }

        public String getTotalprice() {
            return totalprice;
        }

        public String getTypename() {
            return typename;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setClassname(String classname) {
            this.classname = classname;
        }

        public void setDisfactor(String disfactor) {
            this.disfactor = disfactor;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIscheck(String ischeck) {
            this.ischeck = ischeck;
        }

        public void setIsdel(Object isdel) {
            this.isdel = isdel;
        }

        public void setMachinetype(String machinetype) {
            this.machinetype = machinetype;
        }

        public void setNums(String nums) {
            this.nums = nums;
        }

        public void setPartname(String partname) {
            this.partname = partname;
        }

        public void setPartversion(String partversion) {
            this.partversion = partversion;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setProductid(String productid) {
            this.productid = productid;
        }

        public void setProducttype(String producttype) {
            this.producttype = producttype;
        }

        public void setProjectno(String projectno) {
            this.projectno = projectno;
        }

        public void setTotalprice(String totalprice) {
            this.totalprice = totalprice;
        }

        public void setTypename(String typename) {
            this.typename = typename;
        }
    }
}
