package com.talnelin.steward.mvp.view.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service the keep-alive daemon (DaemonEnv, started in App) runs and restarts, so the app's
 * process, and with it its push receivers, stays up.
 */
public class BootService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
