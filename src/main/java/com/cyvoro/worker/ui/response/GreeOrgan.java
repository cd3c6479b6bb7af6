/*
 * A name and id string pair with public fields and getters, and no setters.
 */
package com.cyvoro.worker.ui.response;

import java.io.Serializable;

/**
 * GreeOrgan as the server sends it; the fields carry the JSON names.
 */
public class GreeOrgan implements Serializable {
    public String name;
    public String id;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
