/*
 * Chooses the push channel. rom() stores JPUSH in the static romTarget and returns it on every
 * call, whatever the device.
 */
package com.talnelin.push.util;

import android.os.Build;

/**
 * 推送配置类
 */
public class RomUtil {
    private static final String flymeSetupWizardProperty = "ro.meizu.setupwizard.flyme";
    private static final String flymePublishedProperty = "ro.flyme.published";
    private static final String flymeIconProperty = "persist.sys.use.flyme.icon";
    /**
     * Holds the last value rom() chose, and stays null until rom() first runs.
     */
    private static Target romTarget =null;
    private static boolean isHuawei(){
        return Build.MANUFACTURER.equals("HUAWEI");
    }

    private static boolean isMeizu(){
        return Build.MANUFACTURER.equals("Meizu");
    }

    private static boolean isXiaomi(){
        return Build.MANUFACTURER.equals("Xiaomi");
    }

    public static Target rom() {
        // 只使用极光推送
        romTarget=Target.JPUSH;

        return romTarget;
    }
}
