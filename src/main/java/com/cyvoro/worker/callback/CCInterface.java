/*
 * onCancel does nothing by default, so implementers need only onConfirm.
 */
package com.cyvoro.worker.callback;

/**
 * Answer of a confirm dialog.
 */
public interface CCInterface {

    void onConfirm();

    default void onCancel() {
    }
}
