/*
 * Reports whether the device supports saving scan images: true when the package manager finds at
 * least one receiver for the image-settings broadcast action.
 */
package com.talnelin.pda.device.utils;

import android.content.Context;
import android.content.Intent;

/**
 * 唯慈设备工具类
 */
public class WeiCiUtil {
    /**
     * 唯慈设备的扫描存图设置广播
     */
    private static final String ACTION_SCAN_IMAGE_SETTINGS = "com.talnelin.scan_last_image_settings";

    /**
     * 设备上有接收存图设置广播的扫描服务时才支持存图
     */
    public static boolean isSupportImage(Context context) {
        return !context.getPackageManager()
                .queryBroadcastReceivers(new Intent(ACTION_SCAN_IMAGE_SETTINGS), 0).isEmpty();
    }
}
