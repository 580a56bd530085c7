/*
 * Stores the chosen printer's name and MAC in a private preference file; every instance opens the
 * same file, so a value saved through one instance is read through any other.
 */
package com.talnelin.pda.printer.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.talnelin.pda.printer.print.PrintManager;

/**
 * The saved printer: the Bluetooth name and MAC of the last one chosen.
 */
public class SharePreferenceUtil {
    private static final String FILE_NAME = "printer_setting";

    private final SharedPreferences preferences;

    public SharePreferenceUtil(Context context) {
        preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public void saveName(String name) {
        // apply updates memory at once and writes to disk in the background, so getName sees the
        // new name immediately.
        preferences.edit().putString(PrintManager.BLUTH_DEVICE_NAME, name).apply();
    }

    public String getName() {
        // Returns an empty string when nothing was saved.
        return preferences.getString(PrintManager.BLUTH_DEVICE_NAME, "");
    }

    public void saveMac(String mac) {
        preferences.edit().putString(PrintManager.BLUTH_DEVICE_MAC, mac).apply();
    }

    public String getMac() {
        return preferences.getString(PrintManager.BLUTH_DEVICE_MAC, "");
    }
}
