/*
 * Writes log lines under one fixed tag at debug, info, warning or error level, or at error level
 * under a tag the caller gives. Every method first joins its arguments into one message with join.
 */
package com.talnelin.log;

import android.util.Log;

import java.util.Arrays;

/**
 * PDA 设备、扫描模块的日志：不带 tag 的调用使用默认 tag，多个参数以空格连接
 */
public class YtoLog {

    private static final String TAG = "YtoLog";

    public static void d(Object... contents) {
        Log.d(TAG, join(contents));
    }

    public static void i(Object... contents) {
        Log.i(TAG, join(contents));
    }

    public static void w(Object... contents) {
        Log.w(TAG, join(contents));
    }

    public static void e(Object... contents) {
        Log.e(TAG, join(contents));
    }

    /**
     * Only the error level takes a caller tag; the other levels always use TAG.
     */
    public static void eTag(String tag, Object... contents) {
        Log.e(tag, join(contents));
    }

    /**
     * One space separates the parts. A Throwable becomes its full stack trace, an Object array
     * prints nested, and anything else goes through append, so null shows as "null". For example
     * d("id", 7, null) logs "id 7 null", and no arguments log an empty message.
     */
    private static String join(Object[] contents) {
        StringBuilder sb = new StringBuilder();
        for (Object content : contents) {
            // The check is on the text built so far, so ("", "a") gives "a" with no leading space.
            if (sb.length() > 0) {
                sb.append(' ');
            }
            if (content instanceof Throwable) {
                sb.append(Log.getStackTraceString((Throwable) content));
            } else if (content instanceof Object[]) {
                sb.append(Arrays.deepToString((Object[]) content));
            } else {
                sb.append(content);
            }
        }
        return sb.toString();
    }
}
