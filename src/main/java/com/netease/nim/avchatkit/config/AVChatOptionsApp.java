package com.netease.nim.avchatkit.config;

import android.app.Activity;

/**
 * Options of the audio/video call kit: the screen a call notification opens and its icon.
 */
public class AVChatOptionsApp {
    public final Class<? extends Activity> entranceActivity;
    public final int notificationIconRes;

    public AVChatOptionsApp(Class<? extends Activity> entranceActivity, int notificationIconRes) {
        this.entranceActivity = entranceActivity;
        this.notificationIconRes = notificationIconRes;
    }
}
