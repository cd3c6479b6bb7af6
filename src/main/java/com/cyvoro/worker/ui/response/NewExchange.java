/*
 * Groups title, field, selected and type text with a list of NameValue options. Because the class
 * is Serializable it can go through Java serialization whole, which also needs the list and each
 * NameValue in it to be serializable when written.
 */
package com.cyvoro.worker.ui.response;

import java.io.Serializable;
import java.util.List;

public class NewExchange implements Serializable{

    private String field;
    private String selected;
    private String title;
    private String type;
    private List<NameValue> list;

    public String getField() {
        return field;
    }

    public List<NameValue> getList() {
        return list;
    }

    public String getSelected() {
        return selected;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setField(String field) {
        this.field = field;
    }

    public void setList(List<NameValue> list) {
        this.list = list;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
