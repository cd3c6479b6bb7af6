/*
 * Supplies a list entry whose displayed content is extendid rather than name, and keeps id, name,
 * price and year as public fields.
 */
package com.cyvoro.worker.model;

import com.cyvoro.worker.adapter.BaseListAdapter;

public class YanbaoModel extends BaseListAdapter.IdNameItem {

    public String id;
    public String name;
    public String price;
    public String year;
    public String extendid;

    @Override
    public String getContent() {
        return extendid;
    }

    private static final long serialVersionUID = 5450655118261756749L;
}
