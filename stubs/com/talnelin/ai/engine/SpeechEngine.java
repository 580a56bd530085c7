// Stands in for the speech-recognition engine that BaiDuAIHelper drives (a cloud SDK no registry
// serves): it hands recording and recognition on to Android's own SpeechRecognizer, in Chinese, and
// reports the best text of one phrase.
package com.talnelin.ai.engine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import java.util.ArrayList;

/**
 * Keeps one Android SpeechRecognizer across calls to start, each call swapping in a new callback;
 * only final results and errors reach the Listener, with the first candidate or an empty string
 * when none comes back.
 */
public class SpeechEngine {

    public interface Listener {
        void onResult(String text);

        void onError(int code);
    }

    private final Context context;
    private SpeechRecognizer recognizer;

    public SpeechEngine(Context context) {
        this.context = context;
    }

    public void start(final Listener listener) {
        if (recognizer == null) {
            recognizer = SpeechRecognizer.createSpeechRecognizer(context);
        }
        recognizer.setRecognitionListener(new RecognitionListener() {
            @Override
            public void onResults(Bundle results) {
                ArrayList<String> texts = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                listener.onResult(texts == null || texts.isEmpty() ? "" : texts.get(0));
            }

            @Override
            public void onError(int error) {
                listener.onError(error);
            }

            @Override
            public void onReadyForSpeech(Bundle params) {
            }

            @Override
            public void onBeginningOfSpeech() {
            }

            @Override
            public void onRmsChanged(float rmsdB) {
            }

            @Override
            public void onBufferReceived(byte[] buffer) {
            }

            @Override
            public void onEndOfSpeech() {
            }

            @Override
            public void onPartialResults(Bundle partialResults) {
            }

            @Override
            public void onEvent(int eventType, Bundle params) {
            }
        });
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "zh-CN");
        recognizer.startListening(intent);
    }
}
