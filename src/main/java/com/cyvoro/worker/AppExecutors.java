package com.cyvoro.worker;

/**
 * Made once by YXGApp; the app asks it for no executor, so it holds none.
 */
public class AppExecutors {
}
