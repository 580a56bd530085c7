package com.talnelin.push.daemon;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

/**
 * Keeps the app's background service running: starts it and has the alarm service start it again
 * every wake-up interval, so a killed service comes back.
 */
public class DaemonEnv {
    private static final String TAG = "DaemonEnv";

    public static Context sApp;
    public static Class<? extends Service> sServiceClass;
    public static int sWakeUpInterval;

    public static void initialize(Context app, Class<? extends Service> serviceClass, int wakeUpInterval) {
        sApp = app;
        sServiceClass = serviceClass;
        sWakeUpInterval = wakeUpInterval;
        Intent intent = new Intent(app, serviceClass);
        try {
            app.startService(intent);
        } catch (RuntimeException e) {
            // Android 8 and later refuse background starts; the alarm below retries.
            Log.w(TAG, "start " + serviceClass.getSimpleName() + ": " + e.getMessage());
        }
        PendingIntent restart = PendingIntent.getService(app, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarm = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        alarm.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + wakeUpInterval,
                wakeUpInterval, restart);
    }
}
