/*
 * A grade with its child items; each child has an id and its own grade.
 */
package com.cyvoro.worker.model;

import java.io.Serializable;
import java.util.List;

/**
 * AddStoreQuestion as the server sends it; the fields carry the JSON names.
 */
public class AddStoreQuestion implements Serializable {
    public List<ChildBean> child;
    public String grade;

    public List<ChildBean> getChild() {
        return child;
    }

    public String getGrade() {
        return grade;
    }

    /**
     * One child entry under the parent grade.
     */
    public static class ChildBean implements Serializable {
        public String id;
        public String grade;

        public String getId() {
            return id;
        }

        public String getGrade() {
            return grade;
        }
    }
}
