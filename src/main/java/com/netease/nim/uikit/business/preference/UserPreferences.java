package com.netease.nim.uikit.business.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.netease.nim.uikit.api.NimUIKit;

/**
 * 读应用保存的设置（与应用的 SharedPreferencesUtil 同一个文件 user_date）
 */
public class UserPreferences {

    private static final String DATE_PREFS = "user_date";

    /**
     * The stored value of key, of the same type as defaultValue (String, Integer, Boolean, Long
     * or Float); defaultValue when it is unset.
     */
    public static Object getParam(String key, Object defaultValue) {
        SharedPreferences sp = NimUIKit.getContext().getSharedPreferences(DATE_PREFS, Context.MODE_PRIVATE);
        if (defaultValue instanceof String) {
            return sp.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        return defaultValue;
    }
}
