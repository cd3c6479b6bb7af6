/*
 * Holds one record as a flat set of text fields covering its serial number, order, machine,
 * process, review and fee details, plus one boolean flag. Each field is read and written only
 * through its own getter and setter, which store and return values as given with no trimming,
 * validation or defaults, so null and empty strings pass straight through. Amounts, fees and times
 * are all kept as Strings, so any parsing, arithmetic or formatting is left to callers.
 * Implementing Serializable lets the whole object, isChecked included, be written and read back
 * through Java serialization.
 */
package com.cyvoro.worker.model.response;

import java.io.Serializable;

public class CashItem implements Serializable
{
    private String cashid;//流水号
    private String createname;//创建人
    private String checktime;//审核时间
    private String result;//状态
    private String address;//地址
    private String mobile;//手机号码
    private String machinebrand;//品牌
    private String machinetype;//型号
    private String factorynumber;//出厂编号
    private String processid;//流程编号
    private String orderno;//订单
    private String ordername;//订单名称
    /**
     * Held as text, not a number: comparing two of these strings directly orders them by
     * characters, so "999" sorts after "1000"; parse to long first when ordering by time. The same
     * applies to finishtime.
     */
    private String ordertime;//成单时间── 时间戳
    private String finishtime;//完成时间── 时间戳
    private String sn;//SN
    private String mac;//MAC地址
    private String adminid;//创建人id
    private String companyid;//分配给id
    private String username;//分配给
    private String mastername;//客户名称
    private String machineversion;//机型
    private String processname;//流程节点名
    private String checkname;//服务名称
    private String checkstatus;//审核状态
    private String originname;//服务名称
    /**
     * Text, so totalling amounts means parsing each one and deciding what to do with null, empty
     * or non-numeric values, which make the standard parse methods throw.
     */
    private String amount;
    private String servicemode;//结算方式
    /**
     * A separate identifier from cashid, processid, orderno and fid; nothing here ties them
     * together, so lookups must use the one the receiving code expects.
     */
    private String id;
    private String genetime;
    /**
     * Stored next to result; neither setter touches the other, so the two can disagree if only one
     * is updated.
     */
    private String resultcode;
    /**
     * Like amount, upcharge and changefee are kept as text and need parsing before any arithmetic.
     */
    private String upcharge;
    private String changereason;
    private String guarantee;
    private String changefee;
    private String finishdesc;
    private String fid;

    /**
     * The one non-String field: a primitive boolean, so it starts as false rather than null and
     * needs no null check. It is read with isChecked and written with setChecked, following the
     * JavaBeans pattern for a boolean property named checked.
     */
    private boolean isChecked;
    /**
     * Getters and setters below are sorted by field name rather than declared order; each only
     * returns or replaces its field, with no side effects.
     */
    public String getAddress() {
        return address;
    }

    public String getAdminid() {
        return adminid;
    }

    public String getAmount() {
        return amount;
    }

    public String getCashid() {
        return cashid;
    }

    public String getChangefee() {
        return changefee;
    }

    public String getChangereason() {
        return changereason;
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

    public String getFinishdesc() {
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

    public boolean isChecked() {
        return isChecked;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCashid(String cashid) {
        this.cashid = cashid;
    }

    public void setChangefee(String changefee) {
        this.changefee = changefee;
    }

    public void setChangereason(String changereason) {
        this.changereason = changereason;
    }

    /**
     * The parameter is named checked, so the field can be assigned without this.; renaming the
     * parameter to isChecked would need this.isChecked to avoid assigning the parameter to itself.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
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

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    public void setCreatename(String createname) {
        this.createname = createname;
    }

    public void setFactorynumber(String factorynumber) {
        this.factorynumber = factorynumber;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public void setFinishdesc(String finishdesc) {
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
