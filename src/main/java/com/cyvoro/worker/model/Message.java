/*
 * A serializable message of an int type, a title and content, filled through setters; there are no
 * getters, so readers use the public fields.
 */
package com.cyvoro.worker.model;

import java.io.Serializable;

/**
 * Message as the server sends it; the fields carry the JSON names.
 */
public class Message implements Serializable {
    public int type;
    public String title;
    public String content;

    public void setType(int type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
