/*
 * Compares "yyyy-MM-dd" date strings and measures the month distance between them. Each method
 * parses its inputs with its own new SimpleDateFormat and works only on the parsed times.
 */
package com.talnelin.steward.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    /***
     * 获取月份差
     *
     * @param start
     * @param end
     * @return
     */
    public static long getDifferMonth(String start, String end) {
        // Counts calendar months from year and month alone, ignoring the day. In the same year it
        // is the absolute month difference. Across years it adds three parts: the months left
        // after the start month, the months up to and including the end month, and 12 for each
        // full year between. For example, November (MONTH 10) to February of the next year (MONTH
        // 1) gives 1 + 2 + 0 = 3.
        long monthday = 0;
        Calendar starCal = Calendar.getInstance();
        Calendar endCal = Calendar.getInstance();
        SimpleDateFormat formate = new SimpleDateFormat("yyyy-MM-dd");

        try {
            Date startTime = formate.parse(start);
            Date endTime = formate.parse(end);
            starCal.setTime(startTime);
            endCal.setTime(endTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int startYear = starCal.get(Calendar.YEAR);
        int endYear = endCal.get(Calendar.YEAR);
        if (startYear == endYear) {
            monthday = Math.abs(starCal.get(Calendar.MONTH) - endCal.get(Calendar.MONTH));
        } else {
            int month1 = 12 - (starCal.get(Calendar.MONTH) + 1);
            int month2 = endCal.get(Calendar.MONTH) + 1;
            monthday = Math.abs(month1 + month2 + (endYear - startYear - 1) * 12);
        }
        return monthday;
    }

    /**
     * 判断date2是否大于等于date1
     */
    public static boolean isDate2Bigger(String date1, String date2) {
        boolean isBigger = false;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date dt1 = null;
        Date dt2 = null;
        try {
            dt1 = sdf.parse(date1);
            dt2 = sdf.parse(date2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Returns true when date2 is on or after date1; equal dates count as true. Both strings
        // must parse, or the Date stays null and this comparison throws to the caller.
        if (dt1.getTime() > dt2.getTime()) {
            isBigger = false;
        } else if (dt1.getTime() <= dt2.getTime() && dt1.getTime() <= dt2.getTime()) {
            isBigger = true;
        }
        return isBigger;
    }

    /**
     * 判断一个时间date1是否大于date2
     */
    public static boolean isDateOneBigger(String date1, String date2) {
        boolean isBigger = false;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date dt1 = null;
        Date dt2 = null;
        try {
            dt1 = sdf.parse(date1);
            dt2 = sdf.parse(date2);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // True only when date1 is strictly later than date2; equal dates give false.
        isBigger = dt1.getTime() > dt2.getTime() ? true : dt1.getTime() < dt2.getTime() ? false : false;

        return isBigger;
    }



}
