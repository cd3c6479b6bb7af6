/*
 * Serializable pair of a result code and result text, both kept as strings; neither is parsed
 * here, so callers compare resultcode as text.
 */
package com.cyvoro.worker.ui.response;

import java.io.Serializable;

/**
 * ServiceItem as the server sends it; the fields carry the JSON names.
 */
public class ServiceItem implements Serializable {
    public String resultcode;
    public String result;

    public String getResultcode() {
        return resultcode;
    }

    public String getResult() {
        return result;
    }
}
