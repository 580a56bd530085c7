package com.talnelin.steward.util;

import com.talnelin.common.util.StringUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数字工具
 */
public class NumberUtil {

    /** Digits only, as StringUtil.isNumeric; null is not numeric. */
    public static boolean isNumeric(String str) {
        return StringUtil.isNumeric(str);
    }

    /** True when the text is a number above 0; empty or non-numeric text is not. */
    public static boolean isStringBiggerThan0(String str) {
        try {
            return new BigDecimal(str.trim()).signum() > 0;
        } catch (Exception e) {
            return false;
        }
    }

    /** The amount with two decimals, rounded half up, e.g. 20 gives "20.00". */
    public static String getDoubleStringWith2Digit(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
