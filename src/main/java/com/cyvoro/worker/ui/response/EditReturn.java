/*
 * Bundles three parts of one edit result: a single info object, a list of DealerItem entries, and
 * a list of RevertInfo.HolderBean entries. Each part starts null until set, and getters return the
 * stored references, so changes through a returned list alter this object. Two of the three types
 * come from sibling classes, so their shapes define the shape of this one.
 */
package com.cyvoro.worker.ui.response;

import java.util.List;

public class EditReturn {

    private InfoBean info;
    /**
     * InfoBean also carries a dealercode, but nothing here checks that it matches any entry in
     * this list.
     */
    private List<DealerItem> dealer;
    private List<RevertInfo.HolderBean> list;

    public List<DealerItem> getDealer() {
        return dealer;
    }

    public InfoBean getInfo() {
        return info;
    }

    public List<RevertInfo.HolderBean> getList() {
        return list;
    }

    public void setDealer(List<DealerItem> dealer) {
        this.dealer = dealer;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public void setList(List<RevertInfo.HolderBean> list) {
        this.list = list;
    }

    /**
     * Static nested class, so it is built without an outer EditReturn; every field is text,
     * including nums, so a quantity like "3" must be parsed before arithmetic.
     */
    public static class InfoBean {

        private String boxno;
        private String dealercode;
        private String id;
        private String appreturntrackid;
        private String trackcompany;
        private String a_number;
        private String depotid;
        private String name;
        private String note;
        private String nums;
        /**
         * trackno and trackcompany are stored independently; nothing requires one when the other
         * is set.
         */
        private String trackno;

        public String getA_number() {
            return a_number;
        }

        public String getAppreturntrackid() {
            return appreturntrackid;
        }

        public String getBoxno() {
            return boxno;
        }

        public String getDealercode() {
            return dealercode;
        }

        public String getDepotid() {
            return depotid;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getNote() {
            return note;
        }

        public String getNums() {
            return nums;
        }

        public String getTrackcompany() {
            return trackcompany;
        }

        public String getTrackno() {
            return trackno;
        }

        public void setA_number(String a_number) {
            this.a_number = a_number;
        }

        public void setAppreturntrackid(String appreturntrackid) {
            this.appreturntrackid = appreturntrackid;
        }

        public void setBoxno(String boxno) {
            this.boxno = boxno;
        }

        public void setDealercode(String dealercode) {
            this.dealercode = dealercode;
        }

        public void setDepotid(String depotid) {
            this.depotid = depotid;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setNums(String nums) {
            this.nums = nums;
        }

        public void setTrackcompany(String trackcompany) {
            this.trackcompany = trackcompany;
        }

        public void setTrackno(String trackno) {
            this.trackno = trackno;
        }
    }
}
