package com.talnelin.steward.mvp.view.widget.calendar;

/**
 * One cell of a month page: its date, mothFlag -1/0/1 for a day of the month before, of the
 * page's month or of the month after, whether it is the clicked day and whether it was used.
 */
public class CalendarBean {

    public int year;
    public int moth;
    public int day;
    public int mothFlag;
    public boolean isClick;
    public boolean isUsed;

    public CalendarBean(int year, int moth, int day) {
        this.year = year;
        this.moth = moth;
        this.day = day;
    }
}
