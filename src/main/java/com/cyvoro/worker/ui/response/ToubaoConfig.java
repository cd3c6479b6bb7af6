/*
 * Flat record of one order with its people, machine, timing, status and ins_ fields, filled and
 * read only through plain getters and setters. Eight fields are typed Object, so reading them
 * needs a type check; the rest are strings, including times and the fee, and are never parsed
 * here.
 */
package com.cyvoro.worker.ui.response;

public class ToubaoConfig {

    private String id;
    private String orderno;
    /**
     * time and dispatchtime are plain strings; no format is checked, so comparing or sorting them
     * as times needs parsing by the caller.
     */
    private String time;
    private String mastername;
    private String mastermobile;
    private String machinebrand;
    private String machinetype;
    /**
     * Typed Object rather than String, as are sn, ahcode and factorynumber below; a null, a String
     * or another type may be stored, so check with instanceof before casting.
     */
    private Object secondclass;
    private Object sn;
    private Object ahcode;
    private Object factorynumber;
    private String servicemode;
    private String dispatchtime;
    /**
     * arrivetime, completetime and towmachinetime are Object while dispatchtime above is String,
     * so code that treats all four times alike must handle both types.
     */
    private Object arrivetime;
    private Object completetime;
    private Object towmachinetime;
    private Object towmachineno;
    private String ordername;
    private String agencyname;
    private String address;
    private String status;
    private String processname;
    /**
     * ins_fee is a string, so any sum or comparison must parse it first, and a value that isn't
     * numeric fails at that parse, not here.
     */
    private String ins_fee;
    private String ins_code;

    public String getId() {
        return id;
    }

    public String getOrderno() {
        return orderno;
    }

    public String getTime() {
        return time;
    }

    public String getMastername() {
        return mastername;
    }

    public String getMastermobile() {
        return mastermobile;
    }

    public String getMachinebrand() {
        return machinebrand;
    }

    public String getMachinetype() {
        return machinetype;
    }

    /**
     * Returns the stored Object as is; calling toString on it throws NullPointerException when
     * nothing was set.
     */
    public Object getSecondclass() {
        return secondclass;
    }

    public Object getSn() {
        return sn;
    }

    public Object getAhcode() {
        return ahcode;
    }

    public Object getFactorynumber() {
        return factorynumber;
    }

    public String getServicemode() {
        return servicemode;
    }

    public String getDispatchtime() {
        return dispatchtime;
    }

    /**
     * Like the other Object getters, this gives back whatever setArrivetime stored with no
     * conversion.
     */
    public Object getArrivetime() {
        return arrivetime;
    }

    public Object getCompletetime() {
        return completetime;
    }

    public Object getTowmachinetime() {
        return towmachinetime;
    }

    public Object getTowmachineno() {
        return towmachineno;
    }

    public String getOrdername() {
        return ordername;
    }

    public String getAgencyname() {
        return agencyname;
    }

    public String getAddress() {
        return address;
    }

    public String getStatus() {
        return status;
    }

    public String getProcessname() {
        return processname;
    }

    public String getIns_fee() {
        return ins_fee;
    }

    public String getIns_code() {
        return ins_code;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setMastername(String mastername) {
        this.mastername = mastername;
    }

    public void setMastermobile(String mastermobile) {
        this.mastermobile = mastermobile;
    }

    public void setMachinebrand(String machinebrand) {
        this.machinebrand = machinebrand;
    }

    public void setMachinetype(String machinetype) {
        this.machinetype = machinetype;
    }

    /**
     * Accepts any Object, so nothing stops a caller from storing a type that readers of
     * getSecondclass do not expect.
     */
    public void setSecondclass(Object secondclass) {
        this.secondclass = secondclass;
    }

    public void setSn(Object sn) {
        this.sn = sn;
    }

    public void setAhcode(Object ahcode) {
        this.ahcode = ahcode;
    }

    public void setFactorynumber(Object factorynumber) {
        this.factorynumber = factorynumber;
    }

    public void setServicemode(String servicemode) {
        this.servicemode = servicemode;
    }

    public void setDispatchtime(String dispatchtime) {
        this.dispatchtime = dispatchtime;
    }

    public void setArrivetime(Object arrivetime) {
        this.arrivetime = arrivetime;
    }

    public void setCompletetime(Object completetime) {
        this.completetime = completetime;
    }

    public void setTowmachinetime(Object towmachinetime) {
        this.towmachinetime = towmachinetime;
    }

    public void setTowmachineno(Object towmachineno) {
        this.towmachineno = towmachineno;
    }

    public void setOrdername(String ordername) {
        this.ordername = ordername;
    }

    public void setAgencyname(String agencyname) {
        this.agencyname = agencyname;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setProcessname(String processname) {
        this.processname = processname;
    }

    public void setIns_fee(String ins_fee) {
        this.ins_fee = ins_fee;
    }

    public void setIns_code(String ins_code) {
        // Setters store values unchanged, null included; nothing links ins_code to ins_fee.
        this.ins_code = ins_code;
    }
}
