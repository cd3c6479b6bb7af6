/*
 * Holds one cash record as plain data: an outer object with an id, a count and a total price, plus
 * one nested detail object with dozens of text fields, three loosely typed fields and a picture
 * list. No method computes or checks anything; each getter returns the field as stored and each
 * setter overwrites it, so whatever a caller assigns, null included, is what later readers see.
 * Fields are public too, so direct assignment and the setters change the same state.
 */
package com.cyvoro.worker.ui.response;

import com.cyvoro.worker.model.FinishOrderModel;

import java.util.List;

public class CashTemp {

    public String id;
    /**
     * totalcount and totalprice are Strings, so a count like "3" or a price like "12.50" stays
     * text; nothing here parses or validates them, and a caller doing arithmetic must convert them
     * and handle null or malformed values itself.
     */
    public String totalcount;
    public String totalprice;
    /**
     * cash_detail stays null until assigned, so callers of getCash_detail must check before
     * reading detail fields.
     */
    public CashDetailBean cash_detail;
    /**
     * isSky has no getter or setter; it is reached only through the public field and defaults to
     * false.
     */
    public boolean isSky;

    public CashDetailBean getCash_detail() {
        return cash_detail;
    }

    public String getId() {
        return id;
    }

    public String getTotalcount() {
        return totalcount;
    }

    public String getTotalprice() {
        return totalprice;
    }

