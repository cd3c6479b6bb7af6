/*
 * Material and product codes of one device, all as text.
 */
package com.cyvoro.worker.model;

import java.io.Serializable;

/**
 * AuxEEModel as the server sends it; the fields carry the JSON names.
 */
public class AuxEEModel implements Serializable {
    public String materialCode;
    public String materialType;
    public String setCode;
    public String supportCode;
    public String productModel;
    public String productBC;
}
