package com.cyvoro.worker.alarm;

import com.cyvoro.worker.callback.StringCallback;

/**
 * The string callback that the order screens pass to Network (results on the main thread).
 */
public abstract class FixedStringCallback extends StringCallback {
}
