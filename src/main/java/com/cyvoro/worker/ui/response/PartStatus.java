/*
 * Wraps a single status string, null until assigned, behind a getter.
 */
package com.cyvoro.worker.ui.response;

import java.io.Serializable;

/**
 * PartStatus as the server sends it; the fields carry the JSON names.
 */
public class PartStatus implements Serializable {
    public String status;

    public String getStatus() {
        return status;
    }
}
