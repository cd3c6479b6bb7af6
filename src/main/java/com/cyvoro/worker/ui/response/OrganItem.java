/*
 * A minimal id and name pair, both strings, with getters and no setters.
 */
package com.cyvoro.worker.ui.response;

import java.io.Serializable;

/**
 * OrganItem as the server sends it; the fields carry the JSON names.
 */
public class OrganItem implements Serializable {
    public String id;
    public String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
