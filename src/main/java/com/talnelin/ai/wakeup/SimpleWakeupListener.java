/*
 * A base wake-up listener that logs the wake word, the end of recognition and errors under one
 * tag.
 */
package com.talnelin.ai.wakeup;

import android.util.Log;

/**
 * Logs every wake-up event; subclasses act on the ones they need.
 */
public class SimpleWakeupListener implements IWakeupListener {
    private static final String TAG = "SimpleWakeupListener";

    @Override
    public void onSuccess(String word, WakeUpResult result) {
        Log.i(TAG, "唤醒成功，唤醒词：" + word);
    }

    @Override
    public void onStop() {
        Log.i(TAG, "唤醒词识别结束");
    }

    @Override
    public void onError(int errorCode, String errorMessage, WakeUpResult result) {
        Log.i(TAG, "唤醒错误：" + errorCode + ";错误消息：" + errorMessage);
    }

    /**
     * Recognised audio is ignored here; a subclass that needs it overrides this method.
     */
    @Override
    public void onASrAudio(byte[] data, int offset, int length) {
    }
}
