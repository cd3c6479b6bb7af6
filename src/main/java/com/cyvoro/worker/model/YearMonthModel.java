/*
 * Pairs a public year and 1-based month with a display string, and formats the year and month as a
 * "yyyy-MM" key.
 */
package com.cyvoro.worker.model;

import com.cyvoro.worker.adapter.BaseListAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class YearMonthModel extends BaseListAdapter.IdNameItem {
    private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
    public String id;
    public int year;
    public int month;
    public String content;

    @Override
    public String getContent() {
        return content;
    }

    public String getYearMonth() {
        Calendar calendar = Calendar.getInstance();
        // Calendar counts months from 0, so month 3 becomes index 2 and prints as "03". The day is
        // fixed at 1, and a lenient Calendar rolls month 13 into the next year.
        calendar.set(this.year, this.month - 1, 1);
        return sdf.format(calendar.getTime());
    }

    @Override
    public String toString() {
        return "YearMonthModel{" + "id='" + id + '\'' + ", year='" + year + '\'' + ", month='" + month + '\'' + '}';
    }
}
