package com.cyvoro.worker.utils;

/**
 * The WeChat helpers under the name Common uses (see {@link Util}).
 */
public class WXUtil extends Util {
}
