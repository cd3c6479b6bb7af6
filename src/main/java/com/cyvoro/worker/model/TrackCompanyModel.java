/*
 * Holds three public string fields and extends the adapter's id-name list item type.
 */
package com.cyvoro.worker.model;

import com.cyvoro.worker.adapter.BaseListAdapter;

public class TrackCompanyModel extends BaseListAdapter.IdNameItem {

    public String comCode;
    public String name;
    public String lengthPre;
}
