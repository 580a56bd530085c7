/*
 * Shows a toast through the common ToastUtil and reads the same text aloud with one shared
 * TextToSpeech engine set to Chinese.
 */
package com.talnelin.steward.util;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * 弹出提示并语音播报
 */
public class ToastUtil {

    private static TextToSpeech tts;
    private static boolean ready;

    public static void showSpeakToast(Context context, String text) {
        com.talnelin.common.util.ToastUtil.showToast(context, text);
        if (tts == null) {
            // Only the first call creates the engine, and its init callback speaks that first
            // text. Calls made before the callback runs show only the toast. If initialisation
            // fails, later calls also show only the toast.
            tts = new TextToSpeech(context.getApplicationContext(), status -> {
                ready = status == TextToSpeech.SUCCESS;
                if (ready) {
                    tts.setLanguage(Locale.CHINA);
                    tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, text);
                }
            });
        } else if (ready) {
            // QUEUE_FLUSH cuts off any speech in progress. The text also serves as the utterance
            // id.
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, text);
        }
    }
}
