/*
 * Adds a content string to BaseListAdapter.IdNameItem, so a reason can go wherever that item type
 * is accepted.
 */
package com.cyvoro.worker.ui.response;

import com.cyvoro.worker.adapter.BaseListAdapter;

/**
 * ReasonItem as the server sends it; the fields carry the JSON names.
 */
public class ReasonItem extends BaseListAdapter.IdNameItem {
    public String content;

    public String getContent() {
        return content;
    }
}
