/*
 * Callback pair for the app moving to the foreground or to the background, each receiving the
 * Activity involved.
 */
package com.talnelin.steward.util;

import android.app.Activity;

public interface OnAppStatusListenerI {
    /**
     * 前台
     */
    void onFront(Activity activity);

    /**
     * 后台
     */
    void onBack(Activity activity);
}
