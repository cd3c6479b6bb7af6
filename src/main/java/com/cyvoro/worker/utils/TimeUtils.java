/*
 * Formats millisecond times and the current time as text, and parses "yyyy-MM-dd HH:mm:ss" strings
 * with a fallback time.
 */
package com.cyvoro.worker.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 类说明：时间相关类
 */

public class TimeUtils {

    public static SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static String getCurrentTime(long time) {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(time);
        return simpleDateFormat.format(date);

    }

    public static Date getDate(String date){
        Date d;
        Calendar calendar= Calendar.getInstance();
        // Fallback for empty or unparseable input; Calendar.HOUR is the 12-hour field, so AM/PM is
        // kept: called at 15:20 it gives 21:00:00 today.
        calendar.set(Calendar.HOUR, 9);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        d=new Date(calendar.getTimeInMillis());
        // A parse failure is swallowed, leaving the fallback date.
        try {
            if (!TextUtils.isEmpty(date)){
                d=format.parse(date);
            }

        }catch (Exception e){

        }
        return d;
    }

    public static String getCurrentTime(String pattern) {
        // Uses the default locale and time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        Date date = new Date(System.currentTimeMillis());
        return simpleDateFormat.format(date);

    }
}
