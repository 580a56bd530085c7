package com.talnelin.steward.mvp.view.widget.calendar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Date helpers of the month calendar.
 */
public class CalendarUtil {

    private static final String PATTERN = "yyyy-MM-dd";

    /** Year, month (1-12) and day of the date. */
    public static int[] getYMD(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)};
    }

    /** The yyyy-MM-dd date the given number of days before date (yyyy-MM-dd); null if it doesn't parse. */
    public static String getDateStr(String date, int daysBefore) {
        SimpleDateFormat format = new SimpleDateFormat(PATTERN, Locale.CHINA);
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse(date));
            calendar.add(Calendar.DAY_OF_MONTH, -daysBefore);
            return format.format(calendar.getTime());
        } catch (ParseException e) {
            return null;
        }
    }

    /** The 42 cells (six weeks from Sunday) of a month page; month is 1-12. */
    static List<CalendarBean> getMonthOfDays(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        calendar.add(Calendar.DAY_OF_MONTH, -(calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY));
        List<CalendarBean> days = new ArrayList<>();
        for (int i = 0; i < 42; i++) {
            CalendarBean bean = new CalendarBean(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DAY_OF_MONTH));
            int order = Integer.compare(bean.year * 12 + bean.moth, year * 12 + month);
            bean.mothFlag = order;
            days.add(bean);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    static String format(CalendarBean bean) {
        return String.format(Locale.CHINA, "%04d-%02d-%02d", bean.year, bean.moth, bean.day);
    }
}
