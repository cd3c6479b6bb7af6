/*
 * Three states whose ordinals run 0 to 2 in the order ACTIVE, INACTIVE, FAILED.
 */
package com.cyvoro.worker.ui.response;

/**
 * State of one step on a timeline.
 */
public enum OrderStatus {
    ACTIVE, INACTIVE, FAILED
}
