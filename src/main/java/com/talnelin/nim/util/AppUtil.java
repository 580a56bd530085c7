/*
 * Static helpers built on an application Context that init stores in sContext, so methods that
 * read sContext need init to have run first. getDeviceId prefers the telephony device id, falls
 * back to ANDROID_ID and then to an empty string. The package-info and version lookups return
 * null, 0 or an empty string when the lookup throws. startAlarm and startVibrate act only when
 * their flags read through NimSPUtil are true.
 */
package com.talnelin.nim.util;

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

import java.io.File;
import java.util.List;

public class AppUtil {

    /**
     * init sets this to the application context, so holding it statically does not keep an
     * Activity alive.
     */
    private static Context sContext;

    private AppUtil() {

    }
    /**
     * 获取唯一设备id
     * @return
     */
    public static String getDeviceId(Context context) {
        final TelephonyManager tm = (TelephonyManager) sContext.getSystemService(Context.TELEPHONY_SERVICE);
        String tmDevice = null;
        String androidId = null;
        // From Android O the IMEI is read directly; below O, MPermission decides whether the
        // phone-state permission is held.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    tmDevice  = tm.getImei();
                } else {
                    // When the permission is missing, a request is started on context cast to an
                    // Activity and tmDevice stays null. This call then falls through to
                    // ANDROID_ID, and the grant only helps a later call.
                    ActivityCompat.requestPermissions((Activity) context, MPermission.PERMISSION, 18);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (MPermission.getInstance((Activity) context).checkAllPermissions(Manifest.permission.READ_PHONE_STATE)) {
                tmDevice = tm.getDeviceId();
            } else {
                ActivityCompat.requestPermissions((Activity) context, MPermission.PERMISSION, 18);
            }
        }

        if(!TextUtils.isEmpty(tmDevice)){
            return tmDevice;
        }
        androidId = Settings.Secure.getString(sContext.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);
        //伪ANDROID_ID 方案
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }

        return "";
    }

    public static Context getInstance() {
        return sContext;
    }

    public static PackageInfo getPackageInfo() {
        PackageInfo info = null;
        try {
            String packageName = sContext.getPackageName();
            // GET_ACTIVITIES fills the activities list. Any failure is printed and null is
            // returned, so callers must check for null.
            info = sContext.getPackageManager().getPackageInfo(packageName,
                    PackageManager.GET_ACTIVITIES);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return info;

    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static int getVersionCode() {
        int versionCode = 0;
        try {
            PackageInfo info = sContext.getPackageManager().getPackageInfo(
                    sContext.getPackageName(), 0);
            versionCode = info.versionCode;
        } catch (Exception e) {
        }

          return versionCode;
    }

    public static String getVersionName() {
        String versionName = "";
        try {
            PackageInfo info = sContext.getPackageManager().getPackageInfo(
                    sContext.getPackageName(), 0);
            versionName = info.versionName;
        } catch (Exception e) {
        }

        return versionName;
    }

    public static void init(Context context) {
        // Keeps the application context rather than the one passed in, so passing an Activity does
        // not pin it in the static field.
        sContext = context.getApplicationContext();
    }

    /**
     * 安装应用
     * @param context
     * @param file
     */
    public static void installApk(Context context, File file) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // From Android N, a FileProvider content URI with authority <package>.fileProvider is
        // used, and that authority must match the declared provider, because file URIs shared with
        // other apps throw from N on. Older versions take a plain file URI.
        intent.setDataAndType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file) : Uri.fromFile(file),
                "application/vnd.android.package-archive");
        // Lets the receiving app read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    /**
     * 判断服务是否在运行
     * @param className
     * @return
     */
    public static boolean isServiceWork(String className) {
        boolean bRet = false;
        ActivityManager activityManager = (ActivityManager) sContext.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the first 40 running services are scanned, so a service beyond that count reads as
        // not running.
        List<ActivityManager.RunningServiceInfo> listServices = activityManager.getRunningServices(40);
        if (listServices.size() <= 0) {
            return false;
        }
        for (int i = 0; i < listServices.size(); i++) {
            // className must be the fully qualified name, since it is compared exactly with
            // getClassName.
            if (listServices.get(i).service.getClassName().equals(className)) {
                bRet = true;
                break;
            }
        }
        return bRet;
    }

    /**
     * 开启声音时播放提示音
     * @param context
     */
    public static void startAlarm(Context context) {
        // The flag defaults to false, so no sound plays until set.voice is stored as true.
        boolean voice = (Boolean) NimSPUtil.getParam("set.voice", Boolean.FALSE);
        if (voice) {
            Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // Each null check ends the method quietly without any sound.
            if (notification == null) {
                return;
            }
            Ringtone r = RingtoneManager.getRingtone(context, notification);
            if (r == null) {
                return;
            }
            r.play();
        }
    }

    /**
     * 开启震动时震动
     */
    public static void startVibrate() {
        boolean vibrate = (Boolean) NimSPUtil.getParam("set.vibrate", Boolean.FALSE);
        if (vibrate) {
            Vibrator vibrator = (Vibrator) sContext.getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrates once for 300 ms.
            vibrator.vibrate(300L);
        }
    }
}
