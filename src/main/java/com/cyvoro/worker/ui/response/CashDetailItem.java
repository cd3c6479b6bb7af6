/*
 * Holds one parsed cash-detail response as plain mutable beans with no logic of their own. The
 * outer object carries one summary record (InfoBean) and two lists of records (HistorylistBean and
 * InfolistBean). Data goes in through setters, or any code that fills fields by reflection, and
 * comes out unchanged through getters. InfoBean.PayurlBean is reused by both InfoBean and
 * HistorylistBean, so a change to it reshapes both. No call order is required; any field never set
 * stays null.
 */
package com.cyvoro.worker.ui.response;

import java.util.List;

/**
 * Declares no constructor, so Java supplies the implicit public no-argument one, and every field
 * starts as null. Nothing here checks that the three parts are consistent with each other; a
 * summary and lists describing different records can coexist.
 */
public class CashDetailItem {

    /**
     * Null until setHistorylist is called, not an empty list, so callers that iterate must guard
     * against null as well as against an empty list.
     */
    private List<HistorylistBean> historylist;
    /**
     * Single summary record, unlike the two list fields. It stays null if the response carried no
     * summary or the setter was never called.
     */
    private InfoBean info;
    /**
     * Element type is InfolistBean, a separate class from InfoBean with an overlapping but
     * different set of fields. It is not a list of InfoBean objects.
     */
    private List<InfolistBean> infolist;

    /**
     * Returns the stored list reference itself. A caller that adds or removes elements changes the
     * list this object holds, and later getters see the change.
     */
    public List<HistorylistBean> getHistorylist() {
        return historylist;
    }

    public InfoBean getInfo() {
        return info;
    }

    public List<InfolistBean> getInfolist() {
        return infolist;
    }

