/*
 * Groups a serial-number string with a list of PriceItem rows. Besides the bean accessors, a
 * second constructor builds one PriceItem per SkyPartsModel of a TreePage, keeping their order.
 */
package com.cyvoro.worker.ui.response;

import com.cyvoro.worker.model.SkyPartsModel;
import com.cyvoro.worker.ui.fragments.TreePage;
import com.cyvoro.worker.utils.Common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PartPrice implements Serializable {
    private String sn;

    /**
     * Leaves sn and list null, unlike the TreePage constructor.
     */
    public PartPrice() {
    }

    public List<PriceItem> getList() {
        return list;
    }

    public String getSn() {
        return sn;
    }

    public void setList(List<PriceItem> list) {
        this.list = list;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    @Override
    public String toString() {
        return "PartPrice{" +
                "sn='" + sn + '\'' +
                ", list=" + list +
                '}';
    }

    private List<PriceItem> list;

    public PartPrice(TreePage model) {
        // Here sn starts as an empty string rather than null.
        sn = "";
        List<PriceItem> items = new ArrayList<>();
        // When model is null, or Common.isEmpty reports its parts empty, the loop is skipped and
        // list becomes an empty ArrayList instead of null.
        if (model != null && !Common.isEmpty(model.parts)) {
            for (SkyPartsModel partsModel : model.parts) {
                items.add(new PriceItem(partsModel));
            }
        }
        this.list = items;
    }
}
