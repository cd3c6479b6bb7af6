/*
 * Two tags, PAY and CASH, telling the two totals apart.
 */
package com.cyvoro.worker.enumtypes;

/**
 * Which total a tab-count event is about.
 */
public enum TotalType {
    PAY,
    CASH
}
