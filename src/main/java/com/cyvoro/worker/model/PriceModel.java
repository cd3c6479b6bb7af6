/*
 * Despite the class name, holds one district as a list item: getId returns district_code and
 * getContent returns district_name.
 */
package com.cyvoro.worker.model;

import com.cyvoro.worker.adapter.BaseListAdapter;

/**
 * 区域类
 */
public class PriceModel extends BaseListAdapter.IdNameItem {
    private static final long serialVersionUID = 472316161241204083L;
    public String row_id;
    public String district_code;
    public String district_name;

    public PriceModel() {
    }

    @Override
    public String getContent() {
        return district_name;
    }

    @Override
    public String getId() {
        return district_code;
    }

    /**
     * 返回真正的区域内容
     */
    public String getRealContent() {
        // When the display name equals a fixed placeholder string, the result is "", so that entry
        // yields no district text. A null district_name passes through as null.
        return "\u8bf7\u9009\u62e9".equals(getContent()) ? "" : getContent();
    }

    @Override
    public String toString() {
        return "PriceModel{" +
                "row_id='" + row_id + '\'' +
                ", district_code='" + district_code + '\'' +
                ", district_name='" + district_name + '\'' +
                '}';
    }
}
