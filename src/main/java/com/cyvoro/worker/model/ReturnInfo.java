/*
 * Groups the data a return form draws on: one UserInfo with contact and address parts, a list of
 * FactoryBean entries and a list of ReturnreasonBean entries. Both bean types extend the list
 * adapter's IdNameItem and override getContent and getId, so a generic list can show and key them
 * without knowing their own fields. All state is private behind plain getters and setters that
 * neither copy nor check, so a getter returns the very list that was set, or null if the setter
 * never ran.
 */
package com.cyvoro.worker.model;

import com.cyvoro.worker.adapter.BaseListAdapter;

import java.util.List;

public class ReturnInfo {

    /**
     * Null until setUserinfo is called; callers reading nested fields must check it first.
     */
    private UserInfo userinfo;


    /**
     * factory and returnreason are returned by reference, so changes a caller makes to a returned
     * list show up in this object too.
     */
    private List<FactoryBean> factory;
    private List<ReturnreasonBean> returnreason;

    public List<FactoryBean> getFactory() {
        return factory;
    }

    public List<ReturnreasonBean> getReturnreason() {
        return returnreason;
    }

    public UserInfo getUserinfo() {
        return userinfo;
    }

    public void setFactory(List<FactoryBean> factory) {
        this.factory = factory;
    }

    public void setReturnreason(List<ReturnreasonBean> returnreason) {
        this.returnreason = returnreason;
    }

    public void setUserinfo(UserInfo userinfo) {
        this.userinfo = userinfo;
    }

    /**
     * Contact data with the address split into province, city, county and town parts plus a street
     * address, together with name and mobile; each value is stored and returned exactly as given,
     * including null.
     */
    public static class UserInfo {
        private String address;
        private String city;
        private String county;
        private String mobile;
        private String province;
        private String town;
        private String username;

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public String getCounty() {
            return county;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince() {
            return province;
        }

        public String getTown() {
            return town;
        }

        public String getUsername() {
            return username;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setTown(String town) {
            this.town = town;
        }

        public void setUsername(String username) {
            this.username = username;
        }

    }


    /**
     * Shown in a list by its reason text, since getContent returns reason; machinetype and type
     * are kept alongside but take no part in display or identity.
     */
    public static class ReturnreasonBean extends BaseListAdapter.IdNameItem {

        private String id;
        private String machinetype;
        private String reason;
        private String type;

        @Override
        public String getContent() {
            return reason;
        }

        /**
         * getId and setId both go through this class's own private id field, so the value set here
         * is the one read back.
         */
        @Override
        public String getId(){
            return id;
        }

        public String getMachinetype() {
            return machinetype;
        }

        public String getReason() {
            return reason;
        }

        public String getType() {
            return type;
        }

        @Override
        public void setId(String id) {
            this.id = id;
        }

        public void setMachinetype(String machinetype) {
            this.machinetype = machinetype;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setType(String type) {
            this.type = type;
        }
    }


    /**
     * Shown in a list by factory name and identified by factroynumber; cost and costnumber are
     * carried with the entry but do not affect display or identity.
     */
    public static class FactoryBean extends BaseListAdapter.IdNameItem {

        private String cost;
        private String costnumber;
        private String factory;
        private String factroynumber;

        @Override
        public String getContent() {
            return factory;
        }

        public String getCost() {
            return cost;
        }

        public String getCostnumber() {
            return costnumber;
        }

        public String getFactory() {
            return factory;
        }

        public String getFactroynumber() {
            return factroynumber;
        }

        /**
         * The id is the factroynumber value, so it changes with setFactroynumber, and two entries
         * with the same number report the same id even if their names differ.
         */
        @Override
        public String getId(){
            return factroynumber;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public void setCostnumber(String costnumber) {
            this.costnumber = costnumber;
        }

        public void setFactory(String factory) {
            this.factory = factory;
        }

        public void setFactroynumber(String factroynumber) {
            this.factroynumber = factroynumber;
        }
    }
}
