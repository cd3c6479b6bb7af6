/*
 * Serializable holder for one deal history row: battery date, charge status, phone and status
 * name, all kept as Strings. There is no constructor with arguments, so every field is null until
 * a setter runs. Lists of these beans arrive through the view model's history live data and become
 * ChargeDealListFragment's adapter rows.
 */
package com.cyvoro.worker.ui.fragment.aima.bindbicycle;

import java.io.Serializable;

public final class ChargeHistoryBean implements Serializable {
    private String battery_date;
    private String charge_status;
    private String phone;
    private String status_name;

    public final String getBattery_date() {
        return this.battery_date;
    }

    public final String getCharge_status() {
        return this.charge_status;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getStatus_name() {
        return this.status_name;
    }

    public final void setBattery_date(String battery_date) {
        this.battery_date = battery_date;
    }

    public final void setCharge_status(String charge_status) {
        this.charge_status = charge_status;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final void setStatus_name(String status_name) {
        this.status_name = status_name;
    }
}
