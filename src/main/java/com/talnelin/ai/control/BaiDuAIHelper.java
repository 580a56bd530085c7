/*
 * Runs voice commands for the whole app: one shared instance, built on the application context,
 * owns the SpeechEngine. A caller runs init once, makes sure checkAndRequestPermissions returned
 * true, then calls start. A recognised phrase goes through onSpoken, which looks up a page name
 * and hands it to the activity, while an engine error only shows a toast asking the user to speak
 * again.
 */
package com.talnelin.ai.control;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.talnelin.ai.engine.SpeechEngine;
import com.talnelin.ai.util.pingYinEnum;
import com.talnelin.steward.mvp.view.base.BaseActivity;

/**
 * The voice assistant: records one phrase, recognises it and hands the page it names to the
 * activity that started it, through BaseActivity.mainAfterVoice.
 */
public class BaiDuAIHelper {
    /**
     * The user's answer to the recording prompt arrives in that activity's
     * onRequestPermissionsResult under this code, not in this class.
     */
    public static final int REQUEST_RECORD_AUDIO = 7002;

    private static BaiDuAIHelper instance;
    private final Context context;
    private SpeechEngine engine;

    private BaiDuAIHelper(Context context) {
        // Keeping the application context means the static instance never holds on to the activity
        // that first asked for it.
        this.context = context.getApplicationContext();
    }

    public static synchronized BaiDuAIHelper getInstance(Context context) {
        if (instance == null) {
            instance = new BaiDuAIHelper(context);
        }
        return instance;
    }

    public void init() {
        // start uses engine without a null check, so init has to run first; calling init again
        // replaces the engine.
        engine = new SpeechEngine(context);
    }

    /**
     * True when recording is allowed; otherwise asks for it and returns false.
     */
    public boolean checkAndRequestPermissions(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_RECORD_AUDIO);
        return false;
    }

    public void start(final Activity activity) {
        engine.start(new SpeechEngine.Listener() {
            @Override
            public void onResult(String text) {
                onSpoken(activity, text);
            }

            @Override
            public void onError(int code) {
                Toast.makeText(activity, "没有听清，请再说一遍", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * A phrase that names no page only gets a toast.
     */
    void onSpoken(Activity activity, String text) {
        // A non-empty name reaches only a BaseActivity; for any other activity the result is
        // dropped without a message.
        String pushName = pingYinEnum.PINGING.getInstance().pingYin(text);
        if (pushName.isEmpty()) {
            Toast.makeText(activity, "未找到“" + text + "”对应的功能", Toast.LENGTH_SHORT).show();
        } else if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).mainAfterVoice(pushName, activity);
        }
    }
}
