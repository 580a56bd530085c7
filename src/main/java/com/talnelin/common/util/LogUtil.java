/*
 * Forwards tagged messages to android.util.Log only while the shared static flag is on, and it
 * stays false until setDebug(true).
 */
package com.talnelin.common.util;

import android.util.Log;

/**
 * 日志工具类：只在 setDebug(true) 之后输出
 */
public class LogUtil {

    private static boolean debug = false;

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static void d(String tag, String msg) {
        if (debug) {
            // String.valueOf turns a null message into the text null before it reaches Log.
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (debug) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (debug) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
