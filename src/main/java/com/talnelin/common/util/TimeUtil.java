/*
 * Formats times for list display and for the pull-to-refresh header, using the device's default
 * time zone.
 */
package com.talnelin.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 列表时间显示
 */
public class TimeUtil {

    /**
     * 下拉刷新头部的“最后更新”时间，参数为毫秒
     */
    public static String getFormattedRefreshTime(long millis) {
        return "最后更新：" + new SimpleDateFormat("MM-dd HH:mm").format(new Date(millis));
    }

    /**
     * yyyy-MM-dd HH:mm:ss 只显示时分 HH:mm；无法解析时原样返回
     */
    public static String getFormattedTime(String dateTime) {
        try {
            // Parsing ignores text after the seconds; on failure, including null input, the
            // original string is returned unchanged.
            Date date = new SimpleDateFormat(DateUtil.DATE_TIME).parse(dateTime);
            return new SimpleDateFormat("HH:mm").format(date);
        } catch (Exception e) {
            return dateTime;
        }
    }
}
