/*
 * Static device and package helpers; failed package lookups yield fallback values instead of
 * exceptions.
 */
package com.talnelin.pda.device.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.talnelin.log.YtoLog;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

/**
 * 设备相关工具类
 */
public class DeviceUtil {

    public static boolean isEmpty(String str) {
        // Whitespace counts as content: a single space returns false.
        return str == null || str.length() == 0;
    }

    /**
     * 字符串的MD5值（32位小写十六进制）
     */
    public static String toMD5(String str) throws NoSuchAlgorithmException {
        // A null string throws at getBytes; the hash covers the string's UTF-8 bytes and yields 16
        // bytes.
        byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            // Masking widens the signed byte without sign extension, so byte -1 becomes 255 and
            // prints as ff; 16 bytes give 32 characters.
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // 0 when the package lookup failed.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    /**
     * 当前进程名
     */
    public static String getProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                // The first entry whose pid matches this process wins; no match, or a null list,
                // gives an empty string.
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return "";
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Logs the message and returns null, which the version getters turn into 0 or an empty
            // string.
            YtoLog.e(e.getMessage());
            return null;
        }
    }
}
