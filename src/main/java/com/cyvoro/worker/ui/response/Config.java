/*
 * Groups four lists of the same id, name and admin entry type, one per kind of option, each behind
 * a plain getter and setter. Every list starts null until set, and the getters return the stored
 * reference rather than a copy, so callers must null-check and any change through a returned list
 * alters this object.
 */
package com.cyvoro.worker.ui.response;

import java.util.List;

public class Config {

    private List<TypeListBean> typeList;
    private List<TypeListBean> brandList;
    private List<TypeListBean> ordertype;
    private List<TypeListBean> secondclassList;

    public List<TypeListBean> getBrandList() {
        return brandList;
    }

    public List<TypeListBean> getOrdertype() {
        return ordertype;
    }

    public List<TypeListBean> getSecondclassList() {
        return secondclassList;
    }

    public List<TypeListBean> getTypeList() {
        return typeList;
    }

    public void setBrandList(List<TypeListBean> brandList) {
        this.brandList = brandList;
    }

    public void setOrdertype(List<TypeListBean> ordertype) {
        this.ordertype = ordertype;
    }

    public void setSecondclassList(List<TypeListBean> secondclassList) {
        this.secondclassList = secondclassList;
    }

    public void setTypeList(List<TypeListBean> typeList) {
        this.typeList = typeList;
    }

    /**
     * One shared entry shape for all four lists; all three fields are text, so an id such as "7"
     * must be compared with equals as a string.
     */
    public static class TypeListBean {

        private String adminid;
        private String id;
        private String name;

        public String getAdminid() {
            return adminid;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setAdminid(String adminid) {
            this.adminid = adminid;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
