/*
 * Reuses MessageAdapter whole, so each price-list row is the same two-line row with its content
 * capped at two lines.
 */
package com.cyvoro.worker.adapter;

import android.content.Context;

import com.cyvoro.worker.model.Message;

import java.util.List;

/**
 * Rows of the service price list: the price (title) over the fault described (content). The rows
 * look like message rows.
 */
public class ServiceAdapter extends MessageAdapter {

    public ServiceAdapter(List<Message> data, Context context) {
        super(data, context);
    }
}
