/*
 * oncancel also receives the entered values and returns a boolean, like onconfirm.
 */
package com.cyvoro.worker.callback;

/**
 * A dialog's confirm with the values entered; true when they were taken.
 */
public interface ActionInterface {

    boolean onconfirm(String... values);

    boolean oncancel(String... values);
}