    public void setCash_detail(CashDetailBean cash_detail) {
        this.cash_detail = cash_detail;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTotalcount(String totalcount) {
        this.totalcount = totalcount;
    }

    public void setTotalprice(String totalprice) {
        this.totalprice = totalprice;
    }

    /**
     * Static, so a detail can exist without an outer CashTemp; the only link is the cash_detail
     * field, and this class's id is separate from the outer id, never compared or copied between
     * them.
     */
    public static class CashDetailBean {

        public String id;
        public String organ;
        public String adminid;
        public String agencyid;
        public String orderno;
        public String expressno;
        public String expresscompany;
        public String applymobile;
        public String applytime;
        public String status;
        public String note;
        /**
         * price, realprice, tax and ticketprice are all text with no relation enforced between
         * them; realprice is not derived from price or tax here, so any totals or checks are the
         * caller's job.
         */
        public String price;
        public String remark;
        public String lifnr;
        public String datetype;
        public String tax_code;
        public String cashtype;
        public String realprice;
        public String checkman;
        public String checktime;
        public String applyman;
        public String agencycode;
        public String organname;
        public String cashname;
        /**
         * dateend, datestart and reason are typed Object, so they accept a string, a number, a map
         * or null alike, and callers must test the runtime type before casting.
         */
        public Object dateend;
        public Object datestart;
        public String ticketno;
        public String tax;
        public String ticketcode;
        public String owerid;
        public Object reason;
        public String ticketprice;
        /**
         * pic1 to pic3 are separate slots with no link to piclist: setting one adds nothing to the
         * list, and the list may be null while they hold values.
         */
        public String pic1;
        public String pic2;
        public String pic3;
        /**
         * The element type comes from FinishOrderModel, so changing OrderPic there changes the
         * shape of this list too.
         */
        public List<FinishOrderModel.OrderPic> piclist;

        public String getAdminid() {
            return adminid;
        }

        public String getAgencycode() {
            return agencycode;
        }

        public String getAgencyid() {
            return agencyid;
        }

        public String getApplyman() {
            return applyman;
        }

        public String getApplymobile() {
            return applymobile;
        }

        public String getApplytime() {
            return applytime;
        }

        public String getCashname() {
            return cashname;
        }

        public String getCashtype() {
            return cashtype;
        }

        public String getCheckman() {
            return checkman;
        }

        public String getChecktime() {
            return checktime;
        }

        /**
         * Returned as Object; a caller casting it to the wrong type gets a ClassCastException at
         * the cast, not here.
         */
        public Object getDateend() {
            return dateend;
        }

        public Object getDatestart() {
            return datestart;
        }

        public String getDatetype() {
            return datetype;
        }

        public String getExpresscompany() {
            return expresscompany;
        }

        public String getExpressno() {
            return expressno;
        }

        public String getId() {
            return id;
        }

        public String getLifnr() {
            return lifnr;
        }

        public String getNote() {
            return note;
        }

        public String getOrderno() {
            return orderno;
        }

        public String getOrgan() {
            return organ;
        }

        public String getOrganname() {
            return organname;
        }

        public String getOwerid() {
            return owerid;
        }

        public String getPic1() {
            return pic1;
        }

        public String getPic2() {
            return pic2;
        }

        public String getPic3() {
            return pic3;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing through it changes
         * this bean; null if never set.
         */
        public List<FinishOrderModel.OrderPic> getPiclist() {
            return piclist;
        }

        public String getPrice() {
            return price;
        }

        public String getRealprice() {
            return realprice;
        }

        public Object getReason() {
            return reason;
        }

        public String getRemark() {
            return remark;
        }

        public String getStatus() {
            return status;
        }

        public String getTax() {
            return tax;
        }

        public String getTax_code() {
            return tax_code;
        }

        public String getTicketcode() {
            return ticketcode;
        }

        public String getTicketno() {
            return ticketno;
        }

        public String getTicketprice() {
            return ticketprice;
        }

        public void setAdminid(String adminid) {
            this.adminid = adminid;
        }

        public void setAgencycode(String agencycode) {
            this.agencycode = agencycode;
        }

        public void setAgencyid(String agencyid) {
            this.agencyid = agencyid;
        }

        public void setApplyman(String applyman) {
            this.applyman = applyman;
        }

        public void setApplymobile(String applymobile) {
            this.applymobile = applymobile;
        }

        public void setApplytime(String applytime) {
            this.applytime = applytime;
        }

        public void setCashname(String cashname) {
            this.cashname = cashname;
        }

        public void setCashtype(String cashtype) {
            this.cashtype = cashtype;
        }

        public void setCheckman(String checkman) {
            this.checkman = checkman;
        }

        public void setChecktime(String checktime) {
            this.checktime = checktime;
        }

        public void setDateend(Object dateend) {
            this.dateend = dateend;
        }

        public void setDatestart(Object datestart) {
            this.datestart = datestart;
        }

        public void setDatetype(String datetype) {
            this.datetype = datetype;
        }

        public void setExpresscompany(String expresscompany) {
            this.expresscompany = expresscompany;
        }

        public void setExpressno(String expressno) {
            this.expressno = expressno;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLifnr(String lifnr) {
            this.lifnr = lifnr;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public void setOrgan(String organ) {
            this.organ = organ;
        }

        public void setOrganname(String organname) {
            this.organname = organname;
        }

        public void setOwerid(String owerid) {
            this.owerid = owerid;
        }

        public void setPic1(String pic1) {
            this.pic1 = pic1;
        }

        public void setPic2(String pic2) {
            this.pic2 = pic2;
        }

        public void setPic3(String pic3) {
            this.pic3 = pic3;
        }

        /**
         * Keeps the caller's list without copying, so later changes the caller makes to that list
         * show up here.
         */
        public void setPiclist(List<FinishOrderModel.OrderPic> piclist) {
            this.piclist = piclist;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setRealprice(String realprice) {
            this.realprice = realprice;
        }

        /**
         * Accepts any object, so type checks on reason happen only where it is read.
         */
        public void setReason(Object reason) {
            this.reason = reason;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTax(String tax) {
            this.tax = tax;
        }

        public void setTax_code(String tax_code) {
            this.tax_code = tax_code;
        }

        public void setTicketcode(String ticketcode) {
            this.ticketcode = ticketcode;
        }

        public void setTicketno(String ticketno) {
            this.ticketno = ticketno;
        }

        /**
         * Like every setter in this class, stores the value as given with no trimming, format
         * check or null guard.
         */
        public void setTicketprice(String ticketprice) {
            this.ticketprice = ticketprice;
        }
    }
}
