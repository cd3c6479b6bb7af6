/*
 * Claim record for a fault tied to an order, with review state, responsible parties, share amounts
 * and pictures. getOrderModel repackages selected fields into an OrderModel so order-style views
 * can show a claim. canChange gates edits by status, and getContent supplies the reason to list
 * adapters.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;

import java.util.List;

public class ClaimModel extends BaseListAdapter.IdNameItem {

    private static final long serialVersionUID = -8169552727639107219L;
    public String id;
    public int ispreclaim;
    public int isbadscreen;
    public String orderno;
    public String sn;
    public String reason;
    public String screenversion;
    public String machineversion;
    public String fault;
    public String agency;
    public String dutyparty;
    public String factory;
    public String cycle;
    public String note;
    public String screenserver;
    public String repairdate;
    public String faultcode;
    public String faultdesc;
    public int isshare;
    public String sharetime;
    public String sharemoney;
    public String anumber;
    public String treatment;
    public String faultorigin;
    public String noreviewreason;
    public int issampling;
    public int isshow;
    public int status;
    public String checkname;
    public String verifyname;
    public String verifytime;
    public String reviewname;
    public String returnreason;
    public String kzreason;
    public String organizationname;
    public String adminid;
    public String addname;
    public String nopassreason;
    public List<FinishOrderModel.OrderPic> piclist;


    /**
     * Maps claim fields onto order display slots. orderno fills orderno and the text after a
     * resource prefix in username. Organization and factory go into the address text, screen
     * version into the machine brand text and fault into the repair time text. In the formatted
     * parts null prints as "", so organizationname "A" with factory null gives "部门:A  厂家:".
     */
    public OrderModel getOrderModel() {
        OrderModel model = new OrderModel();
        model.setOrderno(orderno);
        // A fixed status of 1000, not taken from this claim's own status field.
        model.setStatus(1000);
        model.setUsername(YXGApp.getIdString(R.string.batch_format_string_6618) + orderno);
        model.setAddress(String.format("部门:%s  厂家:%s", TextUtils.isEmpty(organizationname) ? "" : organizationname, TextUtils.isEmpty(factory) ? "" : factory));
        model.setMachinebrand(String.format("屏版本:%s", TextUtils.isEmpty(screenversion) ? "" : screenversion));
        model.setRepairtime(String.format("故障现象:%s", TextUtils.isEmpty(fault) ? "" : fault));
        // nopassreason and kzreason are copied as they are, so they may be null.
        model.trailerreason = nopassreason;
        model.result = kzreason;
        model.setOriginname(YXGApp.getIdString(R.string.batch_format_string_6619));
        return model;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getContent() {
        // A null or empty reason shows as "".
        return TextUtils.isEmpty(reason) ? "" : reason;
    }

    /**
     * Leaves out returnreason, kzreason, adminid, addname and nopassreason.
     */
    @Override
    public String toString() {
        return "ClaimModel{" +
                "id='" + id + '\'' +
                ", ispreclaim=" + ispreclaim +
                ", isbadscreen=" + isbadscreen +
                ", orderno='" + orderno + '\'' +
                ", sn='" + sn + '\'' +
                ", reason='" + reason + '\'' +
                ", screenversion='" + screenversion + '\'' +
                ", machineversion='" + machineversion + '\'' +
                ", fault='" + fault + '\'' +
                ", agency='" + agency + '\'' +
                ", dutyparty='" + dutyparty + '\'' +
                ", factory='" + factory + '\'' +
                ", cycle='" + cycle + '\'' +
                ", note='" + note + '\'' +
                ", screenserver='" + screenserver + '\'' +
                ", repairdate='" + repairdate + '\'' +
                ", faultcode='" + faultcode + '\'' +
                ", faultdesc='" + faultdesc + '\'' +
                ", isshare=" + isshare +
                ", sharetime='" + sharetime + '\'' +
                ", sharemoney='" + sharemoney + '\'' +
                ", anumber='" + anumber + '\'' +
                ", treatment='" + treatment + '\'' +
                ", faultorigin='" + faultorigin + '\'' +
                ", noreviewreason='" + noreviewreason + '\'' +
                ", issampling=" + issampling +
                ", isshow=" + isshow +
                ", status=" + status +
                ", checkname='" + checkname + '\'' +
                ", verifyname='" + verifyname + '\'' +
                ", verifytime='" + verifytime + '\'' +
                ", reviewname='" + reviewname + '\'' +
                ", organizationname='" + organizationname + '\'' +
                ", piclist='" + piclist + '\'' +
                '}';
    }

    /**
     * Only statuses 0, 1 and 2 allow changes. Every other value, including negatives, returns
     * false.
     */
    public boolean canChange() {
        return status == 1 || status == 0 || status == 2;
    }
}
