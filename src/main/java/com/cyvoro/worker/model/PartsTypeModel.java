/*
 * Models a part type in a tree, where par_row_id names the parent's row_id, together with a
 * replacement count that parts adapters read and write through PartsItemAction. getContent and
 * getId turn a null description or row id into "", while getCount returns count exactly as stored,
 * null included.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.adapter.PartsViewHolderAdapter;

public class PartsTypeModel extends BaseListAdapter.IdNameItem implements PartsViewHolderAdapter.PartsItemAction{
    private static final long serialVersionUID = 3097673854624508367L;
    public String row_id;
    public String type_code;
    public String type_desc;
    //par_row_id 是 row_id 的父类型
    public String par_row_id;
    //记录更换数量
    public String count;

    public PartsTypeModel() {
    }

    /**
     * A null source returns early and leaves all fields null, giving an empty item instead of
     * throwing.
     */
    public PartsTypeModel(PartsTypeModel model) {
        if(model == null){
            return;
        }
        this.row_id = model.row_id;
        this.type_code = model.type_code;
        this.type_desc = model.type_desc;
        this.par_row_id = model.par_row_id;
        this.count = model.count;
    }

    @Override
    public String getContent() {
        return TextUtils.isEmpty(type_desc) ? "" : type_desc;
    }

    @Override
    public String getCount() {
        return count;
    }

    @Override
    public String getId() {
        return TextUtils.isEmpty(row_id) ? "" : row_id;
    }

    @Override
    public void setCount(String count) {
        this.count = count;
    }

    @Override
    public String toString() {
        return "PartsTypeModel{" +
                "row_id='" + row_id + '\'' +
                ", type_code='" + type_code + '\'' +
                ", type_desc='" + type_desc + '\'' +
                ", par_row_id='" + par_row_id + '\'' +
                ", count='" + count + '\'' +
                '}';
    }
}
