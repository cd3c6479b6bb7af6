/*
 * Has no fields of its own and only namespaces ElementBean, a static nested holder of an ownerid
 * and name string pair.
 */
package com.cyvoro.worker.ui.response;

import java.io.Serializable;

/**
 * GoodsPeopleResponse as the server sends it; the fields carry the JSON names.
 */
public class GoodsPeopleResponse implements Serializable {

    public static class ElementBean implements Serializable {
        public String ownerid;
        public String name;

        public String getOwnerid() {
            return ownerid;
        }

        public String getName() {
            return name;
        }
    }
}
