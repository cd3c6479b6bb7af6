/*
 * Holds thirty-five values describing one item, with a getter and a setter for each and no other
 * logic. Every field except status is a String and starts as null; status is an int and starts at
 * 0. Values are stored and returned exactly as given, with no parsing, validation or links between
 * fields.
 */
package com.cyvoro.worker.ui.response;

import java.io.Serializable;

/**
 * Serializable, and every field is a String or an int, so the whole object can go through Java
 * serialization.
 */
public class ApprovalItem implements Serializable {

    private String adminid;
    private String agentid;
    private String authid;
    private String auto_person;
    private String bl_time;
    private String brand;
    private String checkid;
    private String companyid;
    private String createmobile;
    private String createname;
    /**
     * Time fields such as createtime, updatetime and the *_time ones stay raw text; no date
     * parsing or time zone handling happens here.
     */
    private String createtime;
    /**
     * The flow and run identifiers are independent strings, and nothing checks that parent_flow,
     * flow_id or run_id agree with each other.
     */
    private String flow_id;
    private String flowname;
    private String flowtype;
    private String id;
    private String is_back;
    /**
     * Flags such as is_back and is_del are strings too, so callers compare text values rather than
     * booleans.
     */
    private String is_del;
    private String is_receive_type;
    private String jj_time;
    private String js_time;
    private String machinetype;
    private String orderno;
    private String parent_flow;
    private String parent_flow_process;
    private String processid;
    private String remark;
    private String run_child;
    private String run_flow_process;
    private String run_id;
    private String shippingfactory;
    /**
     * The only primitive field: it reads 0 until setStatus runs, so a reading of 0 cannot tell an
     * unset status from a real 0.
     */
    private int status;
    private String uid;
    private String updatetime;
    private String userid;
    private String username;

    public String getAdminid() {
        return adminid;
    }

    public String getAgentid() {
        return agentid;
    }

    public String getAuthid() {
        return authid;
    }

    public String getAuto_person() {
        return auto_person;
    }

    public String getBl_time() {
        return bl_time;
    }

    public String getBrand() {
        return brand;
    }

    public String getCheckid() {
        return checkid;
    }

    public String getCompanyid() {
        return companyid;
    }

    public String getCreatemobile() {
        return createmobile;
    }

    public String getCreatename() {
        return createname;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getFlow_id() {
        return flow_id;
    }

    public String getFlowname() {
        return flowname;
    }

    public String getFlowtype() {
        return flowtype;
    }

    public String getId() {
        return id;
    }

    public String getIs_back() {
        return is_back;
    }

    public String getIs_del() {
        return is_del;
    }

    public String getIs_receive_type() {
        return is_receive_type;
    }

    public String getJj_time() {
        return jj_time;
    }

    public String getJs_time() {
        return js_time;
    }

    public String getMachinetype() {
        return machinetype;
    }

    public String getOrderno() {
        return orderno;
    }

    public String getParent_flow() {
        return parent_flow;
    }

    public String getParent_flow_process() {
        return parent_flow_process;
    }

    public String getProcessid() {
        return processid;
    }

    public String getRemark() {
        return remark;
    }

    public String getRun_child() {
        return run_child;
    }

    public String getRun_flow_process() {
        return run_flow_process;
    }

    public String getRun_id() {
        return run_id;
    }

    public String getShippingfactory() {
        return shippingfactory;
    }

    /**
     * Never null, unlike every other getter in this class.
     */
    public int getStatus() {
        return status;
    }

    public String getUid() {
        return uid;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public String getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Setters do no trimming or checks; null and empty strings are stored as given.
     */
    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    public void setAgentid(String agentid) {
        this.agentid = agentid;
    }

    public void setAuthid(String authid) {
        this.authid = authid;
    }

    public void setAuto_person(String auto_person) {
        this.auto_person = auto_person;
    }

    public void setBl_time(String bl_time) {
        this.bl_time = bl_time;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCheckid(String checkid) {
        this.checkid = checkid;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    public void setCreatemobile(String createmobile) {
        this.createmobile = createmobile;
    }

    public void setCreatename(String createname) {
        this.createname = createname;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setFlow_id(String flow_id) {
        this.flow_id = flow_id;
    }

    public void setFlowname(String flowname) {
        this.flowname = flowname;
    }

    public void setFlowtype(String flowtype) {
        this.flowtype = flowtype;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_back(String is_back) {
        this.is_back = is_back;
    }

    public void setIs_del(String is_del) {
        this.is_del = is_del;
    }

    public void setIs_receive_type(String is_receive_type) {
        this.is_receive_type = is_receive_type;
    }

    public void setJj_time(String jj_time) {
        this.jj_time = jj_time;
    }

    public void setJs_time(String js_time) {
        this.js_time = js_time;
    }

    public void setMachinetype(String machinetype) {
        this.machinetype = machinetype;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public void setParent_flow(String parent_flow) {
        this.parent_flow = parent_flow;
    }

    public void setParent_flow_process(String parent_flow_process) {
        this.parent_flow_process = parent_flow_process;
    }

    public void setProcessid(String processid) {
        this.processid = processid;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRun_child(String run_child) {
        this.run_child = run_child;
    }

    public void setRun_flow_process(String run_flow_process) {
        this.run_flow_process = run_flow_process;
    }

    public void setRun_id(String run_id) {
        this.run_id = run_id;
    }

    public void setShippingfactory(String shippingfactory) {
        this.shippingfactory = shippingfactory;
    }

    /**
     * Accepts any int, including negative values; no range is enforced.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
