/*
 * Extends BaseListResponse of CountOrder rows with one extra int field, right, which stays 0
 * unless assigned.
 */
package com.cyvoro.worker.ui.response;

import com.cyvoro.worker.interf.model.BaseListResponse;

/**
 * CountOrderResponseBase as the server sends it; the fields carry the JSON names.
 */
public class CountOrderResponseBase extends BaseListResponse<CountOrder> {
    public int right;

    public int getRight() {
        return right;
    }
}
