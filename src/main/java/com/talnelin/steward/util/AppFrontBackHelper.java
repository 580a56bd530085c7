/*
 * Reports when the app as a whole moves to the foreground or the background, and shows a floating
 * window on each resumed activity. register stores the listener and hooks one callback object into
 * the Application; that object counts started activities and calls onFront or onBack at the
 * count's edges.
 */
package com.talnelin.steward.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.talnelin.steward.utils.FloatWindowKt;

public class AppFrontBackHelper {

    private OnAppStatusListenerI listener;

    private Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        // Activities started and not yet stopped; the count lives in the callback object, so it
        // keeps its value across unRegister and register.
        private int startedCount = 0;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {
            startedCount++;
            // Only the 0 to 1 step fires, so switching between activities stays silent because the
            // next one starts before the previous one stops.
            if (startedCount == 1 && listener != null) {
                listener.onFront(activity);
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // Activities that FloatWindowKt.IsIgnoreGPT accepts get no floating window.
            if(FloatWindowKt.IsIgnoreGPT(activity)) {
                return;
            }
            FloatWindowKt.easyFloat(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedCount--;
            if (startedCount == 0 && listener != null) {
                listener.onBack(activity);
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    };

    public void register(Application application, OnAppStatusListenerI listener) {
        this.listener = listener;
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    public void unRegister(Application application) {
        application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
    }
}
