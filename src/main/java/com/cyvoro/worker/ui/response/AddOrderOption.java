/*
 * Holds one set of choices as four lists: two lists of plain strings and two lists of small nested
 * records. One record kind carries adminid, id, name and sour; the other carries adminid, id,
 * name, addtime and adduser. Nothing is computed here: each value goes in through its setter and
 * comes back through the matching getter, and every list and string stays null until its setter
 * runs.
 */
package com.cyvoro.worker.ui.response;

import java.util.List;

public class AddOrderOption {

    /**
     * The two string lists are independent, and no code here keeps their sizes or order in step.
     */
    private List<String> house;
    private List<String> house_info;
    private List<OriginListBean> origin_list;
    private List<ProjectListBean> project_list;

    public List<String> getHouse() {
        return house;
    }

    public List<String> getHouse_info() {
        return house_info;
    }

    /**
     * Getters hand back the stored list itself, not a copy, so a caller that adds or removes items
     * changes what this object holds.
     */
    public List<OriginListBean> getOrigin_list() {
        return origin_list;
    }

    public List<ProjectListBean> getProject_list() {
        return project_list;
    }

    public void setHouse(List<String> house) {
        this.house = house;
    }

    public void setHouse_info(List<String> house_info) {
        this.house_info = house_info;
    }

    /**
     * Setters store the given reference as is; null is accepted, and the getter then returns null.
     */
    public void setOrigin_list(List<OriginListBean> origin_list) {
        this.origin_list = origin_list;
    }

    public void setProject_list(List<ProjectListBean> project_list) {
        this.project_list = project_list;
    }

    /**
     * Static nested type, so it can be created without an AddOrderOption instance; all four
     * strings start as null.
     */
    public static class OriginListBean {
        private String adminid;
        private String id;
        private String name;
        private String sour;

        public String getAdminid() {
            return adminid;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSour() {
            return sour;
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

        public void setSour(String sour) {
            this.sour = sour;
        }
    }

    /**
     * Same shape as OriginListBean plus addtime and adduser, kept as raw strings with no parsing
     * or format check.
     */
    public static class ProjectListBean {
        private String addtime;
        private String adduser;
        private String adminid;
        private String id;
        private String name;

        public String getAddtime() {
            return addtime;
        }

        public String getAdduser() {
            return adduser;
        }

        public String getAdminid() {
            return adminid;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setAdduser(String adduser) {
            this.adduser = adduser;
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
