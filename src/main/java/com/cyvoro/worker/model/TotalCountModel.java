/*
 * A count badge for one tab, holding count, tab index, status, state and an optional message.
 * getId returns the tab index as a string, so the tab index is the item's identity. getContent
 * returns the message, or "" when there is none.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.cyvoro.worker.adapter.BaseListAdapter;

public class TotalCountModel extends BaseListAdapter.IdNameItem {
    private static final long serialVersionUID = -4793341299097852008L;
    public int count;
    public String message;
    public int tabIndex;
    public int status;
    public int state;

    /**
     * Leaves message null, so getContent returns "".
     */
    public TotalCountModel(int count, int tabIndex, int status, int state) {
        this.count = count;
        this.tabIndex = tabIndex;
        this.status = status;
        this.state = state;
    }

    public static final int MSG_LOGISTICS = 10001;
    public static final int MSG_CASH = 10002;
    /**
     * Same as the four-argument constructor, but also stores a message for getContent.
     */
    public TotalCountModel(int count, int tabIndex, int status, int state,String message) {
        this.count = count;
        this.tabIndex = tabIndex;
        this.status = status;
        this.state = state;
        this.message = message;
    }

    @Override
    public String getId() {
        // The tab index is the identity, so two counts for the same tab share an id.
        return tabIndex+"";
    }

    @Override
    public String getContent() {
        return TextUtils.isEmpty(message)?"":message;
    }

    @Override
    public String toString() {
        return "TotalCountModel{" +
                "tabIndex=" + tabIndex +
                ", status=" + status +
                ", state=" + state +
                ", count=" + count +
                ", message=" + message +
                '}';
    }
}
