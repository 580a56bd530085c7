/*
 * Null-safe, case-insensitive ordering: compareIgnoreCase("abc", "ABD") is negative, and null
 * sorts before any string.
 */
package com.netease.nim.uikit.business.contact.core.query;

/**
 * 按字母顺序比较，不分大小写；null 排在最前
 */
public class TextComparator {

    public static int compareIgnoreCase(String lhs, String rhs) {
        if (lhs == null) {
            return rhs == null ? 0 : -1;
        }
        if (rhs == null) {
            return 1;
        }
        return lhs.compareToIgnoreCase(rhs);
    }
}
