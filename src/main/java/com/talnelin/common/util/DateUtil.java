/*
 * Converts between date strings and timestamps in seconds, with each call building its own
 * SimpleDateFormat in the device's default time zone. Seconds are multiplied or divided by 1000
 * where they meet java.util.Date's milliseconds. Most parse failures become 0 or false instead of
 * an exception; getDateBefore is the one method that lets a ParseException reach the caller.
 */
package com.talnelin.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具类。时间戳（stamp）以秒为单位，与消息、订阅记录里的 time 字段一致。
 */
public class DateUtil {

    public static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE = "yyyy-MM-dd";
    private static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;

    /**
     * 当前时间，yyyy-MM-dd HH:mm:ss
     */
    public static String getDate() {
        return date2str(new Date(), DATE_TIME);
    }

    /**
     * 当前时间，按给定格式
     */
    public static String getDate(String format) {
        return date2str(new Date(), format);
    }

    /**
     * 秒级时间戳转 yyyy-MM-dd HH:mm:ss
     */
    public static String getDate(long stamp) {
        return getStringByFormat(stamp, DATE_TIME);
    }

    /**
     * 聊天消息时间：秒级时间戳转 yyyy-MM-dd HH:mm:ss
     */
    public static String getChatDate(long stamp) {
        return getStringByFormat(stamp, DATE_TIME);
    }

    /**
     * 秒级时间戳按给定格式输出
     */
    public static String getStringByFormat(long stamp, String format) {
        // The stamp is a long, so stamp * 1000 turns seconds into milliseconds without int
        // overflow; a stamp of 1 becomes 1000 ms.
        return date2str(new Date(stamp * 1000), format);
    }

    public static String date2str(Date date, String format) {
        return new SimpleDateFormat(format).format(date);
    }

    /**
     * yyyy-MM-dd HH:mm:ss 转秒级时间戳，解析失败返回 0
     */
    public static long dateToStamp(String date) {
        try {
            // Dividing by 1000 drops milliseconds, which this pattern always parses as zero; a
            // null or malformed string is printed and gives 0.
            return new SimpleDateFormat(DATE_TIME).parse(date).getTime() / 1000;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * date1 是否晚于 date2（均为 yyyy-MM-dd HH:mm:ss），无法解析时为 false
     */
    public static boolean isDateBiggerMore(String date1, String date2) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(DATE_TIME);
            // Date.after is strict, so two equal times give false.
            return sdf.parse(date1).after(sdf.parse(date2));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 把 yyyy-MM-dd HH:mm:ss 的日期移动 day 天（负数为之前）
     */
    public static String getDateBefore(String date, int day) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_TIME);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(sdf.parse(date));
        // Calendar.add carries across month and year ends, so one day after a month's last day is
        // the next month's first.
        calendar.add(Calendar.DAY_OF_MONTH, day);
        return sdf.format(calendar.getTime());
    }

    /**
     * 两个日期（取 yyyy-MM-dd 部分）相差的天数：endDate - startDate
     */
    public static long getTimeDay(String endDate, String startDate) {
        return calculateDayStringDiff(endDate, startDate);
    }

    public static long calculateDayStringDiff(String endDate, String startDate) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(DATE);
            // DateFormat.parse ignores text after the date, so the time part is dropped: an end on
            // day 5 at 10:00 and a start on day 1 at 23:00 give 4. Math.round absorbs 23- or
            // 25-hour days at daylight-saving changes, where plain division would lose a day.
            return Math.round((sdf.parse(endDate).getTime() - sdf.parse(startDate).getTime()) / (double) DAY_MILLIS);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
}
