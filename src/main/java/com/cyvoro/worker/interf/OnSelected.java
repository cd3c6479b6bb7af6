/*
 * Callback that receives the one value a user chose.
 */
package com.cyvoro.worker.interf;

/**
 * The value picked in a dialog or picker.
 */
public interface OnSelected<T> {

    void doSomething(T selected);
}
