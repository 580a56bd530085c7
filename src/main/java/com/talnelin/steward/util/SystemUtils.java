package com.talnelin.steward.util;

import android.os.Build;

/**
 * Facts on the device.
 */
public class SystemUtils {

    /**
     * 手机厂商
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }
}
