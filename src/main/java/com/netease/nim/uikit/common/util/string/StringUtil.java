package com.netease.nim.uikit.common.util.string;

import android.text.TextUtils;

public class StringUtil {

    /**
     * Null, empty and blank strings are not valid.
     */
    public static boolean isStringValid(String text) {
        return !TextUtils.isEmpty(text) && !TextUtils.isEmpty(text.trim());
    }

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }
}
