/*
 * A serializable pair of time and content strings that GroupEntity lists as its children; only
 * content has a getter.
 */
package com.cyvoro.worker.model;

import java.io.Serializable;

/**
 * ChildEntity as the server sends it; the fields carry the JSON names.
 */
public class ChildEntity implements Serializable {
    public String content;
    public String time;

    public ChildEntity(String time, String content) {
        this.time = time;
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
