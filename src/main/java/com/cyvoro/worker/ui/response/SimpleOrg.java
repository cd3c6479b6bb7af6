/*
 * Response type whose element is the nested ElementBean, given to BaseResponse as its type
 * parameter. The bean's only content is the list of Organ entries, which is null when the reply
 * lacks the key and otherwise holds the entries in the order sent.
 */
package com.cyvoro.worker.ui.response;

import com.cyvoro.worker.interf.model.BaseResponse;
import java.io.Serializable;
import java.util.List;

/**
 * SimpleOrg as the server sends it; the fields carry the JSON names.
 */
public class SimpleOrg extends BaseResponse<SimpleOrg.ElementBean> {

    public static class ElementBean implements Serializable {
        public List<Organ> organizationlist;

        public List<Organ> getOrganizationlist() {
            return organizationlist;
        }
    }
}
