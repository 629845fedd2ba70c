/*
 * Both methods read the date's fields through a Calendar in the default time zone.
 */
package com.cynerix.yqwp.util;

import java.util.Calendar;
import java.util.Date;

/**
 * Year and month (1..12) of a date.
 */
public class DateUtils {
    public static int getYear(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.get(Calendar.YEAR);
    }

    public static int getMonth(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Calendar.MONTH counts from 0, so January becomes 1.
        return c.get(Calendar.MONTH) + 1;
    }
}
