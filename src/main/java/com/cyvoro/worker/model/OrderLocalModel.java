/*
 * Stores one locally kept order record as a list item, with a numeric row id, an order number,
 * info, state, time and three extra string slots.
 */
package com.cyvoro.worker.model;

import com.cyvoro.worker.adapter.BaseListAdapter;

//首先约定类，id orderno info state time
public class OrderLocalModel extends BaseListAdapter.IdNameItem {
    private static final long serialVersionUID = 5337895900403346607L;
    public long id;
    public String orderno;
    public String info;
    public int state;
    public String time;
    public String extra;
    public String extra1;
    public String extra2;

    public OrderLocalModel() {
    }

    /**
     * The string id goes to the superclass constructor together with "" and false. This
     * constructor does not assign the long id field, so getRowId returns 0 until that field is
     * set.
     */
    public OrderLocalModel(String id, String orderno, String info, int state, String time, String extra,
                           String extra1, String extra2) {
        super(id, "", false);
        this.orderno = orderno;
        this.info = info;
        this.state = state;
        this.time = time;
        this.extra = extra;
        this.extra1 = extra1;
        this.extra2 = extra2;
    }

    @Override
    public long getRowId() {
        return id;
    }

    @Override
    public String toString() {
        return "OrderLocalModel{" +
                "id=" + id +
                ", orderno='" + orderno + '\'' +
                ", info='" + info + '\'' +
                ", state='" + state + '\'' +
                ", time='" + time + '\'' +
                '}';
    }
}
