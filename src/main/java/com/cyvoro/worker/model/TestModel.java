/*
 * A general list item with id, name, content and card fields, plus mark, color, click listener and
 * type for building display rows. getContent never returns null.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;
import android.view.View;

import com.cyvoro.worker.adapter.BaseListAdapter;

public class TestModel extends BaseListAdapter.IdNameItem {
    private static final long serialVersionUID = -7307347877110601609L;
    public String id;
    public String name;
    public String content;
    public String cardType;
    public String cardName;
    public String cardStart;
    public String cardEnd;

    //为了测试需求，添加的变量
    public int color;
    public String mark;
    public View.OnClickListener clickListener;
    public int type;

    public TestModel() {
    }

    public TestModel(String mark, String content) {
        // Delegates with color 0.
        this(mark, content, 0);
    }

    public TestModel(String mark, String content, int color) {
        this.mark = mark;
        this.content = content;
        this.color = color;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getContent() {
        // Null becomes "".
        return TextUtils.isEmpty(content)?"":content;
    }

    @Override
    public String toString() {
        // name, mark, color, type and the listener are left out of this output.
        return "TestModel{" +
                "id='" + id + '\'' +
                ", content='" + content + '\'' +
                ", cardType='" + cardType + '\'' +
                ", cardName='" + cardName + '\'' +
                ", cardStart='" + cardStart + '\'' +
                ", cardEnd='" + cardEnd + '\'' +
                '}';
    }
}
