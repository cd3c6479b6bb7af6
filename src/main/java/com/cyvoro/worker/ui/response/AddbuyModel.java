/*
 * Carries the inputs for one purchase entry: four free-form strings, a supplier name and a list of
 * goods items. It only stores and returns values; discount and disfactor stay strings and are
 * never parsed or combined here.
 */
package com.cyvoro.worker.ui.response;

import com.cyvoro.worker.model.response.PartResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable, so writing an instance through an object stream also needs every ElementBean in
 * goods to be serializable.
 */
public class AddbuyModel implements Serializable {

    private String caigouFrom;
    private String caigouType;
    private String discount;
    private String disfactor;
    /**
     * Starts as an empty list, so getGoods returns non-null until setGoods replaces it, possibly
     * with null; callers get this same list and may add to it directly.
     */
    private List<PartResponse.ElementBean> goods=new ArrayList<>();
    private String supplyname;


    public String getCaigouFrom() {
        return caigouFrom;
    }

    public String getCaigouType() {
        return caigouType;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDisfactor() {
        return disfactor;
    }

    public List<PartResponse.ElementBean> getGoods() {
        return goods;
    }

    public String getSupplyname() {
        return supplyname;
    }

    public void setCaigouFrom(String caigouFrom) {
        this.caigouFrom = caigouFrom;
    }

    public void setCaigouType(String caigouType) {
        this.caigouType = caigouType;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDisfactor(String disfactor) {
        this.disfactor = disfactor;
    }

    public void setGoods(List<PartResponse.ElementBean> goods) {
        this.goods = goods;
    }

    public void setSupplyname(String supplyname) {
        this.supplyname = supplyname;
    }



}
