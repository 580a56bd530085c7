/*
 * Only null counts as empty; empty strings or collections pass.
 */
package com.talnelin.steward.util;

/**
 * 对象判空
 */
public class ObjectUtils {

    public static boolean isNotEmpty(Object object) {
        return object != null;
    }
}
