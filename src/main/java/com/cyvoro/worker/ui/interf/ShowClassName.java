/*
 * One method that returns the class name string used in log output.
 */
package com.cyvoro.worker.ui.interf;

/**
 * Gives the class name that log lines show.
 */
public interface ShowClassName {

    String showClassName();
}
