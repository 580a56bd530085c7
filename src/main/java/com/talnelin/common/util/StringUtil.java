/*
 * Checks strings against fixed patterns for waybill numbers, mobile numbers, digits and hex
 * colors, and converts or cleans text. The pattern and URL checks return false for null instead of
 * throwing.
 */
package com.talnelin.common.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串校验工具类
 */
public class StringUtil {

    /**
     * 运单号：YT 加 13 位数字或 13 位数字，面单条码可带 R02T(退回)/R02Z(转寄) 前缀
     */
    private static final Pattern WAYBILL_NO = Pattern.compile("^(R02[TZ])?(YT)?\\d{13}$");
    /**
     * 手机号：1 开头的 11 位数字，第二位 3-9
     */
    private static final Pattern MOBILE_NO = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern NUMERIC = Pattern.compile("^\\d+$");
    /**
     * Group 1 keeps the sign and the digits before the dot, so "-3.5" yields "-3" and "+7." yields
     * "+7"; ".5" does not match.
     */
    private static final Pattern DECIMAL = Pattern.compile("^([-+]?\\d+)\\.\\d*$");
    /**
     * Only #RRGGBB or #AARRGGBB pass, so a three-digit form like #FFF fails.
     */
    private static final Pattern COLOR_HEX = Pattern.compile("^#([0-9a-fA-F]{6}|[0-9a-fA-F]{8})$");

    public static boolean isStringValid(String str) {
        return str != null && str.length() > 0;
    }

    public static boolean isStringEqual(String str1, String str2) {
        return str1 == null ? str2 == null : str1.equals(str2);
    }

    /**
     * 转为 int，带小数的取整数部分（如 "180.0" 为 180），空值或非数字返回 0
     */
    public static int str2Int(String str) {
        try {
            Matcher decimal = DECIMAL.matcher(str.trim());
            // Text that does not match goes to parseInt unchanged: null, empty text, ".5" or a
            // value beyond the int range throws and returns 0.
            return Integer.parseInt(decimal.matches() ? decimal.group(1) : str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static boolean isNumeric(String str) {
        // The + needs at least one digit, so the empty string is not numeric.
        return str != null && NUMERIC.matcher(str).matches();
    }

    public static boolean isWaybillno(String str) {
        return str != null && WAYBILL_NO.matcher(str).matches();
    }

    public static boolean isMobileNo(String str) {
        return str != null && MOBILE_NO.matcher(str).matches();
    }

    /**
     * 取出文字中的电话号码（只留数字），用于拨号
     */
    public static String getPhoneNo(String str) {
        // Every non-digit is removed, so "tel: 12-34" becomes "1234".
        return str == null ? "" : str.replaceAll("[^0-9]", "");
    }

    public static boolean isHttpUrl(String str) {
        return str != null && (str.toLowerCase().startsWith("http://") || str.toLowerCase().startsWith("https://"));
    }

    public static boolean isColorHexadecimal(String str) {
        return str != null && COLOR_HEX.matcher(str).matches();
    }
}
