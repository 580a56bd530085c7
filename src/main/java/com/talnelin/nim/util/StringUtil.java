package com.talnelin.nim.util;

/**
 * Text helpers of the IM screens.
 */
public class StringUtil {

    /** The text, or "" for null. */
    public static String notNull(String text) {
        return text == null ? "" : text;
    }

    /** The length in characters (code points), so a character outside the BMP counts once. */
    public static int getStrLength(String text) {
        return text == null ? 0 : text.codePointCount(0, text.length());
    }
}
