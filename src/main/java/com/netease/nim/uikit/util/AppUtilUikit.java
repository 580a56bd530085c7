/*
 * Static helpers for app and device facts: the OS release and model, the app's version code and a
 * device identifier. init stores the application context once, and getVersionCode and getDeviceId
 * read package and phone data through it, so init must run before them. getDeviceId also uses
 * MPermissionNim for its permission array and, below API 26 with an Activity, for the permission
 * check.
 */
package com.netease.nim.uikit.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * APP相关
 */
public class AppUtilUikit {

    private static Context sContext;

    private AppUtilUikit() {
        /* cannot be instantiated */
    }

    public static void init(Context context) {
        // Keeps the application context rather than the passed one, so an activity handed in is
        // not held by this static field.
        sContext = context.getApplicationContext();
    }

    public static Context getInstance() {
        return sContext;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static int getVersionCode() {
        int versionCode = 0;
        try {
            PackageManager pm = sContext.getPackageManager();
            PackageInfo info = pm.getPackageInfo(sContext.getPackageName(), 0);
            // Any failure, such as init not having run and sContext being null, leaves the result
            // at 0.
            versionCode = info.versionCode;
        } catch (Exception e) {
        }
        return versionCode;
    }

    /**
     * Tries the phone's device ID first, then ANDROID_ID, and otherwise returns "". When
     * READ_PHONE_STATE is missing, it is requested when context is an Activity.
     */
    public static String getDeviceId(Context context) {
        String deviceId = "";
        TelephonyManager telephonyManager = ((TelephonyManager) sContext.getSystemService(Context.TELEPHONY_SERVICE));
        int android_version = android.os.Build.VERSION.SDK_INT;
        // From API 26 the IMEI is read; if a non-Activity context lacks the permission, the cast
        // below throws, the catch prints it and deviceId stays empty.
        if (android_version >= 26) {
            try {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    deviceId = telephonyManager.getImei();

                } else {
                    Activity activity = (Activity) context;
                    // The request is asynchronous and its result reaches the activity under code
                    // 18, so this call still falls through to ANDROID_ID.
                    ActivityCompat.requestPermissions(activity, MPermissionNim.PERMISSION, 18);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (!(context instanceof Activity)) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                deviceId = telephonyManager.getDeviceId();
            }
        } else {
            Activity activity = (Activity) context;
            // getInstance returns the one instance, pointed at this activity.
            MPermissionNim mPermissionNim = MPermissionNim.getInstance((Activity) context);

            // This check also points the shared MPermissionNim at this activity; below API 23 it
            // reports granted without checking.
            boolean isPermission = mPermissionNim.checkAllPermissions(Manifest.permission.READ_PHONE_STATE);
            if (isPermission) {
                deviceId = telephonyManager.getDeviceId();
            } else {
                ActivityCompat.requestPermissions(activity, MPermissionNim.PERMISSION, 18);
            }
        }

        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }
        // Fallback when no phone ID was read; "" is returned only if ANDROID_ID is empty too.
        deviceId = Settings.Secure.getString(sContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }
        return "";
    }


}
