/*
 * Callback interface that reports a single change as a pair of old and new values.
 */
package com.cyvoro.worker.ui.fragments;

/**
 * Told when an item was changed: its old and new value (either may be null).
 */
public interface CallBack<T> {

    void doSomething(T oldValue, T newValue);
}
