/*
 * Plain response holder whose public msg, ret and element fields are returned unchanged by the
 * three BaseBack getters.
 */
package com.cyvoro.worker.interf.model;

import com.cyvoro.worker.interf.structure.BaseBack;

public class BaseResponse<T> implements BaseBack<T> {
    public String msg;
    public String ret;
    public T element;

    @Override
    public T getElement() {
        return element;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public String getRet() {
        return ret;
    }
}
