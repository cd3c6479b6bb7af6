/*
 * Formats and parses date text in the server's formats. Every SimpleDateFormat is built per call
 * with the default locale, so no formatter instance is shared between threads. All parsing goes
 * through parse, which is strict and, without a pattern, tries the four known formats in order. A
 * null from it surfaces as null from the str2 methods, false from the checks and the fallback text
 * from getRelativeTimeStr. Formatting turns a null date or calendar into an empty string.
 */
package com.cyvoro.worker.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date text in the server's formats ("yyyy-MM-dd HH:mm:ss" unless a pattern is given).
 */
public class DateUtil {

    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";
    /**
     * The order matters because parse stops at the first pattern that succeeds and
     * SimpleDateFormat ignores text after what it matched. The longest format therefore goes
     * first, so the shorter ones cannot read the date and drop a time part. A text with only hours
     * and minutes fails the first pattern and is read by the second.
     */
    private static final String[] PATTERNS = {DEFAULT_PATTERN, "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy-MM"};

    public static String date2Str(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        // A null or empty pattern falls back to DEFAULT_PATTERN. Any other pattern is used as
        // given, so a malformed one throws IllegalArgumentException from the SimpleDateFormat
        // constructor.
        return new SimpleDateFormat(TextUtils.isEmpty(pattern) ? DEFAULT_PATTERN : pattern, Locale.getDefault()).format(date);
    }

    public static String date2Str(Date date) {
        return date2Str(date, null);
    }

    public static String date2Str(Calendar calendar, String pattern) {
        return calendar == null ? "" : date2Str(calendar.getTime(), pattern);
    }

    public static String date2Str(Calendar calendar) {
        return date2Str(calendar, null);
    }

    public static String getCurDateStr() {
        return date2Str(new Date(), null);
    }

    public static String getCurDateStr(String pattern) {
        return date2Str(new Date(), pattern);
    }

    /**
     * Null when the text does not match the pattern.
     */
    public static Calendar str2Calendar(String str, String pattern) {
        // parse never throws for unreadable text; its null is passed on instead of a Calendar.
        Date date = parse(str, pattern);
        if (date == null) {
            return null;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c;
    }

    /**
     * Tries the server's formats, longest first; null when none matches.
     */
    public static Calendar str2Calendar(String str) {
        return str2Calendar(str, null);
    }

    public static Date str2Date(String str) {
        return parse(str, null);
    }

    /**
     * Today plus the given number of days, at the current time of day.
     */
    public static Calendar getDateAfter(int days) {
        Calendar c = Calendar.getInstance();
        // add carries over into month and year, so one day after the last day of a month is the
        // first of the next; a negative count goes back.
        c.add(Calendar.DAY_OF_MONTH, days);
        return c;
    }

    public static String getDateStrAfter(int days) {
        // Only the date part is kept; the time of day from getDateAfter is dropped.
        return date2Str(getDateAfter(days), "yyyy-MM-dd");
    }

    public static Calendar getDateAfterMonth(int months) {
        Calendar c = Calendar.getInstance();
        // Calendar.add clamps the day to the target month's length, so one month after January 31
        // is the last day of February.
        c.add(Calendar.MONTH, months);
        return c;
    }

    /**
     * The day ("yyyy-MM-dd") of an epoch-millis time.
     */
    public static String getDay(long millis) {
        return date2Str(new Date(millis), "yyyy-MM-dd");
    }

    public static boolean isValidDate(String day) {
        // Strict parsing with only the date pattern, so an impossible day such as a 30th of
        // February is not valid.
        return parse(day, "yyyy-MM-dd") != null;
    }

    /**
     * True when more than 12 hours have passed since the given time.
     */
    public static boolean isOver12h(String time) {
        Date date = parse(time, null);
        // 12 * 60 * 60 * 1000L is 43,200,000 ms, and the L keeps the product in long arithmetic. A
        // time in the future gives a negative difference and so false, as does unreadable text.
        return date != null && System.currentTimeMillis() - date.getTime() > 12 * 60 * 60 * 1000L;
    }

    public static String getRelativeTimeStr(String time) {
        // The input doubles as the fallback, so text that cannot be read is shown unchanged.
        return getRelativeTimeStr(time, time);
    }

    /**
     * "刚刚", "N分钟", "N小时", "N天" since the time; the fallback when it cannot be read.
     */
    public static String getRelativeTimeStr(String time, String fallback) {
        Date date = parse(time, null);
        if (date == null) {
            return fallback;
        }
        // Whole minutes, truncated. Example: 150 minutes gives 2 hours because 150 / 60 is 2, and
        // 3000 minutes gives 2 days because 3000 / 1440 is 2. A time in the future gives negative
        // minutes, which is under 1 and falls into the first case.
        long minutes = (System.currentTimeMillis() - date.getTime()) / 60000L;
        if (minutes < 1) {
            return "刚刚";
        } else if (minutes < 60) {
            return minutes + "分钟";
        } else if (minutes < 24 * 60) {
            return minutes / 60 + "小时";
        }
        return minutes / (24 * 60) + "天";
    }

    private static Date parse(String str, String pattern) {
        // Null or empty text gives null without trying any pattern.
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        // A given pattern is the only one tried; otherwise every known format is tried in turn.
        String[] patterns = TextUtils.isEmpty(pattern) ? PATTERNS : new String[]{pattern};
        for (String p : patterns) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(p, Locale.getDefault());
                // Non-lenient, so out-of-range fields such as month 13 are rejected instead of
                // being rolled into the next year.
                format.setLenient(false);
                // parse(String) reads from the start and ignores whatever follows the match, so
                // the first pattern that fits a prefix wins. The trim lets surrounding spaces
                // through. A ParseException moves on to the next pattern.
                return format.parse(str.trim());
            } catch (ParseException ignored) {
            }
        }
        return null;
    }
}
