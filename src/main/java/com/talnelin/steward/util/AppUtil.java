/*
 * Static helpers for device identity, package version data, APK install intents, process and
 * service checks, and optional sound or vibration alerts. Most methods read the static appContext
 * field, which stays null until init() copies App's context into it, so init() must run before
 * getDeviceId, getPackageInfo, getSNCustom, the version getters, isServiceWork or startVibrate.
 * getInstance fetches App's context on each call and does not depend on init(). The two alert
 * helpers first read SharedPreferencesUtil flags that default to false, so nothing plays or
 * vibrates until those flags are set to true.
 */
package com.talnelin.steward.util;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.talnelin.log.YtoLog;
import com.talnelin.steward.App;

import java.io.File;
import java.util.List;

/**
 * @description app工具
 **/
public class AppUtil {

    /**
     * Application context assigned only by init(); used by most helpers here in place of a context
     * passed in by the caller.
     */
    private static Context appContext;

    /**
     * Private constructor keeps the class static-only.
     */
    private AppUtil() {
    }

    /**
     * 读取设置中的设备标识信息
     *
     * @param context
     * @return Imei1
     */
    private static String readImeiSettings(Context context) {
        // Three global settings keys are read only so they can be logged together; just the Imei1
        // value is returned, and it is null when that key is not set.
        String weiciImei1 = Settings.Global.getString(context.getContentResolver(), "Imei1");
        String weiciImei2 = Settings.Global.getString(context.getContentResolver(), "Imei2");
        String meid = Settings.Global.getString(context.getContentResolver(), "meid");
        YtoLog.d("weiciImei1:" + weiciImei1 + ",imei2:" + weiciImei2 + ",meid:" + meid);
        return weiciImei1;
    }

    /**
     * 是否为W52型号机器
     *
     * @return
     */
    private static boolean isW52Model() {
        // Exact, case-sensitive match on Build.MODEL, with the constant on the left of equals.
        return "W52".equals(Build.MODEL);
    }

