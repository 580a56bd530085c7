/*
 * Converts between millisecond timestamps and "yyyy-MM-dd" strings in the device's default time
 * zone, and uses that round trip in equation to count calendar days between two timestamps.
 */
package com.talnelin.steward.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtilMy {
    /**
     * 将时间 (yyyy-MM-dd) 转换为时间戳，解析失败返回 -1
     */
    public static long dateToStamp(String s) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        long ts = -1;
        try {
            date = simpleDateFormat.parse(s);
            ts = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    /**
     * 返回两个日期的差值，单位：天
     *
     * @param firstTime
     * @param lastTime
     * @return
     */
    public static int equation(long firstTime, long lastTime) {
        // Formatting and re-parsing cuts each timestamp back to local midnight, so only calendar
        // dates count: 23:00 on one day to 01:00 on the next gives 1.
        long first = dateToStamp(stampToDate(firstTime));
        long last = dateToStamp(stampToDate(lastTime));
        // Rounding instead of truncating absorbs 23- or 25-hour days around daylight-saving
        // changes.
        return (int) Math.round((last - first) / (1000.0 * 3600 * 24));
    }

    /**
     * 将时间戳转换为时间
     */
    public static String stampToDate(long s) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        long lt = new Long(s);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }
}
