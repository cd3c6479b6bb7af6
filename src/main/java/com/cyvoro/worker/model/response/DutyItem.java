/*
 * Holds one duty entry's code, role name and detail as three text fields, each with a plain getter
 * and setter that store values unchanged, null included.
 */
package com.cyvoro.worker.model.response;

public class DutyItem {

    private String id;//	岗位编码
    private String duty_role;//	岗位名称
    private String duty_detail;//	岗位描述

    public String getDuty_detail() {
        return duty_detail;
    }

    public String getDuty_role() {
        return duty_role;
    }

    public String getId() {
        return id;
    }

    public void setDuty_detail(String duty_detail) {
        this.duty_detail = duty_detail;
    }

    public void setDuty_role(String duty_role) {
        this.duty_role = duty_role;
    }

    public void setId(String id) {
        this.id = id;
    }
}
