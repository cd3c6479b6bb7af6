/*
 * Specializes Base to ElementBean, a nested Serializable holder of a single domain string.
 */
package com.cyvoro.worker.ui.response;

import com.cyvoro.worker.model.Base;
import java.io.Serializable;

/**
 * DomainResponse as the server sends it; the fields carry the JSON names.
 */
public class DomainResponse extends Base<DomainResponse.ElementBean> {

    /**
     * Static nested, so it can be created without an outer DomainResponse.
     */
    public static class ElementBean implements Serializable {
        public String domain;

        public String getDomain() {
            return domain;
        }
    }
}
