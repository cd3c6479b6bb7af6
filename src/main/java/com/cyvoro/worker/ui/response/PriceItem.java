/*
 * Holds a name, quantity and total price as strings for one priced part, filled either through
 * setters or by copying from a SkyPartsModel.
 */
package com.cyvoro.worker.ui.response;

import com.cyvoro.worker.model.SkyPartsModel;

import java.io.Serializable;

public class PriceItem implements Serializable {
    public PriceItem() {
    }

    public String getName() {
        return name;
    }

    public String getNums() {
        return nums;
    }

    public String getTotalprice() {
        return totalprice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    public void setTotalprice(String totalprice) {
        this.totalprice = totalprice;
    }

    @Override
    public String toString() {
        return "PriceItem{" +
                "name='" + name + '\'' +
                ", nums='" + nums + '\'' +
                ", totalprice='" + totalprice + '\'' +
                '}';
    }

    private String name;
    private String nums;
    private String totalprice;

    public PriceItem(SkyPartsModel model) {
        // model and model.classModel must be non-null, or this throws NullPointerException.
        this.name = model.classModel.name;
        this.nums = model.count;
        // model.price is copied unchanged; count is not multiplied in here.
        this.totalprice = model.price;
    }
}
