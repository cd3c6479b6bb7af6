/*
 * Describes one named entry with an id and a list of MasterBean people, each carrying contact,
 * mobile, registration date and coordinate strings. Both classes implement Serializable, so an
 * entry and its people can be passed through Java serialization together.
 */
package com.cyvoro.worker.ui.response;

import java.io.Serializable;
import java.util.List;

public class OrganListItem implements Serializable {

    public String getId() {
        return id;
    }

    public List<MasterBean> getMaster() {
        return master;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMaster(List<MasterBean> master) {
        this.master = master;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static class MasterBean implements Serializable{

        private String mobile;
        private String userid;
        private String regdate;
        private String username;
        private String contact;
        private String lat;

        public String getContact() {
            return contact;
        }

        /**
         * The id property maps onto the userid field: getId and setId read and write userid, and
         * there is no separate id field in this class.
         */
        public String getId() {
            return userid;
        }

        public String getLat() {
            return lat;
        }

        /**
         * lat and lng are plain strings, with no numeric parsing or range check here.
         */
        public String getLng() {
            return lng;
        }

        public String getMobile() {
            return mobile;
        }

        public String getRegdate() {
            return regdate;
        }

        public String getUsername() {
            return username;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public void setId(String id) {
            this.userid = id;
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

        public void setRegdate(String regdate) {
            this.regdate = regdate;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        private String lng;
    }

    private String id;
    private String name;
    /**
     * Null until setMaster is called. These fields sit after the methods but behave like any other
     * instance field.
     */
    private List<MasterBean> master;

}
