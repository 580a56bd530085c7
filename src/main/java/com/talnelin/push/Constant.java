package com.talnelin.push;

import com.talnelin.steward.util.AppInitializeHelper;

/**
 * The Xiaomi push app id and key, the same the NIM mixed push is configured with.
 */
public class Constant {

    public static String getMiui_app_id() {
        return AppInitializeHelper.MIUI_APP_ID;
    }

    public static String getMiui_app_key() {
        return AppInitializeHelper.MIUI_APP_KEY;
    }
}
