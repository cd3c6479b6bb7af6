/*
 * A serializable wrapper around one status string, kept exactly as the server sends it.
 */
package com.cyvoro.worker.model;

import java.io.Serializable;

/**
 * MasterStatus as the server sends it; the fields carry the JSON names.
 */
public class MasterStatus implements Serializable {
    public String status;

    public String getStatus() {
        return status;
    }
}
