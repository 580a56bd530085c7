package com.talnelin.steward.util;

import java.math.BigDecimal;

/**
 * @description 计算保持精度工具类
 */
public class BigDecimalUtil {

    /**
     * 提供精确的加法运算
     *
     * @param d1 被加数
     * @param d2 加数
     * @return 两个参数的和
     */
    public static double add(double d1, double d2) {
        //当做字符串传入防止误差
        BigDecimal b1 = new BigDecimal(Double.toString(d1));
        BigDecimal b2 = new BigDecimal(Double.toString(d2));
        return b1.add(b2).doubleValue();
    }

    /**
     * 提供精确的减法运算
     *
     * @param d1 被减数
     * @param d2 减数
     * @return 两个参数的差
     */
    public static double sub(double d1, double d2) {
        //当做字符串传入防止误差
        BigDecimal b1 = new BigDecimal(Double.toString(d1));
        BigDecimal b2 = new BigDecimal(Double.toString(d2));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 提供精确的乘法运算
     *
     * @param d1 被乘数
     * @param d2 乘数
     * @return 两个参数的积
     */
    public static double mul(double d1, double d2) {
        //当做字符串传入防止误差
        BigDecimal b1 = new BigDecimal(Double.toString(d1));
        BigDecimal b2 = new BigDecimal(Double.toString(d2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * 提供（相对）精确的除法运算
     * 四舍五入
     * 计算保持精度保存几位
     *
     * @param d1    被除数
     * @param d2    除数
     * @param scale 小数点后保留几位
     * @return 两个参数的商
     */
    public static double div(double d1, double d2, int scale) {
        // 如果精度小于0，抛出异常信息
        if (scale < 0) {
            throw new IllegalArgumentException("Parameter error");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(d1));
        BigDecimal b2 = new BigDecimal(Double.toString(d2));
        //ROUND_HALF_UP：四舍五入。
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static int compare(BigDecimal d1, BigDecimal d2) {
        return d1.compareTo(d2);
    }
}
