/*
 * An id-and-name list item from BaseListAdapter that also carries a url and a server-given title,
 * both public and read through getters.
 */
package com.cyvoro.worker.model;

import com.cyvoro.worker.adapter.BaseListAdapter;

/**
 * MineModel as the server sends it; the fields carry the JSON names.
 */
public class MineModel extends BaseListAdapter.IdNameItem {
    public String url;
    /**
     * The menu text the server gives for this action (the screens fall back to their own text).
     */
    public String title;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
