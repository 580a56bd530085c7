/*
 * Holds one platform TextToSpeech made by initTTs; Chinese is selected only after the engine
 * reports a successful start.
 */
package com.talnelin.ai.tts.util;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * Speech synthesis through the platform's TextToSpeech, in Chinese.
 */
public class ttsUtil {
    private TextToSpeech tts;

    public void initTTs(Context context) {
        tts = new TextToSpeech(context, status -> {
            if (status == TextToSpeech.SUCCESS) {
                tts.setLanguage(Locale.CHINA);
            }
        });
    }
}
