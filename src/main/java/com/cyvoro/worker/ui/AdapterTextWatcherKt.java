/*
 * Declares an empty final class with no members.
 */
package com.cyvoro.worker.ui;

public final class AdapterTextWatcherKt {
}
