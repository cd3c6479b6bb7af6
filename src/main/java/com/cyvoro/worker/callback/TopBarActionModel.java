/*
 * Serializable model for a top bar that holds an action string, a title and an integer action
 * state.
 */
package com.cyvoro.worker.callback;

import android.text.TextUtils;

import java.io.Serializable;

public class TopBarActionModel implements Serializable {
    public String actionStr;

    public int actionState;

    private static final long serialVersionUID = -6112022794464401378L;

    public  String titleStr;

    public TopBarActionModel(String actionStr, String titleStr, int actionState) {
        this.actionStr = actionStr;
        this.titleStr = titleStr;
        this.actionState = actionState;
    }

    /**
     * Leaves actionStr null and actionState 0.
     */
    public TopBarActionModel(String titleStr) {
        this.titleStr = titleStr;
    }

    /**
     * Returns "" instead of null or an empty title, so callers can use the result directly.
     */
    public String getTitleStr() {
        return TextUtils.isEmpty(titleStr) ? "" : titleStr;
    }

    @Override
    public String toString() {
        return "TopBarActionModel{" +
                "actionStr='" + actionStr + '\'' +
                ", titleStr='" + titleStr + '\'' +
                ", actionState=" + actionState +
                '}';
    }
}
