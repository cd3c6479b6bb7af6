/*
 * Callbacks through which a list reports selection changes of type T.
 */
package com.cyvoro.worker.interf;

/**
 * Rows checked and unchecked in a multi-select list; updateUI redraws the selection summary.
 */
public interface OnCheckedListener<T> {

    void addOne(T one);

    void deleteOne(T one);

    void updateUI();
}
