/*
 * Provides one lazily created Handler bound to the main looper, so every Runnable posted through
 * getInstance runs on the UI thread.
 */
package com.talnelin.steward.common;

import android.os.Handler;
import android.os.Looper;

public class PostHandler extends Handler {

    private static PostHandler instance;
    private PostHandler() {
        // Binding to the main looper lets callers on any thread construct it.
        super(Looper.getMainLooper());
    }

    public static PostHandler getInstance() {
        if (instance == null) {
            synchronized (PostHandler.class) {
                if (instance == null) {
                    instance = new PostHandler();
                }
            }
        }
        return instance;
    }
}
