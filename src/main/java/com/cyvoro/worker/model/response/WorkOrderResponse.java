/*
 * Holds a work-order list reply: a status string ret, a message msg and a list of ElementBean
 * records. Each record is a flat set of order, customer, machine, fee, payment and check values
 * with getters and setters. The classes do no parsing or checking of their own; whatever fills
 * them sets each field through the setter or by field name, and callers read the values back.
 * Every fee, time and status is kept as a String, so any arithmetic or comparison needs parsing by
 * the caller. Two boolean fields, isAdded and canclick, sit beside the reply fields and start out
 * false.
 */
package com.cyvoro.worker.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable so a whole reply can go through Java serialization; that only succeeds when the
 * element list and every value in it can be serialized too.
 */
public class WorkOrderResponse implements Serializable {

    private String msg;
    /**
     * Kept as a String, so a status check must compare text, not numbers; it is null until set.
     */
    private String ret;
    /**
     * Null until set, so callers iterating it must check for null as well as for an empty list.
     */
    private List<ElementBean> element;

    public List<ElementBean> getElement() {
        return element;
    }

    public String getMsg() {
        return msg;
    }

    public String getRet() {
        return ret;
    }

    public void setElement(List<ElementBean> element) {
        this.element = element;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRet(String ret) {
        this.ret = ret;
    }

    /**
     * One order record, itself Serializable so the list in the outer reply can be serialized.
     * Fields are null until set, except the two booleans, which default to false.
     */
    public static class ElementBean implements Serializable {
        private String id;
        private String sn;
        private String orderno;
        private String factorynumber;
        private String subcompany;
        private String ordername;
        private String genetime;
        private String fid;
        private String service;
        private String agency;
        private String paytype;
        /**
         * Amounts such as totalfee, totalprice, verifyfee, managefee, realfee and innerfee are
         * strings; a caller adding them must parse each one and handle null or non-numeric text.
         */
        private String totalfee;
        private String totalprice;
        private String isticket;
        private String tickettype;
        private String username;
        private String mobile;
        private String ticketname;
        private String ticketno;
        private String address;
        private String machinetype;
        private String originname;
        private String owerid;
        /**
         * Times such as genetime, ordertime, checktime, finishtime and repairtime are strings in
         * whatever form they were set, with no parsing or validation here.
         */
        private String ordertime;
        private String machinebrand;
        private String adminid;
        private String mastername;
        private String mid;
        private String paystatus;
        private String processname;
        /**
         * Typed Object, like guarantee, note and materialclass below, so it holds whatever value
         * was put in. Readers must check its type before casting, and Java serialization of the
         * record only succeeds if it holds a Serializable value or null.
         */
        private Object innerorderno;
        private String ahcode;
        private String ahdepartcode;
        private String verifyfee;
        private String managefee;
        private String realfee;
        private String checkstatus;
        private String innerfee;
        private String checktype;
        private String checkname;
        private String checktime;
        private String level;
        private String finishtime;
        private String repairtime;
        private Object guarantee;
        private Object note;
        private Object materialclass;
        /**
         * Defaults to false. Its getter is isAdded() and its setter setAdded, so bean tools that
         * go by accessor names see a property named added, while tools that go by field names see
         * isAdded.
         */
        private boolean isAdded;

        public boolean isAdded() {
            return isAdded;
        }


        public void setAdded(boolean added) {
            isAdded = added;
        }

        /**
         * Defaults to false like isAdded and changes only through setCanclick or by field access.
         */
        private  boolean  canclick;

        public boolean isCanclick() {
            return canclick;
        }

        public void setCanclick(boolean canclick) {
            this.canclick = canclick;
        }

        public String getId() {
            return id;
        }

        public String getAddress() {
            return address;
        }

        public String getAdminid() {
            return adminid;
        }

        public String getAgency() {
            return agency;
        }

        public String getAhcode() {
            return ahcode;
        }

        public String getAhdepartcode() {
            return ahdepartcode;
        }

        public String getCheckname() {
            return checkname;
        }

        public String getCheckstatus() {
            return checkstatus;
        }

        public String getChecktime() {
            return checktime;
        }

        public String getChecktype() {
            return checktype;
        }

        public String getFactorynumber() {
            return factorynumber;
        }

        public String getFid() {
            return fid;
        }

        public String getFinishtime() {
            return finishtime;
        }

        public String getGenetime() {
            return genetime;
        }

        public Object getGuarantee() {
            return guarantee;
        }

        public String getInnerfee() {
            return innerfee;
        }

        public Object getInnerorderno() {
            return innerorderno;
        }

        public String getIsticket() {
            return isticket;
        }

        public String getLevel() {
            return level;
        }

        public String getMachinebrand() {
            return machinebrand;
        }

        public String getMachinetype() {
            return machinetype;
        }

        public String getManagefee() {
            return managefee;
        }

        public String getMastername() {
            return mastername;
        }

        public Object getMaterialclass() {
            return materialclass;
        }

        public String getMid() {
            return mid;
        }

        public String getMobile() {
            return mobile;
        }

        public Object getNote() {
            return note;
        }

        public String getOrdername() {
            return ordername;
        }

        public String getOrderno() {
            return orderno;
        }

        public String getOrdertime() {
            return ordertime;
        }

        public String getOriginname() {
            return originname;
        }

        public String getOwerid() {
            return owerid;
        }

        /**
         * Reads parts, which is declared at the end of the class; Java lets methods use a field
         * declared later, so declaration order does not matter here.
         */
        public String getParts() {
            return parts;
        }

        public String getPaystatus() {
            return paystatus;
        }

        public String getPaytype() {
            return paytype;
        }

        public String getProcessname() {
            return processname;
        }

        public String getRealfee() {
            return realfee;
        }

        public String getRepairtime() {
            return repairtime;
        }

        public String getService() {
            return service;
        }

        public String getSn() {
            return sn;
        }

        public String getSubcompany() {
            return subcompany;
        }

        /**
         * Reads ticketfee, also declared at the end of the class, and like the other fees it is a
         * string that callers must parse.
         */
        public String getTicketfee() {
            return ticketfee;
        }

        public String getTicketname() {
            return ticketname;
        }

        public String getTicketno() {
            return ticketno;
        }

        public String getTickettype() {
            return tickettype;
        }

        public String getTotalfee() {
            return totalfee;
        }

        public String getTotalprice() {
            return totalprice;
        }

        public String getUsername() {
            return username;
        }

        public String getVerifyfee() {
            return verifyfee;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAdminid(String adminid) {
            this.adminid = adminid;
        }

        public void setAgency(String agency) {
            this.agency = agency;
        }

        public void setAhcode(String ahcode) {
            this.ahcode = ahcode;
        }

        public void setAhdepartcode(String ahdepartcode) {
            this.ahdepartcode = ahdepartcode;
        }

        public void setCheckname(String checkname) {
            this.checkname = checkname;
        }

        public void setCheckstatus(String checkstatus) {
            this.checkstatus = checkstatus;
        }

        public void setChecktime(String checktime) {
            this.checktime = checktime;
        }

        public void setChecktype(String checktype) {
            this.checktype = checktype;
        }

        public void setFactorynumber(String factorynumber) {
            this.factorynumber = factorynumber;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public void setFinishtime(String finishtime) {
            this.finishtime = finishtime;
        }

        public void setGenetime(String genetime) {
            this.genetime = genetime;
        }

        public void setGuarantee(Object guarantee) {
            this.guarantee = guarantee;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInnerfee(String innerfee) {
            this.innerfee = innerfee;
        }

        public void setInnerorderno(Object innerorderno) {
            this.innerorderno = innerorderno;
        }

        public void setIsticket(String isticket) {
            this.isticket = isticket;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setMachinebrand(String machinebrand) {
            this.machinebrand = machinebrand;
        }

        public void setMachinetype(String machinetype) {
            this.machinetype = machinetype;
        }

        public void setManagefee(String managefee) {
            this.managefee = managefee;
        }

        public void setMastername(String mastername) {
            this.mastername = mastername;
        }

        public void setMaterialclass(Object materialclass) {
            this.materialclass = materialclass;
        }

        public void setMid(String mid) {
            this.mid = mid;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNote(Object note) {
            this.note = note;
        }

        public void setOrdername(String ordername) {
            this.ordername = ordername;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public void setOrdertime(String ordertime) {
            this.ordertime = ordertime;
        }

        public void setOriginname(String originname) {
            this.originname = originname;
        }

        public void setOwerid(String owerid) {
            this.owerid = owerid;
        }

        public void setParts(String parts) {
            this.parts = parts;
        }

        public void setPaystatus(String paystatus) {
            this.paystatus = paystatus;
        }

        public void setPaytype(String paytype) {
            this.paytype = paytype;
        }

        public void setProcessname(String processname) {
            this.processname = processname;
        }

        public void setRealfee(String realfee) {
            this.realfee = realfee;
        }

        public void setRepairtime(String repairtime) {
            this.repairtime = repairtime;
        }

        public void setService(String service) {
            this.service = service;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setSubcompany(String subcompany) {
            this.subcompany = subcompany;
        }

        public void setTicketfee(String ticketfee) {
            this.ticketfee = ticketfee;
        }

        public void setTicketname(String ticketname) {
            this.ticketname = ticketname;
        }

        public void setTicketno(String ticketno) {
            this.ticketno = ticketno;
        }

        public void setTickettype(String tickettype) {
            this.tickettype = tickettype;
        }

        public void setTotalfee(String totalfee) {
            this.totalfee = totalfee;
        }

        public void setTotalprice(String totalprice) {
            this.totalprice = totalprice;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setVerifyfee(String verifyfee) {
            this.verifyfee = verifyfee;
        }

        /**
         * Declared after the accessors that use them; moving these two fields up beside the others
         * changes nothing.
         */
        private String ticketfee;
        private String parts;

        }
}
