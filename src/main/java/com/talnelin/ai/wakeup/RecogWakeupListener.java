/*
 * A wake-up listener that runs the parent's success handling, then posts each wake word to the
 * given Handler as message 7001 with the word as obj. It overrides only onSuccess. The handler
 * must be non-null before a wake-up fires.
 */
package com.talnelin.ai.wakeup;

import android.os.Handler;

import com.talnelin.ai.recognization.IStatus;

public class RecogWakeupListener extends SimpleWakeupListener implements IStatus {
    private static final String logTag = "RecogWakeupListener";
    private Handler handler;

    public RecogWakeupListener(Handler handler) {
        this.handler = handler;
    }


    @Override
    public void onSuccess(String word, WakeUpResult result) {
        super.onSuccess(word, result);
        // 7001: wake-up success message
        handler.sendMessage(handler.obtainMessage(7001, word));
    }

}
