/*
 * The range lives in two static fields shared by every caller in the process; an empty string
 * means no bound has been picked.
 */
package com.cyvoro.worker.widget;

/**
 * The month range ("yyyy-MM") picked in the new cash filter. Requests send these dates in
 * preference to their date model while they are non-empty; a reset clears them.
 */
public class DateActionNewView {

    public static String startDate = "";
    public static String endDate = "";
}
