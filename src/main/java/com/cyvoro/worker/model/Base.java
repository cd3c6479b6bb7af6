/*
 * Generic reply wrapper; its fields are read-only here, and ret is an int, unlike the text ret
 * that ElementObserver checks.
 */
package com.cyvoro.worker.model;

import java.io.Serializable;

/**
 * The common reply of the server: ret 0 means success, msg the message and element the payload.
 */
public class Base<T> implements Serializable {
    private int ret;
    private String msg;
    private T element;

    public int getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public T getElement() {
        return element;
    }
}
