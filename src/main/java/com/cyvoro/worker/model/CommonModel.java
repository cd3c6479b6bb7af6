/*
 * General list item with many optional string fields. The adapter overrides use only id and name,
 * and getMsgModel copies a subset of the fields into a MsgModel.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.cyvoro.worker.adapter.BaseListAdapter;

public class CommonModel extends BaseListAdapter.IdNameItem {
    private static final long serialVersionUID = -7307347877110601607L;
    public String id;
    public String name;
    public String pid;
    public String adminid;
    public String code;
    public String desc;
    public String level;
    public String address;
    public String agencyid;
    public String intro;
    public String pic;
    public String url;
    public String isFleeGoods;
    public String activename;
    public String mac;
    public String annex_url;
    public String annex_name;
    /**
     * A primitive float, so it is 0 when unset, while the string fields start as null.
     */
    public float tax;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getContent() {
        return TextUtils.isEmpty(name) ? "" : name;
    }

    /**
     * Leaves out annex_url, annex_name and tax.
     */
    @Override
    public String toString() {
        return "CommonModel{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", pid='" + pid + '\'' +
                ", adminid='" + adminid + '\'' +
                ", code='" + code + '\'' +
                ", desc='" + desc + '\'' +
                ", level='" + level + '\'' +
                ", address='" + address + '\'' +
                ", agencyid='" + agencyid + '\'' +
                ", intro='" + intro + '\'' +
                ", pic='" + pic + '\'' +
                ", url='" + url + '\'' +
                ", isFleeGoods='" + isFleeGoods + '\'' +
                ", activename='" + activename + '\'' +
                ", mac='" + mac + '\'' +
                '}';
    }

    /**
     * Builds a new MsgModel. id becomes row_id, name becomes subtitle, and desc and url copy
     * across unchanged. Null values carry over as null, and other MsgModel fields keep their
     * defaults.
     */
    public MsgModel getMsgModel(){
        MsgModel model = new MsgModel();
        model.row_id = id;
        model.subtitle = name;
        model.desc = desc;
        model.url = url;
        return model;
    }
}
