/*
 * Groups a title and a type with a list of Content entries, each an id and its own type string.
 */
package com.cyvoro.worker.ui.response;

import java.io.Serializable;
import java.util.List;

/**
 * RightItem as the server sends it; the fields carry the JSON names.
 */
public class RightItem implements Serializable {
    public String type;
    public List<Content> list;
    public String title;

    public String getType() {
        return type;
    }

    public List<Content> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Static and Serializable, so it serializes with the outer list; its type is separate from the
     * outer type.
     */
    public static class Content implements Serializable {
        public String id;
        public String type;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }
    }
}
