/*
 * List item for a certificate record with dates, score, complaint and import details, and attached
 * pictures. Most string fields default to "" and piclist defaults to an empty list, so they stay
 * non-null unless set to null. id has no default. getContent hands the name to list adapters, and
 * getPicList turns the pictures into one string.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.utils.HelpUtils;

import java.util.ArrayList;
import java.util.List;

public class CertificateModel extends BaseListAdapter.IdNameItem {
    private static final long serialVersionUID = 301307663135721804L;
    public String id;
    public String name = "";
    public String type = "";
    public int color;
    public String startdate = "";
    public String enddate = "";
    public String score = "";
    public String complaindate = "";
    public String desc = "";
    public String orderno = "";
    public String importer = "";
    public String importtime = "";
    public List<FinishOrderModel.OrderPic> piclist = new ArrayList<>();

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getContent() {
        // Maps null to "" because the public field can be assigned null despite its "" default.
        return TextUtils.isEmpty(name) ? "" : name;
    }

    public String getPicList() {
        // HelpUtils builds the string, so the format and how an empty list is rendered are decided
        // there.
        return HelpUtils.getPicListString(piclist);
    }

    @Override
    public String toString() {
        return "CertificateModel{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", type='" + type + '\'' +
                ", color=" + color +
                ", startdate='" + startdate + '\'' +
                ", enddate='" + enddate + '\'' +
                ", score='" + score + '\'' +
                ", complaindate='" + complaindate + '\'' +
                ", desc='" + desc + '\'' +
                ", orderno='" + orderno + '\'' +
                ", importer='" + importer + '\'' +
                ", importtime='" + importtime + '\'' +
                ", piclist=" + piclist +
                '}';
    }
}
