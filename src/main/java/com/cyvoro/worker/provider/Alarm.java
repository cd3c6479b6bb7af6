/*
 * A plain reminder record. The constructors copy the date and time fields from a Calendar, the
 * current time by default, and getAlarmTime turns them back into a Calendar.
 */
package com.cyvoro.worker.provider;

import com.cyvoro.worker.model.OrderModel;

import java.util.Calendar;
import java.util.Date;

/**
 * A reminder for an order: the day (month is 0-based, as in Calendar), the time and the order it
 * belongs to (also kept as JSON in label).
 */
public class Alarm {

    public long id;
    public boolean enabled;
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minutes;
    public Date date;
    public String label;
    public String orderno;
    public OrderModel orderModel;

    public Alarm() {
        this(Calendar.getInstance());
    }

    public Alarm(Calendar calendar) {
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minutes = calendar.get(Calendar.MINUTE);
    }

    /**
     * When the reminder goes off.
     */
    public Calendar getAlarmTime() {
        Calendar c = Calendar.getInstance();
        // Seconds and milliseconds are zeroed, so hour 9 and minutes 30 give exactly 09:30:00.000
        // in the default time zone; out-of-range values roll over because Calendar is lenient by
        // default.
        c.set(year, month, day, hour, minutes, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }
}
