/*
 * Represents one payment type as a list item whose identity is paytype rather than the id field:
 * getId returns paytype, getContent returns name as is, and getDisplayName returns "" in place of
 * a null name.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.cyvoro.worker.adapter.BaseListAdapter;

//付款类型，名称，编号
public class PayTypeModel extends BaseListAdapter.IdNameItem {
    public String id;
    public String name;
    public String paytype;

    public PayTypeModel() {
    }

    /**
     * Leaves id null; only paytype and name are set.
     */
    public PayTypeModel(String paytype, String name) {
        this.paytype = paytype;
        this.name = name;
    }

    @Override
    public String getContent() {
        return name;
    }

    public String getDisplayName() {
        return TextUtils.isEmpty(name) ? "" : name;
    }

    @Override
    public String getId() {
        return paytype;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "PayTypeModel{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", paytype='" + paytype + '\'' +
                '}';
    }
}
