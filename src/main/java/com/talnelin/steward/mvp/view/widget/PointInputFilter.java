/*
 * Limits the text in an input field to a number with at most two integer digits and two decimal
 * digits, whether typed or pasted. Before each change Android calls filter with the inserted
 * source and the current text dest. Returning null accepts the insert, returning "" drops it, and
 * any other sequence replaces it. The method splits dest at the point and picks limits by whether
 * a point is present, trimming pasted text to the room left. maxLength is recomputed in the first
 * branch before it is used there.
 */
package com.talnelin.steward.mvp.view.widget;

import android.text.InputFilter;
import android.text.Spanned;

public class PointInputFilter implements InputFilter {
    //小数部分位数
    private static final int decimalDigits = 2;
    //整数部分位数
    private static final int integerDigits = 2;

    //带有小数点的情况下会占用一个位数
    private static final int maxLengthWithPoint = integerDigits + decimalDigits + 1;

    //可输入最大长度，初始化默认为整数部分位数
    private int maxLength = integerDigits;

    public PointInputFilter() {
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Deletions arrive as an empty source and are always accepted.
        if ("".equals(source.toString())) {
            return null;
        }
        String dValue = dest.toString(); // 获得输入框中的字符内容
        // split drops trailing empty strings. So text ending in a point, such as "12.", yields one
        // part and is handled by case 1, together with text that has no point and an empty field.
        String[] splitArray = dValue.split("\\.");
        switch (splitArray.length) {
            case 1: // 无小数部分时
                //存在小数点
                if (dest.toString().indexOf(".") != -1) {
                    // With a trailing point the whole text may reach 5 characters, for example
                    // "12.34".
                    maxLength = maxLengthWithPoint;
                } else {
                    maxLength = integerDigits;
                }
                //输入字符为多位数时
                if (source.length() > 1) {
                    String[] sourceArray = source.toString().split("\\.");
                    switch (sourceArray.length) {
                        case 1: //无小数点，拷贝及粘贴
                            // Example: dest "1" and a paste of "234" give 1+3 > 2, so only
                            // subSequence(0, 1) = "2" is inserted.
                            if (source.length() + dest.length() > maxLength) {
                                return source.subSequence(0, maxLength - dest.length());
                            }
                            break;
                        case 2: //有小数点时，分别拷贝及粘贴整数和小数
                            String result = "";
                            // A paste at the end keeps both halves. dest "1" plus "23.456" gives
                            // "2" + ".45", so the field becomes "12.45".
                            if (dstart == dest.length()) {
                                if (sourceArray[0].length() + splitArray[0].length() > integerDigits) {
                                    result += sourceArray[0].subSequence(0, integerDigits - splitArray[0].length());
                                } else {
                                    result += sourceArray[0];
                                }
                                if (sourceArray[1].length() > decimalDigits) {
                                    result += "." + sourceArray[1].substring(0, decimalDigits);
                                } else {
                                    result += "." + sourceArray[1];
                                }
                                return result;
                            } else {
                                // A paste anywhere else keeps only the trimmed integer half and
                                // drops the point and decimals.
                                if (sourceArray[0].length() + splitArray[0].length() > integerDigits) {
                                    result += sourceArray[0].subSequence(0, integerDigits - splitArray[0].length());
                                } else {
                                    result += sourceArray[0];
                                }
                                return result;
                            }
                    }
                }
                //已达最大长度时不再输入（输入小数点除外）
                if (splitArray[0].length() >= (dstart <= dValue.indexOf(".") ? integerDigits : maxLength) && !".".equals(source.toString())) {
                    return "";
                }
                break;
            case 2: //有小数点的情况下，分别限制整数和小数部分
                String afterPoint = splitArray[1];
                String beforePoint = splitArray[0];
                // dstart equal to the point's index means inserting just before the point, so it
                // counts toward the integer part.
                if (dstart <= dValue.indexOf(".")) {//小数点之前
                    if (beforePoint.length() >= integerDigits) {
                        return "";
                    }
                    // Example: dest "1.5" and "23" typed before the point give 2+1 >= 2, so "2" is
                    // inserted and the text becomes "12.5".
                    if (source.length() + beforePoint.length() >= integerDigits) {
                        return source.subSequence(0, integerDigits - beforePoint.length());
                    }
                } else {
                    if (afterPoint.length() >= decimalDigits) {//小数点之后
                        return "";
                    }
                    if (source.length() + afterPoint.length() >= decimalDigits) {
                        // Example: dest "1.5" and a paste of "678" after the point insert "6",
                        // giving "1.56".
                        return source.subSequence(0, decimalDigits - afterPoint.length());
                    }
                }
                break;
        }
        return null;
    }
}
