/*
 * A reply holding only an int status.
 */
package com.cyvoro.worker.model;

import java.io.Serializable;

/**
 * AskPriceModel as the server sends it; the fields carry the JSON names.
 */
public class AskPriceModel implements Serializable {
    public int status;
}
