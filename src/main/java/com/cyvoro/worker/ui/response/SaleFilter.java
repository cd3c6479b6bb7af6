/*
 * Carries two option lists, discount and process, each a list of id and name pairs.
 */
package com.cyvoro.worker.ui.response;

import java.io.Serializable;
import java.util.List;

/**
 * SaleFilter as the server sends it; the fields carry the JSON names.
 */
public class SaleFilter implements Serializable {
    public List<DiscountBean> discount;
    public List<ProcessBean> process;

    public List<DiscountBean> getDiscount() {
        return discount;
    }

    public List<ProcessBean> getProcess() {
        return process;
    }

    /**
     * DiscountBean and ProcessBean have the same shape but stay separate types, so the two lists
     * cannot be mixed without a conversion.
     */
    public static class DiscountBean implements Serializable {
        public String id;
        public String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public static class ProcessBean implements Serializable {
        public String id;
        public String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
