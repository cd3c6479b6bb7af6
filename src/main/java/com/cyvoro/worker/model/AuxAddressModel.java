/*
 * A row id and name pair.
 */
package com.cyvoro.worker.model;

import java.io.Serializable;

/**
 * AuxAddressModel as the server sends it; the fields carry the JSON names.
 */
public class AuxAddressModel implements Serializable {
    public String row_id;
    public String name;
}
