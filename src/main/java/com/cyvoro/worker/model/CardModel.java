/*
 * A list item that adds only an order number.
 */
package com.cyvoro.worker.model;

import com.cyvoro.worker.adapter.BaseListAdapter;

/**
 * CardModel as the server sends it; the fields carry the JSON names.
 */
public class CardModel extends BaseListAdapter.IdNameItem {
    public String orderno;
}
