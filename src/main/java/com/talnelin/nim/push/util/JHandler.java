package com.talnelin.nim.push.util;

import android.os.Handler;
import android.os.Looper;

/**
 * The main-thread handler that push receivers post their work to.
 */
public class JHandler {

    private static Handler handler;

    public static synchronized Handler handler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
