/*
 * List item pairing a reason id with its text. Adapters read the id field through getId.
 */
package com.cyvoro.worker.model;

import com.cyvoro.worker.adapter.BaseListAdapter;

public class ChangeReasonModel extends BaseListAdapter.IdNameItem{
    public String id;
    public String reason;

    @Override
    public String getId() {
        return id;
    }

    public String getReason() {
        return reason;
    }
}
