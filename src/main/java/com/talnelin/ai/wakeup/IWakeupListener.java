/*
 * Callbacks from a wake-up engine: a recognised word, stop, error with code and message, and audio
 * buffers.
 */
package com.talnelin.ai.wakeup;

public interface IWakeupListener {
    void onSuccess(String word, WakeUpResult result);

    void onStop();

    void onError(int errorCode, String errorMessage, WakeUpResult result);

    void onASrAudio(byte[] data, int offset, int length);
}
