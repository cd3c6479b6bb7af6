/*
 * A part row picked from the parts list: codes, name, model, unit, price, serial and count as
 * text, plus the chosen part type.
 */
package com.cyvoro.worker.model;

import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.adapter.PartsViewHolderAdapter;

/**
 * AuxPartsNameModel as the server sends it; the fields carry the JSON names.
 */
public class AuxPartsNameModel extends BaseListAdapter.IdNameItem implements PartsViewHolderAdapter.PartsItemAction {
    public PartsTypeModel typeModel;
    public String materialCode;
    public String materialName;
    public String matertialModel;
    public String uomCode;
    public String applyPrice;
    public String innermodel;
    public String sn;
    public String count;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    /**
     * Name of the chosen part type, or null when none is chosen.
     */
    public String getTypeModel() {
        // For example, a chosen type with type_desc "Filter" gives "Filter"; when no type is
        // chosen yet, null is returned instead of failing.
        return typeModel == null ? null : typeModel.type_desc;
    }
}
