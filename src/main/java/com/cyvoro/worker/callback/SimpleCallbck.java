/*
 * Both methods do nothing by default, so a caller overrides only the outcome it needs.
 */
package com.cyvoro.worker.callback;

/**
 * Result of an upload or other one-shot job: the payload and two strings (e.g. url and size, or
 * file path and error message).
 */
public interface SimpleCallbck {

    default void onSuccess(Object result, String extra1, String extra2) {
    }

    default void onFailure(Object result, String extra1, String extra2) {
    }
}
