/*
 * Serializable holder for one page of buyer users: a lastId cursor, a totalCount kept as a String,
 * and a list of UserListBean rows. Each row carries the buy time, the business's name and mobile,
 * and the buyer's mobile. ChargeUserListFragment reads lastId to request the next page and copies
 * list into its adapter.
 */
package com.cyvoro.worker.ui.fragment.aima.bindbicycle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class ChargeUserBean implements Serializable {

    /**
     * Paging cursor. ChargeUserListFragment sends it back as lastId in loadMore and sends "0" when
     * it is null.
     */
    private String lastId;

    private String totalCount;

    /**
     * Starts as an empty list, but setList accepts null, so readers check for null before using
     * it.
     */
    private List<UserListBean> list = new ArrayList<>();

    public final String getLastId() {
        return this.lastId;
    }

    public final List<UserListBean> getList() {
        return this.list;
    }

    public final String getTotalCount() {
        return this.totalCount;
    }

    public final void setLastId(String lastId) {
        this.lastId = lastId;
    }

    public final void setList(List<UserListBean> list) {
        this.list = list;
    }

    public final void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String toString() {
        return "ChargeUserBean(lastId=" + this.lastId + ", totalCount=" + this.totalCount + ", list=" + this.list + ')';
    }

    /**
     * One buyer row. The fragment dials mobile when the row's child view is tapped.
     */
    public static final class UserListBean implements Serializable {
        private String buyTime;
        private String businessName;
        private String businessMobile;
        private String mobile;

        public final String getBusinessMobile() {
            return this.businessMobile;
        }

        public final String getBusinessName() {
            return this.businessName;
        }

        public final String getBuyTime() {
            return this.buyTime;
        }

        public final String getMobile() {
            return this.mobile;
        }

        public final void setBusinessMobile(String businessMobile) {
            this.businessMobile = businessMobile;
        }

        public final void setBusinessName(String businessName) {
            this.businessName = businessName;
        }

        public final void setBuyTime(String buyTime) {
            this.buyTime = buyTime;
        }

        public final void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String toString() {
            return "RecedeBean(buyTime=" + this.buyTime + ", businessName=" + this.businessName + ", businessMobile=" + this.businessMobile + ", mobile=" + this.mobile + ')';
        }
    }
}
