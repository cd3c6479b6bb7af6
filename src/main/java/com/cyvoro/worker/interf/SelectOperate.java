/*
 * Generic add, delete and UI refresh callbacks for a selection of items.
 */
package com.cyvoro.worker.interf;

public interface SelectOperate<T> {

    void addOne(T t);

    boolean deleteOne(T t);

    void updateUI();
}