    /**
     * 获取IMEI号
     *
     * @return
     */
    public static String getDeviceId(Context aboutContext) {
        // Tries a telephony identifier first, then ANDROID_ID, then an empty string, so the result
        // is never null. The TelephonyManager comes from appContext, while permission checks and
        // requests use aboutContext.
        String deviceId = null;
        TelephonyManager telephonyManager = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
        // On API 26 and later getImei is used. If READ_PHONE_STATE is missing, aboutContext is
        // cast to Activity to request it, so a non-Activity context throws ClassCastException
        // here; the catch prints it and the method falls through to ANDROID_ID.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                boolean isHaveReadPhoneState = ContextCompat.checkSelfPermission(aboutContext, Manifest.permission.READ_PHONE_STATE)
                        == PackageManager.PERMISSION_GRANTED;
                if (isHaveReadPhoneState) {
                    deviceId =  telephonyManager.getImei();
                } else {//动态申请
                    // The permission request is asynchronous and this call does not wait for it,
                    // so the current call still falls back to ANDROID_ID even if the user grants
                    // the permission afterwards.
                    ActivityCompat.requestPermissions((Activity) aboutContext, MPermission.PERMISSION, 18);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (!(aboutContext instanceof Activity)) {
            if (ContextCompat.checkSelfPermission(aboutContext, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                deviceId = telephonyManager.getDeviceId();
            }
        } else {
            // Below API 26 with an Activity, the MPermission helper does the check, and a denial
            // triggers the same request used on newer APIs.
            if (MPermission.getInstance((Activity) aboutContext).checkAllPermissions(Manifest.permission.READ_PHONE_STATE)) {
                deviceId = telephonyManager.getDeviceId();
            } else {//动态申请
                ActivityCompat.requestPermissions((Activity) aboutContext, MPermission.PERMISSION, 18);
            }
        }
        // A null or empty id from any branch reaches the fallback; for example, a first call with
        // the permission denied returns ANDROID_ID.
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }
        deviceId = Settings.Secure.getString(appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }
        return "";
    }

    /**
     * Returns App's context directly on each call rather than the cached field, so it works even
     * when init() has not run.
     */
    public static Context getInstance() {
        return App.getContext();
    }

    /**
     * 获取应用包名
     *
     * @return
     */
    public static PackageInfo getPackageInfo() {
        // GET_ACTIVITIES makes the returned info include this package's activities. Any failure,
        // including a null appContext, is printed and null is returned.
        PackageInfo pi = null;
        try {
            String pkName = appContext.getPackageName();
            pi = appContext.getPackageManager().getPackageInfo(pkName, PackageManager.GET_ACTIVITIES);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pi;
    }

    /**
     * @return serialNum:"Android|OS版本号|手机型号|deviceID"
     * @description 自定义唯一设备标识
     */
    public static String getSNCustom() {
        // Joins four parts with '|', for example "Android|11|W52|" followed by the ANDROID_ID.
        // There is no exception handling, so appContext must already be set, and a null ANDROID_ID
        // is appended as the text "null".
        String serialNum = "";
        String os = "Android";
        String osVersion = getSystemVersion();
        String brand = getSystemModel();
        String deviceID = Settings.Secure.getString(appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        serialNum = os + "|" + osVersion + "|" + brand + "|" + deviceID;
        return serialNum;
    }

    /**
     * 硬件型号
     *
     * @return
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * 系统版本号
     *
     * @return
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 获取当前版本 versionCode
     *
     * @return
     */
    public static int getVersionCode() {
        // Returns 0 when the lookup fails and discards the exception. Because 0 also stands for
        // unknown, the comparison in BaseUpdateUtil treats an unknown version as older than any
        // positive version level.
        int versionCode = 0;
        try {
            //获取软件版本号，对应AndroidManifest.xml下android:versionCode
            versionCode = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionCode;
        } catch (Exception e) {

        }
        return versionCode;
    }

    /**
     * 获取当前版本 versionName
     *
     * @return
     */
    public static String getVersionName() {
        // Failure gives an empty string, but a package with no versionName can still return null.
        String versionName = null;
        try {
            //获取软件版本名，对应AndroidManifest.xml下android:versionName
            versionName = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
        return versionName;
    }

    /**
     * Must run before the appContext-based helpers; calling it again simply overwrites the field
     * with App's current context.
     */
    public static void init() {
        appContext = App.getContext();
    }

    /**
     * 安装应用apk
     *
     * @param context
     * @param file
     */
    public static void installApk(Context context, File file) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri data = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file) : Uri.fromFile(file);
        intent.setDataAndType(data, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    public static boolean isAppOnForeground(Context context) {
        // Returns a list of application processes that are running on the device
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        // Only the process whose name equals the package name is checked, so the app's other named
        // processes are ignored. Only IMPORTANCE_FOREGROUND counts; visible or foreground-service
        // importance returns false.
        String packageName = context.getPackageName();

        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        // A null process list is treated as not in the foreground.
        if (appProcesses == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断service是否工作
     *
     * @return
     */
    public static boolean isServiceWork(String serviceName) {
        // serviceName is compared with ComponentName.getClassName(), so it must be the fully
        // qualified class name. At most 40 running services are examined, and from API 26 this
        // list covers only the caller's own services.
        ActivityManager ActivityManager = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> serviceList = ActivityManager.getRunningServices(40);
        // An empty list means the service is reported as not running.
        if (serviceList.size() <= 0) {
            return false;
        }
        boolean isServiceWork = false;
        for (int i = 0; i < serviceList.size(); i++) {
            if (serviceList.get(i).service.getClassName().equals(serviceName)) {
                isServiceWork = true;
                break;
            }
        }
        return isServiceWork;
    }

    public static void startAlarm(Context context) {
        // Plays the default notification sound only when the "set.voice" preference is true. The
        // cast assumes the stored value is a Boolean. A missing default Uri or ringtone ends the
        // method silently.
        Boolean set_voice = (Boolean) SharedPreferencesUtil.getParam("set.voice", false);
        if (set_voice) {
            Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            if (notification == null) return;
            Ringtone r = RingtoneManager.getRingtone(context, notification);
            if (r == null) return;
            r.play();
        }
    }

    public static void startVibrate() {
        // Vibrates for 300 ms when "set.vibrate" is true; the service is taken from appContext, so
        // init() must have run.
        Boolean set_vibrate = (Boolean) SharedPreferencesUtil.getParam("set.vibrate", false);
        if (set_vibrate) {
            Vibrator vibrator = (Vibrator) appContext.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(300);
        }
    }
}