    /**
     * Stores the given reference with no copy and no null check. Passing null clears the field,
     * and later changes to the caller's list show through getHistorylist.
     */
    public void setHistorylist(List<HistorylistBean> historylist) {
        this.historylist = historylist;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public void setInfolist(List<InfolistBean> infolist) {
        this.infolist = infolist;
    }

    /**
     * Static nested class, so it can be built without an outer CashDetailItem instance. It
     * declares fifteen fields, each with one getter and one setter that pass values through
     * untouched.
     */
    public static class HistorylistBean {

        private String type;
        private String status;
        private String paytype;
        /**
         * Amounts in this class are Strings, so no number parsing or rounding happens here. Any
         * arithmetic, and handling of a null or non-numeric value, falls to the caller.
         */
        private String totalprice;
        private String note;
        private String orderno;
        private String paytime;
        private String adminid;
        private String id;
        private String payprice;
        /**
         * Typed as Object rather than String, so it holds whatever was assigned. Callers must test
         * the runtime type before casting; a String cast on another type throws
         * ClassCastException.
         */
        private Object relationid;
        private String payname;
        private String payno;
        /**
         * Spelled receiverprice, while InfolistBean and InfoBean use receiveprice. Any code that
         * matches names across these beans treats them as two different keys.
         */
        private String receiverprice;
        /**
         * Reuses the PayurlBean type nested in InfoBean rather than declaring its own. Edits to
         * that class change the shape of this list too.
         */
        private List<InfoBean.PayurlBean> payurl;

        public String getAdminid() {
            return adminid;
        }

        public String getId() {
            return id;
        }

        public String getNote() {
            return note;
        }

        public String getOrderno() {
            return orderno;
        }

        public String getPayname() {
            return payname;
        }

        public String getPayno() {
            return payno;
        }

        public String getPayprice() {
            return payprice;
        }

        public String getPaytime() {
            return paytime;
        }

        public String getPaytype() {
            return paytype;
        }

        /**
         * Hands back the live list, not a copy. It is null when nothing was assigned.
         */
        public List<InfoBean.PayurlBean> getPayurl() {
            return payurl;
        }

        public String getReceiverprice() {
            return receiverprice;
        }

        /**
         * Return type is Object to match the field, so whatever was stored comes back without
         * conversion.
         */
        public Object getRelationid() {
            return relationid;
        }

        public String getStatus() {
            return status;
        }

        public String getTotalprice() {
            return totalprice;
        }

        public String getType() {
            return type;
        }

        public void setAdminid(String adminid) {
            this.adminid = adminid;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public void setPayname(String payname) {
            this.payname = payname;
        }

        public void setPayno(String payno) {
            this.payno = payno;
        }

        public void setPayprice(String payprice) {
            this.payprice = payprice;
        }

        public void setPaytime(String paytime) {
            this.paytime = paytime;
        }

        public void setPaytype(String paytype) {
            this.paytype = paytype;
        }

        /**
         * Keeps the caller's list as is. Elements must be InfoBean.PayurlBean instances; the
         * generic type is only checked at compile time, so code that fills the list by reflection
         * can slip in other types.
         */
        public void setPayurl(List<InfoBean.PayurlBean> payurl) {
            this.payurl = payurl;
        }

        public void setReceiverprice(String receiverprice) {
            this.receiverprice = receiverprice;
        }

        public void setRelationid(Object relationid) {
            this.relationid = relationid;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTotalprice(String totalprice) {
            this.totalprice = totalprice;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Per-record detail type for the infolist. It declares many more fields than HistorylistBean,
     * and no status field, unlike HistorylistBean and InfoBean.
     */
    public static class InfolistBean {

        private String username;
        private String id;
        private String type;
        private String note;
        private String orderno;
        private String paytime;
        private String adminid;
        private String payprice;
        private String parts;
        private String payno;
        private String buyprice;
        private String factory;
        private String factorynumber;
        private String repairtime;
        private String ordername;
        private String guarantee;
        private String processid;
        private String mobile;
        /**
         * Fields named like flags (isshow, isdept, iscard, isbill, isdisbursement) are Strings,
         * not booleans. No conversion occurs here, so callers decide what text counts as true and
         * must handle null.
         */
        private String isshow;
        /**
         * Field name keeps an underscore. The getter getPay_way and setter setPay_way keep it too,
         * so the JavaBeans property derived from the accessors matches the field name.
         */
        private String pay_way;
        private String machinetype;
        private String machinebrand;
        private String shelf;
        private String sn;
        private String address;
        private String totalprice;
        private String receiveprice;
        private String paytype;
        /**
         * Object rather than String, so its runtime type depends on what was stored. Treat it as
         * possibly null or non-String.
         */
        private Object disbursetime;
        /**
         * Typed as plain Object here, while InfoBean declares payurl as List<PayurlBean>. Code
         * that handles both beans cannot share one typed path for this field.
         */
        private Object payurl;
        private String finishtime;
        private String isdept;
        private String iscard;
        private String isbill;
        private String processname;
        private String service;
        private String infofee;
        private String other;
        private String nums;
        private String dueinprice;
        private String mastername;
        private String trailer;
        private String insurance;
        /**
         * The check-related fields checkname, checktime and dealresult are Object, while
         * checkorder and checkstatus are String. Each needs its own type test before use.
         */
        private Object checkname;
        private String checkorder;
        private String checkstatus;
        private Object checktime;
        private Object dealresult;
        /**
         * String in this class but Object in InfoBean. Copying between the two beans needs an
         * explicit conversion for this field.
         */
        private String fid;
        private String mid;
        /**
         * Present here but absent from InfoBean, along with nums and showtype. A mapping from
         * InfolistBean to InfoBean has nowhere to put these values.
         */
        private String name;
        private String originname;
        private String ordertime;
        private String isdisbursement;
        private String showtype;
        private String subsidy;


        public String getAddress() {
            return address;
        }

        public String getAdminid() {
            return adminid;
        }

        public String getBuyprice() {
            return buyprice;
        }

        /**
         * Returns the raw Object. Calling toString() on it throws NullPointerException when unset.
         */
        public Object getCheckname() {
            return checkname;
        }

        public String getCheckorder() {
            return checkorder;
        }

        public String getCheckstatus() {
            return checkstatus;
        }

        public Object getChecktime() {
            return checktime;
        }

        public Object getDealresult() {
            return dealresult;
        }

        public String getDueinprice() {
            return dueinprice;
        }

        public String getFactory() {
            return factory;
        }

        public String getFactorynumber() {
            return factorynumber;
        }

        public String getFid() {
            return fid;
        }

        public String getGuarantee() {
            return guarantee;
        }

        public String getId() {
            return id;
        }

        public String getInsurance() {
            return insurance;
        }

        public String getIsbill() {
            return isbill;
        }

        public String getIscard() {
            return iscard;
        }

        public String getIsdept() {
            return isdept;
        }

        public String getIsshow() {
            return isshow;
        }

        public String getMachinebrand() {
            return machinebrand;
        }

        public String getMachinetype() {
            return machinetype;
        }

        public String getMastername() {
            return mastername;
        }

        public String getMid() {
            return mid;
        }

        public String getMobile() {
            return mobile;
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

        public String getOther() {
            return other;
        }

        public String getParts() {
            return parts;
        }

        /**
         * By the JavaBeans rule, the property name is the getter name minus "get" with its first
         * letter lowercased. "Pay_way" becomes "pay_way", so it matches the field exactly.
         */
        public String getPay_way() {
            return pay_way;
        }

        public String getPayno() {
            return payno;
        }

        public String getPayprice() {
            return payprice;
        }

        public String getPaytime() {
            return paytime;
        }

        public String getPaytype() {
            return paytype;
        }

        /**
         * Callers get an untyped value. It may be null, a list, or anything else that was
         * assigned, and must be checked with instanceof before use.
         */
        public Object getPayurl() {
            return payurl;
        }

        public String getProcessid() {
            return processid;
        }

        public String getProcessname() {
            return processname;
        }

        public String getReceiveprice() {
            return receiveprice;
        }

        public String getRepairtime() {
            return repairtime;
        }

        public String getService() {
            return service;
        }

        public String getShelf() {
            return shelf;
        }

        public String getSn() {
            return sn;
        }

        public String getTotalprice() {
            return totalprice;
        }

        public String getTrailer() {
            return trailer;
        }

        public String getType() {
            return type;
        }

        public String getUsername() {
            return username;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAdminid(String adminid) {
            this.adminid = adminid;
        }

        public void setBuyprice(String buyprice) {
            this.buyprice = buyprice;
        }

        public void setCheckname(Object checkname) {
            this.checkname = checkname;
        }

        public void setCheckorder(String checkorder) {
            this.checkorder = checkorder;
        }

        public void setCheckstatus(String checkstatus) {
            this.checkstatus = checkstatus;
        }

        public void setChecktime(Object checktime) {
            this.checktime = checktime;
        }

        public void setDealresult(Object dealresult) {
            this.dealresult = dealresult;
        }

        public void setDueinprice(String dueinprice) {
            this.dueinprice = dueinprice;
        }

        public void setFactory(String factory) {
            this.factory = factory;
        }

        public void setFactorynumber(String factorynumber) {
            this.factorynumber = factorynumber;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public void setGuarantee(String guarantee) {
            this.guarantee = guarantee;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInsurance(String insurance) {
            this.insurance = insurance;
        }

        public void setIsbill(String isbill) {
            this.isbill = isbill;
        }

        public void setIscard(String iscard) {
            this.iscard = iscard;
        }

        public void setIsdept(String isdept) {
            this.isdept = isdept;
        }

        public void setIsshow(String isshow) {
            this.isshow = isshow;
        }

        public void setMachinebrand(String machinebrand) {
            this.machinebrand = machinebrand;
        }

        public void setMachinetype(String machinetype) {
            this.machinetype = machinetype;
        }

        public void setMastername(String mastername) {
            this.mastername = mastername;
        }

        public void setMid(String mid) {
            this.mid = mid;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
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

        public void setOther(String other) {
            this.other = other;
        }

        public void setParts(String parts) {
            this.parts = parts;
        }

        public void setPay_way(String pay_way) {
            this.pay_way = pay_way;
        }

        public void setPayno(String payno) {
            this.payno = payno;
        }

        public void setPayprice(String payprice) {
            this.payprice = payprice;
        }

        public void setPaytime(String paytime) {
            this.paytime = paytime;
        }

        public void setPaytype(String paytype) {
            this.paytype = paytype;
        }

        /**
         * Accepts any Object, so nothing at compile time stops a non-list value from being stored.
         */
        public void setPayurl(Object payurl) {
            this.payurl = payurl;
        }

        public void setProcessid(String processid) {
            this.processid = processid;
        }

        public void setProcessname(String processname) {
            this.processname = processname;
        }

        public void setReceiveprice(String receiveprice) {
            this.receiveprice = receiveprice;
        }

        public void setRepairtime(String repairtime) {
            this.repairtime = repairtime;
        }

        public void setService(String service) {
            this.service = service;
        }

        public void setShelf(String shelf) {
            this.shelf = shelf;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setTotalprice(String totalprice) {
            this.totalprice = totalprice;
        }

        public void setTrailer(String trailer) {
            this.trailer = trailer;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        /**
         * The accessors for infofee, isdisbursement, disbursetime, showtype, finishtime and
         * subsidy come after the main alphabetical block. Their position has no effect on
         * behaviour.
         */
        public String getInfofee() {
            return infofee;
        }

        public void setInfofee(String infofee) {
            this.infofee = infofee;
        }

        public String getIsdisbursement() {
            return isdisbursement;
        }

        public void setIsdisbursement(String isdisbursement) {
            this.isdisbursement = isdisbursement;
        }

        public Object getDisbursetime() {
            return disbursetime;
        }

        public void setDisbursetime(Object disbursetime) {
            this.disbursetime = disbursetime;
        }

        public String getShowtype() {
            return showtype;
        }

        public void setShowtype(String showtype) {
            this.showtype = showtype;
        }

        public String getFinishtime() {
            return finishtime;
        }

        public void setFinishtime(String finishtime) {
            this.finishtime = finishtime;
        }

        public String getSubsidy() {
            return subsidy;
        }

        public void setSubsidy(String subsidy) {
            this.subsidy = subsidy;
        }
    }

    /**
     * Summary record held once per response. It shares many field names with InfolistBean, but
     * also carries status, statusname and a group of machine, part and order totals that
     * InfolistBean lacks.
     */
    public static class InfoBean {

        private String id;
        private String mobile;
        private String username;
        private String type;
        /**
         * status and statusname, declared further down, are independent Strings. Setting one never
         * updates the other, so they can disagree.
         */
        private String status;
        private String paytype;
        private String totalprice;
        private String receiveprice;
        private String payprice;
        private String ordername;
        private String adminid;
        private String processid;
        private String machinetype;
        private String machinebrand;
        private String orderno;
        private String note;
        private String shelf;
        private String sn;
        private String mastername;
        private String paytime;
        private String isdisbursement;
        private Object disbursetime;
        private String mid;
        private String address;
        private Object checkname;
        private Object checktime;
        private String checkorder;
        private String checkstatus;
        private Object dealresult;
        private String payno;
        private String pay_way;
        /**
         * Typed as a list of the nested PayurlBean, unlike InfolistBean.payurl, which is plain
         * Object.
         */
        private List<PayurlBean> payurl;
        private String originname;
        private String isdept;
        private String iscard;
        private String isbill;
        private String processname;
        /**
         * Object here, unlike the String fid in InfolistBean, so its getter and setter also trade
         * in Object.
         */
        private Object fid;
        private String factory;
        private String isshow;
        private String infofee;
        private String buyprice;
        private String parts;
        private String other;
        private String factorynumber;
        private String repairtime;
        private String guarantee;
        private String service;
        private String dueinprice;
        private String ordertime;
        private String statusname;
        private String finishtime;
        private String insurance;
        /**
         * The machine_*, part_* and order_total fields are separate Strings. Nothing here computes
         * one from the others or checks that they add up; any total has to be derived by the
         * caller after parsing.
         */
        private String machine_total;
        private String machine_receive;
        private String machine_duein;
        private String part_total;
        private String part_receive;
        private String part_duein;
        /**
         * Stored like any other field and never recomputed from the machine and part values.
         */
        private String order_total;
        private String trailer;
        private String subsidy;

        public String getAddress() {
            return address;
        }

        public String getAdminid() {
            return adminid;
        }

        public String getBuyprice() {
            return buyprice;
        }

        public Object getCheckname() {
            return checkname;
        }

        public String getCheckorder() {
            return checkorder;
        }

        public String getCheckstatus() {
            return checkstatus;
        }

        public Object getChecktime() {
            return checktime;
        }

        public Object getDealresult() {
            return dealresult;
        }

        public Object getDisbursetime() {
            return disbursetime;
        }

        public String getDueinprice() {
            return dueinprice;
        }

        public String getFactory() {
            return factory;
        }

        public String getFactorynumber() {
            return factorynumber;
        }

        public Object getFid() {
            return fid;
        }

        public String getFinishtime() {
            return finishtime;
        }

        public String getGuarantee() {
            return guarantee;
        }

        public String getId() {
            return id;
        }

        public String getInsurance() {
            return insurance;
        }

        public String getIsbill() {
            return isbill;
        }

        public String getIscard() {
            return iscard;
        }

        public String getIsdept() {
            return isdept;
        }

        public String getIsdisbursement() {
            return isdisbursement;
        }

        public String getIsshow() {
            return isshow;
        }

        public String getMachinebrand() {
            return machinebrand;
        }

        public String getMachinetype() {
            return machinetype;
        }

        public String getMastername() {
            return mastername;
        }

        public String getMid() {
            return mid;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNote() {
            return note;
        }

        public String getOrdername() {
            return ordername;
        }

        public String getOrderno() {
            return orderno;
        }

        public String getOriginname() {
            return originname;
        }

        public String getOther() {
            return other;
        }

        public String getParts() {
            return parts;
        }

        /**
         * Derives the property "pay_way" by the same JavaBeans rule as in InfolistBean, keeping
         * the underscore.
         */
        public String getPay_way() {
            return pay_way;
        }

        public String getPayno() {
            return payno;
        }

        public String getPayprice() {
            return payprice;
        }

        public String getPaytime() {
            return paytime;
        }

        public String getPaytype() {
            return paytype;
        }

        /**
         * Returns the stored list itself. Edits to it are visible to anyone else holding this
         * InfoBean.
         */
        public List<PayurlBean> getPayurl() {
            return payurl;
        }

        public String getProcessid() {
            return processid;
        }

        public String getProcessname() {
            return processname;
        }

        public String getReceiveprice() {
            return receiveprice;
        }

        public String getRepairtime() {
            return repairtime;
        }

        public String getService() {
            return service;
        }

        public String getShelf() {
            return shelf;
        }

        public String getSn() {
            return sn;
        }

        public String getStatus() {
            return status;
        }

        public String getTotalprice() {
            return totalprice;
        }

        public String getTrailer() {
            return trailer;
        }

        public String getType() {
            return type;
        }

        public String getUsername() {
            return username;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAdminid(String adminid) {
            this.adminid = adminid;
        }

        public void setBuyprice(String buyprice) {
            this.buyprice = buyprice;
        }

        public void setCheckname(Object checkname) {
            this.checkname = checkname;
        }

        public void setCheckorder(String checkorder) {
            this.checkorder = checkorder;
        }

        public void setCheckstatus(String checkstatus) {
            this.checkstatus = checkstatus;
        }

        public void setChecktime(Object checktime) {
            this.checktime = checktime;
        }

        public void setDealresult(Object dealresult) {
            this.dealresult = dealresult;
        }

        public void setDisbursetime(Object disbursetime) {
            this.disbursetime = disbursetime;
        }

        public void setDueinprice(String dueinprice) {
            this.dueinprice = dueinprice;
        }

        public void setFactory(String factory) {
            this.factory = factory;
        }

        public void setFactorynumber(String factorynumber) {
            this.factorynumber = factorynumber;
        }

        public void setFid(Object fid) {
            this.fid = fid;
        }

        public void setFinishtime(String finishtime) {
            this.finishtime = finishtime;
        }

        public void setGuarantee(String guarantee) {
            this.guarantee = guarantee;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInsurance(String insurance) {
            this.insurance = insurance;
        }

        public void setIsbill(String isbill) {
            this.isbill = isbill;
        }

        public void setIscard(String iscard) {
            this.iscard = iscard;
        }

        public void setIsdept(String isdept) {
            this.isdept = isdept;
        }

        public void setIsdisbursement(String isdisbursement) {
            this.isdisbursement = isdisbursement;
        }

        public void setIsshow(String isshow) {
            this.isshow = isshow;
        }

        public void setMachinebrand(String machinebrand) {
            this.machinebrand = machinebrand;
        }

        public void setMachinetype(String machinetype) {
            this.machinetype = machinetype;
        }

        public void setMastername(String mastername) {
            this.mastername = mastername;
        }

        public void setMid(String mid) {
            this.mid = mid;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setOrdername(String ordername) {
            this.ordername = ordername;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public void setOriginname(String originname) {
            this.originname = originname;
        }

        public void setOther(String other) {
            this.other = other;
        }

        public void setParts(String parts) {
            this.parts = parts;
        }

        public void setPay_way(String pay_way) {
            this.pay_way = pay_way;
        }

        public void setPayno(String payno) {
            this.payno = payno;
        }

        public void setPayprice(String payprice) {
            this.payprice = payprice;
        }

        public void setPaytime(String paytime) {
            this.paytime = paytime;
        }

        public void setPaytype(String paytype) {
            this.paytype = paytype;
        }

        /**
         * No copy is made. Sharing one list between two InfoBean instances means a change through
         * either one shows in both.
         */
        public void setPayurl(List<PayurlBean> payurl) {
            this.payurl = payurl;
        }

        public void setProcessid(String processid) {
            this.processid = processid;
        }

        public void setProcessname(String processname) {
            this.processname = processname;
        }

        public void setReceiveprice(String receiveprice) {
            this.receiveprice = receiveprice;
        }

        public void setRepairtime(String repairtime) {
            this.repairtime = repairtime;
        }

        public void setService(String service) {
            this.service = service;
        }

        public void setShelf(String shelf) {
            this.shelf = shelf;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTotalprice(String totalprice) {
            this.totalprice = totalprice;
        }

        public void setTrailer(String trailer) {
            this.trailer = trailer;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getInfofee() {
            return infofee;
        }

        public void setInfofee(String infofee) {
            this.infofee = infofee;
        }

        public String getOrdertime() {
            return ordertime;
        }

        public void setOrdertime(String ordertime) {
            this.ordertime = ordertime;
        }

        public String getStatusname() {
            return statusname;
        }

        public void setStatusname(String statusname) {
            this.statusname = statusname;
        }

        /**
         * Property name is "machine_total": strip "get", leave "Machine_total", then lowercase the
         * first letter.
         */
        public String getMachine_total() {
            return machine_total;
        }

        public void setMachine_total(String machine_total) {
            this.machine_total = machine_total;
        }

        public String getMachine_receive() {
            return machine_receive;
        }

        public void setMachine_receive(String machine_receive) {
            this.machine_receive = machine_receive;
        }

        public String getMachine_duein() {
            return machine_duein;
        }

        public void setMachine_duein(String machine_duein) {
            this.machine_duein = machine_duein;
        }

        public String getPart_total() {
            return part_total;
        }

        public void setPart_total(String part_total) {
            this.part_total = part_total;
        }

        public String getPart_receive() {
            return part_receive;
        }

        public void setPart_receive(String part_receive) {
            this.part_receive = part_receive;
        }

        public String getPart_duein() {
            return part_duein;
        }

        public void setPart_duein(String part_duein) {
            this.part_duein = part_duein;
        }

        public String getOrder_total() {
            return order_total;
        }

        public void setOrder_total(String order_total) {
            this.order_total = order_total;
        }

        public String getSubsidy() {
            return subsidy;
        }

        public void setSubsidy(String subsidy) {
            this.subsidy = subsidy;
        }


        /**
         * Static nested class used both by InfoBean.payurl and by HistorylistBean.payurl. It
         * declares seven fields, each with a plain getter and setter.
         */
        public static class PayurlBean {

            private String id;
            /**
             * Object rather than String, the only non-String field in this class, so callers must
             * test its type.
             */
            private Object proid;
            private String orderno;
            /**
             * picurl and url are separate Strings. Setting one never fills the other, and neither
             * is checked for format.
             */
            private String picurl;
            private String type;
            private String url;
            /**
             * Held as text; no date or time parsing happens here.
             */
            private String add_time;


            /**
             * The derived property "add_time" keeps the underscore, matching the field name.
             */
            public String getAdd_time() {
                return add_time;
            }

            public String getId() {
                return id;
            }

            public String getOrderno() {
                return orderno;
            }

            public String getPicurl() {
                return picurl;
            }

            public Object getProid() {
                return proid;
            }

            public String getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setOrderno(String orderno) {
                this.orderno = orderno;
            }

            public void setPicurl(String picurl) {
                this.picurl = picurl;
            }

            /**
             * Accepts any Object, so the stored type is whatever the caller, or a reflective
             * filler, passed in.
             */
            public void setProid(Object proid) {
                this.proid = proid;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
