/*
 * Represents one fault-tree entry as a list item. toTreePage copies the text fields from a
 * FinishOrderModel, and getContent joins them into the item's display text. initParts converts the
 * attached SimplePart entries into SkyPartsModel objects. initParts must run after partsinfo is
 * filled, or parts stays empty.
 */
package com.cyvoro.worker.ui.fragments;

import android.text.TextUtils;

import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.SkyPartsModel;
import com.cyvoro.worker.utils.Common;

import java.util.ArrayList;
import java.util.List;

public class TreePage extends BaseListAdapter.IdNameItem {

    public String phenomenon;//现象
    public String faultpart;//故障部件
    public String part;//故障部件
    public String reason;//故障原因
    public String repairtype;//维修方式
    public String treatment;//处理措施
    public String result;//最终原因
    public String resultcode;
    public String uuid;
    /**
     * Raw part entries; initParts rebuilds parts from them.
     */
    public List<SimplePart> partsinfo;
    /**
     * Starts as an empty list, so callers get an empty list, not null, before initParts runs.
     */
    public List<SkyPartsModel> parts = new ArrayList<>();

    /**
     * Returns null for a null model. Only the eight text fields are copied, so uuid and partsinfo
     * stay null and parts stays empty.
     */
    public static TreePage toTreePage(FinishOrderModel model) {
        if (model == null) return null;
        TreePage t = new TreePage();
        t.phenomenon = model.phenomenon;
        t.faultpart = model.faultpart;
        t.part = model.part;
        t.reason = model.reason;
        t.repairtype = model.repairtype;
        t.treatment = model.treatment;
        t.result = model.result;
        t.resultcode = model.resultcode;
        return t;
    }


    /**
     * Joins the non-empty values of phenomenon, part, reason, repairtype, treatment and result
     * with "-". Empty values are skipped, so no leading or doubled dash appears. For example,
     * phenomenon "A", an empty part and reason "B" give "A-B", and all-empty fields give "".
     * faultpart is not used here.
     */
    @Override
    public String getContent() {
        String content = "";
        if (!TextUtils.isEmpty(phenomenon)) {
            content = phenomenon;
        }
        if (!TextUtils.isEmpty(part)) {
            if (!TextUtils.isEmpty(content)) {
                content = content + "-" + part;
            } else {
                content = part;
            }
        }
        if (!TextUtils.isEmpty(reason)) {
            if (!TextUtils.isEmpty(content)) {
                content = content + "-" + reason;
            } else {
                content = reason;
            }
        }
        if (!TextUtils.isEmpty(repairtype)) {
            if (!TextUtils.isEmpty(content)) {
                content = content + "-" + repairtype;
            } else {
                content = repairtype;
            }
        }
        if (!TextUtils.isEmpty(treatment)) {
            if (!TextUtils.isEmpty(content)) {
                content = content + "-" + treatment;
            } else {
                content = treatment;
            }
        }
        if (!TextUtils.isEmpty(result)) {
            if (!TextUtils.isEmpty(content)) {
                content = content + "-" + result;
            } else {
                content = result;
            }
        }
        return content;
    }

    public void initParts() {
        Common.showLog("init parts ");
        // faultpart is overwritten with part, so the two match after this call.
        this.faultpart = this.part;
        // A new list replaces the old one, so earlier entries in parts are dropped, not kept.
        this.parts = new ArrayList<>();
        if (!Common.isEmpty(partsinfo)) {
            for (SimplePart p : partsinfo) {
                this.parts.add(p.getModel());
            }
        }
    }


    @Override
    public String toString() {
        return "TreePage{" +
                "phenomenon='" + phenomenon + '\'' +
                ", faultpart='" + faultpart + '\'' +
                ", part='" + part + '\'' +
                ", reason='" + reason + '\'' +
                ", repairtype='" + repairtype + '\'' +
                ", treatment='" + treatment + '\'' +
                ", result='" + result + '\'' +
                ", resultcode='" + resultcode + '\'' +
                ", uuid='" + uuid + '\'' +
                ", partsinfo=" + partsinfo +
                ", parts=" + parts +
                '}';
    }
}
