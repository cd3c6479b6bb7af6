/*
 * A plain name and value pair, both strings, read through getters or the public fields.
 */
package com.cyvoro.worker.ui.response;

import java.io.Serializable;

/**
 * NameValue as the server sends it; the fields carry the JSON names.
 */
public class NameValue implements Serializable {
    public String value;
    public String name;

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
