/*
 * A serializable name and id pair of strings, read only through its two getters.
 */
package com.cyvoro.worker.model;

import java.io.Serializable;

/**
 * ClassAndType as the server sends it; the fields carry the JSON names.
 */
public class ClassAndType implements Serializable {
    public String name;
    public String id;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
