package com.talnelin.steward.login.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtilUni {

    /**
     * Used to convert time to a string
     * @param milSecond
     * @param format such as(yyyy-MM-dd HH:mm:ss)
     * @return
     */
    public static String getStringByFormat(long milSecond, String format) {
        String thisDate = null;
        try {
            SimpleDateFormat format1 = new SimpleDateFormat(format, Locale.CHINA);
            // Output is fixed to UTC+8 whatever the device zone is. For example, 0 ms with
            // "yyyy-MM-dd HH:mm" gives "1970-01-01 08:00".
            format1.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
            thisDate = format1.format(milSecond);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null when the pattern is invalid.
        return thisDate;
    }

    // 将日期字符串转为时间戳
    public static long dateToStamp(String s){
        //日期转换为时间戳
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Parses in the device's default zone, unlike getStringByFormat. Returns -1 on a parse
            // failure.
            return simpleDateFormat.parse(s).getTime();
        }catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }


    //1秒
    private static final int SAME_SECOND = 1;
    //1分钟
    private static final int SAME_MINUTE = SAME_SECOND * 60;
    //1小时
    private static final int SAME_HOUR = 60 * SAME_MINUTE;
    //1天 60*60*24*1000
    private static final long SAME_DAY = 24 * SAME_HOUR * 1000;
    //间隔天数
    public static int equation(long startTime, long endTime) {
        // Whole days, rounded to the nearest, so a 23- or 25-hour day across a DST change counts
        // as 1. Negative when endTime is before startTime.
        return (int) Math.round((endTime - startTime) / (double) SAME_DAY);
    }
}
