/*
 * Response whose element is a list, which getList returns directly.
 */
package com.cyvoro.worker.interf.model;

import java.util.List;

public class BaseListResponse<T> extends BaseResponse<List<T>> {
    public List<T> getList() {
        return getElement();
    }
}
