/*
 * Two independent static helpers. Each moves a Calendar, in the default time zone, to the first or
 * last day of the given date's month and prints it with a fixed time.
 */
package com.garsalix.drivertransport.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Month bounds for the list queries, e.g. any day of March 2024 gives "2024-03-01 00:00:00" and
 * "2024-03-31 23:59:59".
 */
public class TimeUtils {

    public static String monthFirstDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // The time part is literal text in the pattern, so the date's own hours never appear.
        return new SimpleDateFormat("yyyy-MM-dd 00:00:00", Locale.CHINA).format(calendar.getTime());
    }

    public static String monthEndDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // getActualMaximum follows the month and leap years, e.g. February 2024 gives 29 and
        // February 2023 gives 28.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return new SimpleDateFormat("yyyy-MM-dd 23:59:59", Locale.CHINA).format(calendar.getTime());
    }
}
