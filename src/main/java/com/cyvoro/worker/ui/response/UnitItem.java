/*
 * Plain holder for a list of strings, a unit and a url, read and written only through its getters
 * and setters. No field has a default, so each is null until set.
 */
package com.cyvoro.worker.ui.response;

import java.util.List;

public class UnitItem {
    private List<String> data;

    private String unit;

    private String url;

    public List<String> getData() {
        return data;
    }

    public String getUnit() {
        return unit;
    }

    public String getUrl() {
        return url;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
