package com.cyvoro.worker.utils;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TimeUtilsTest {

    @Test
    public void getDateParsesTheServerFormatAndFallsBackToNineOClock() {
        Calendar parsed = Calendar.getInstance();
        parsed.setTime(TimeUtils.getDate("2026-03-04 17:05:09"));
        assertEquals(2026, parsed.get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, parsed.get(Calendar.MONTH));
        assertEquals(17, parsed.get(Calendar.HOUR_OF_DAY));

        for (String bad : new String[] {"", "not a date"}) {
            Calendar fallback = Calendar.getInstance();
            fallback.setTime(TimeUtils.getDate(bad));
            assertEquals(9, fallback.get(Calendar.HOUR));
            assertEquals(0, fallback.get(Calendar.MINUTE));
        }
    }
}
