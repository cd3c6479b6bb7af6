/*
 * Common shape of a response: its payload element, a message and a ret field.
 */
package com.cyvoro.worker.interf.structure;

public interface BaseBack<T> {

    T getElement();

    String getMsg();

    String getRet();

}
