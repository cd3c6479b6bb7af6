/*
 * A BaseListResponse over SignItem rows that also carries a list of reason strings; getReason
 * returns that list as parsed, null when the reply has none.
 */
package com.cyvoro.worker.ui.response;

import com.cyvoro.worker.interf.model.BaseListResponse;

import java.util.List;

/**
 * SignResponse as the server sends it; the fields carry the JSON names.
 */
public class SignResponse extends BaseListResponse<SignItem> {
    public List<String> reason;

    public List<String> getReason() {
        return reason;
    }
}
