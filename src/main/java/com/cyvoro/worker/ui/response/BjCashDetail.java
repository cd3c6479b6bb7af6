/*
 * Carries one order-and-payment record as 37 plain fields, each with one getter that returns it
 * and one setter that stores the argument as given. There is no logic, validation or derived
 * value: amounts, times and status codes are kept as text or as untyped Object, and every field
 * starts null. Unlike BindItem and Box, it does not implement Serializable, so it cannot be
 * written with Java object serialization as it stands. Its adminid and fid are Strings, where
 * BindItem types them as Object.
 */
package com.cyvoro.worker.ui.response;

public class BjCashDetail {
    private String address;
    private String adminid;
    /**
     * Money-like values such as amount, changefee and upcharge are Strings, so any total must be
     * parsed by the caller; for example, adding "12.5" and "3" as Strings concatenates them to
     * "12.53" instead of giving 15.5.
     */
    private String amount;
    /**
     * Declared as Object, as are changereason, checkname, checktime, createname and finishdesc, so
     * the stored value may be of any type and readers must check it before casting.
     */
    private Object cashid;
    private String changefee;
    private Object changereason;
    private Object checkname;
    /**
     * Kept as text. Nothing here limits it to a fixed set of values or links it to checkname or
     * checktime, which can be set independently.
     */
    private String checkstatus;
    private Object checktime;
    private String companyid;
    private Object createname;
    private String factorynumber;
    private String fid;
    private Object finishdesc;
    /**
     * Times such as finishtime, genetime and ordertime are stored as Strings with no parsing, so
     * format checks and ordering between them are left to the caller. Comparing them as Strings
     * orders them by characters, not by time.
     */
    private String finishtime;
    private String genetime;
    private String guarantee;
    private String id;
    private String mac;
    private String machinebrand;
    private String machinetype;
    private String machineversion;
    private String mastername;
    private String mobile;
    private String note;
    private String ordername;
    private String orderno;
    private String ordertime;
    private String originname;
    private String processid;
    private String processname;
    /**
     * result and resultcode are independent fields, and setting one never updates the other.
     */
    private String result;
    private String resultcode;
    private String servicemode;
    private String sn;
    private String upcharge;
    private String username;

    /**
     * Written on one line, but it behaves the same as the other getters and returns the stored
     * reference.
     */
    public String getAddress() { return address;}

    public String getAdminid() {
        return adminid;
    }

    public String getAmount() {
        return amount;
    }

    /**
     * Returns the stored Object reference itself, so a mutable value changed through it is also
     * changed inside this record.
     */
    public Object getCashid() {
        return cashid;
    }

    public String getChangefee() {
        return changefee;
    }

    public Object getChangereason() {
        return changereason;
    }

    public Object getCheckname() {
        return checkname;
    }

    public String getCheckstatus() {
        return checkstatus;
    }

    public Object getChecktime() {
        return checktime;
    }

    public String getCompanyid() {
        return companyid;
    }

    public Object getCreatename() {
        return createname;
    }

    public String getFactorynumber() {
        return factorynumber;
    }

    public String getFid() {
        return fid;
    }

    public Object getFinishdesc() {
        return finishdesc;
    }

    public String getFinishtime() {
        return finishtime;
    }

    public String getGenetime() {
        return genetime;
    }

    public String getGuarantee() {
        return guarantee;
    }

    public String getId() {
        return id;
    }

    public String getMac() {
        return mac;
    }

    public String getMachinebrand() {
        return machinebrand;
    }

    public String getMachinetype() {
        return machinetype;
    }

    public String getMachineversion() {
        return machineversion;
    }

    public String getMastername() {
        return mastername;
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

    public String getOrdertime() {
        return ordertime;
    }

    public String getOriginname() {
        return originname;
    }

    public String getProcessid() {
        return processid;
    }

    public String getProcessname() {
        return processname;
    }

    public String getResult() {
        return result;
    }

    public String getResultcode() {
        return resultcode;
    }

    public String getServicemode() {
        return servicemode;
    }

    public String getSn() {
        return sn;
    }

    public String getUpcharge() {
        return upcharge;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Stores the value unchanged and accepts both null and empty strings.
     */
    public void setAddress(String address) { this.address = address;}

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCashid(Object cashid) {
        this.cashid = cashid;
    }

    public void setChangefee(String changefee) {
        this.changefee = changefee;
    }

    /**
     * Accepts any Object, including null, with no type check.
     */
    public void setChangereason(Object changereason) {
        this.changereason = changereason;
    }

    public void setCheckname(Object checkname) {
        this.checkname = checkname;
    }

    public void setCheckstatus(String checkstatus) {
        this.checkstatus = checkstatus;
    }

    public void setChecktime(Object checktime) {
        this.checktime = checktime;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    public void setCreatename(Object createname) {
        this.createname = createname;
    }

    public void setFactorynumber(String factorynumber) {
        this.factorynumber = factorynumber;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public void setFinishdesc(Object finishdesc) {
        this.finishdesc = finishdesc;
    }

    public void setFinishtime(String finishtime) {
        this.finishtime = finishtime;
    }

    public void setGenetime(String genetime) {
        this.genetime = genetime;
    }

    public void setGuarantee(String guarantee) {
        this.guarantee = guarantee;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setMachinebrand(String machinebrand) {
        this.machinebrand = machinebrand;
    }

    public void setMachinetype(String machinetype) {
        this.machinetype = machinetype;
    }

    public void setMachineversion(String machineversion) {
        this.machineversion = machineversion;
    }

    public void setMastername(String mastername) {
        this.mastername = mastername;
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

    public void setOrdertime(String ordertime) {
        this.ordertime = ordertime;
    }

    public void setOriginname(String originname) {
        this.originname = originname;
    }

    public void setProcessid(String processid) {
        this.processid = processid;
    }

    public void setProcessname(String processname) {
        this.processname = processname;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setResultcode(String resultcode) {
        this.resultcode = resultcode;
    }

    public void setServicemode(String servicemode) {
        this.servicemode = servicemode;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setUpcharge(String upcharge) {
        this.upcharge = upcharge;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
