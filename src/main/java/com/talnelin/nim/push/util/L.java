/*
 * Holds the logging entry point i, whose body is empty, so calls to it print nothing.
 */
package com.talnelin.nim.push.util;

public class L {
    public static final boolean debug = false;
    private static final String TAG = "AndroidPush";

    public static void i(String msg) {}
}
