/*
 * BaseBack variant that restates getElement for responses carrying one object element.
 */
package com.cyvoro.worker.interf.structure;

public interface ObjectElement<T> extends BaseBack<T> {

    @Override
    T getElement();

}
