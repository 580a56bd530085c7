/*
 * Static helpers that control a separate scan-service package by sending explicit broadcasts to
 * fixed receivers in it. They launch and stop the service, register this app's package name,
 * toggle OCR, and switch image saving on with a target path or off. Each call only sends a
 * broadcast; nothing here waits for or reads a reply.
 */
package com.talnelin.pda.device.hk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.talnelin.log.YtoLog;

public class HKPhoneManager {
    /**
     * Tells the service which package is its client by sending this app's package name; only
     * startService calls it, right after the launch broadcast.
     */
    private static void sendSetPackageName(Context appContext) {
        YtoLog.d("hkpda.setPackageName");
        Intent intent = new Intent();
        intent.setAction("com.user.applicationid.set");
        intent.setComponent(new ComponentName("com.hikrobotics.pda5004service", "com.pda.service.ServiceControlReceiver"));
        intent.putExtra("userappid", appContext.getPackageName());
        appContext.sendBroadcast(intent);
    }

    public static void cancelImage(Context appContext) {
        YtoLog.d("hkpda.cancelImage");
        Intent mIntent = new Intent();
        // Shares its action with setImagePath, and only the switch extra differs: false here turns
        // saving off, so no path or quality is sent.
        mIntent.setAction("com.talnelin.action.SCAN_SAVEIMAGE");
        mIntent.setComponent(new ComponentName("com.hikrobotics.pda5004service", "com.pda.service.ServiceControlReceiver"));
        mIntent.putExtra("switch", false);
        // Sent through the application context, unlike the launch, package-name and OCR
        // broadcasts, which use the given context directly.
        appContext.getApplicationContext().sendBroadcast(mIntent);
    }

    public static void enableOCR(Context appContext, boolean mControlOCR) {
        YtoLog.d("hkpda.enableOCR");
        Intent intent = new Intent("com.pda.ocr.enable");
        intent.setComponent(new ComponentName("com.hikrobotics.pda5004service", "com.pda.service.ServiceControlReceiver"));
        // The flag is passed through unchanged; startService always sends false.
        intent.putExtra("ocrenable", mControlOCR);
        appContext.sendBroadcast(intent);
    }

    public static void setImagePath(Context appContext, String path) {
        YtoLog.d("hkpda.setImagePath");
        Intent mIntent = new Intent();
        mIntent.setAction("com.talnelin.action.SCAN_SAVEIMAGE");
        mIntent.setComponent(new ComponentName("com.hikrobotics.pda5004service", "com.pda.service.ServiceControlReceiver"));
        mIntent.putExtra("switch", true);
        mIntent.putExtra("path", path);
        // Quality is fixed at 90 for every call; only the path varies.
        mIntent.putExtra("quality", 90);
        appContext.getApplicationContext().sendBroadcast(mIntent);

    }

    /**
     * Order matters: launch the service, then tell it this app's package name, then send OCR
     * disabled. Intent.FLAG_INCLUDE_STOPPED_PACKAGES lets the broadcast also reach the
     * service package while it is stopped.
     */
    public static void startService(Context appContext) {
        YtoLog.d("hkpda.startService");
        Intent startIntent = new Intent("com.pda.service.launch");
        startIntent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        startIntent.setComponent(new ComponentName("com.hikrobotics.pda5004service", "com.pda.service.LaunchReceiver"));
        appContext.sendBroadcast(startIntent);

        sendSetPackageName(appContext);

        enableOCR(appContext, false);
    }

    public static void stopService(Context appContext) {
        YtoLog.d("hkpda.stopService");
        // Goes to the same launch receiver as startService, with a stop action instead, and also
        // reaches stopped packages.
        Intent stopIntent = new Intent("com.pda.service.stop");
        stopIntent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        stopIntent.setComponent(new ComponentName("com.hikrobotics.pda5004service", "com.pda.service.LaunchReceiver"));
        appContext.sendBroadcast(stopIntent);
    }
}
