/*
 * Date helpers for the calendar views, converting between Date, Calendar, millisecond values and
 * formatted strings. Each call builds a fresh SimpleDateFormat with the China locale. Parsing goes
 * through strToDate, which turns a bad or null string into null; its callers map that null to 0 or
 * to the current time.
 */
package com.netease.nim.uikit.business.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日历控件用的日期换算
 */
public class DateUtilsNim {

    public static String formatData(Date date, String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }

    /**
     * The date "yyyy-MM-dd" in milliseconds, or 0 when it doesn't parse.
     */
    public static long getDataTime(String date) {
        Date parsed = strToDate(date, "yyyy-MM-dd");
        return parsed == null ? 0 : parsed.getTime();
    }

    public static Date strToDate(String date, String format) {
        try {
            // SimpleDateFormat is lenient by default, so an out-of-range field such as month 13
            // rolls over into the next year instead of failing.
            return new SimpleDateFormat(format, Locale.CHINA).parse(date);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    public static Calendar strToCalendar(String date, String format) {
        // Starts at the current moment, so an unparseable string yields now rather than an error.
        Calendar calendar = Calendar.getInstance();
        Date parsed = strToDate(date, format);
        if (parsed != null) {
            calendar.setTime(parsed);
        }
        return calendar;
    }

    /**
     * The date "yyyy-MM-dd" the given number of days before today.
     */
    public static String getDaysDate(int days) {
        Calendar calendar = Calendar.getInstance();
        // For days = 7 the result is one week back, and Calendar carries the change across month
        // and year ends. A negative count moves forward instead.
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return formatData(calendar.getTime(), "yyyy-MM-dd");
    }
}
