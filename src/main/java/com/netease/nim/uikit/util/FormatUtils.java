/*
 * Parses trimmed strings into int, long or double and returns a default instead of throwing. Any
 * exception gives the default, including the NullPointerException that trim throws on a null
 * string. The one-argument forms use 0.
 */
package com.netease.nim.uikit.util;

/**
 * 字符串转数字，转不了时取默认值
 */
public class FormatUtils {

    public static int strToInt(String value) {
        return strToInt(value, 0);
    }

    public static int strToInt(String value, int defaultValue) {
        try {
            // " 42 " parses as 42, while "4.2" or an out-of-range number returns the default.
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static long strToLong(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (Exception e) {
            return 0L;
        }
    }

    public static double strToDouble(String value) {
        return strToDouble(value, 0);
    }

    public static double strToDouble(String value, double defaultValue) {
        try {
            return Double.parseDouble(value.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
