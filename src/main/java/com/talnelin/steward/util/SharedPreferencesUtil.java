/*
 * Static read/write helpers over five private SharedPreferences files, all opened through
 * AppUtil.getInstance(). Employee and mobile history are string-only files that are also listed by
 * key and counted. The Param, PropertyParams and RecodeParam pairs store String, Integer, Boolean,
 * Float or Long values in the user_date, user_property and recode_day files. They pick the typed
 * getter or setter from the runtime class of the value given. Every write goes through commit.
 */
package com.talnelin.steward.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.talnelin.steward.login.UniLogin;

import java.util.Map;

public class SharedPreferencesUtil {
    /**
     * Preference file names; each method below opens exactly one of them, with cleanAll opening
     * three.
     */
    private static final String PROPERTY_PREFS = "user_property";
    private static final String DATE_PREFS = "user_date";
    private static final String RECODE_DAY_PREFS = "recode_day";
    private static final String MOBILE_PREFS = "Note.user.mobile";
    private static final String EMPLOYEE_PREFS = "Note.user.employee";

    /**
     * 首页搜索历史
     */
    public static final String HOME_SEARCH_HISTORY = "IN_HOME_SEARCH_HISTORY";

    /**
     * 全部清除
     */
    public static void cleanAll() {
        // Clears the employee, mobile and user_date files, then clears UniLogin's login info. The
        // user_property and recode_day files are left intact.
        SharedPreferences sp = AppUtil.getInstance().getSharedPreferences(EMPLOYEE_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor sp_editor = sp.edit();
        sp_editor.clear();
        sp_editor.commit();

        sp = AppUtil.getInstance().getSharedPreferences(MOBILE_PREFS, Context.MODE_PRIVATE);
        sp_editor = sp.edit();
        sp_editor.clear();
        sp_editor.commit();

        sp = AppUtil.getInstance().getSharedPreferences(DATE_PREFS, Context.MODE_PRIVATE);
        sp_editor = sp.edit();
        sp_editor.clear();
        sp_editor.commit();
        UniLogin.getInstance().clearLoginInfo();
    }

    /**
     * 清除存储信息
     */
    public static void cleanHistory() {
        // Clears only the user_date file, which also holds the menu JSON read by SearchInhomeUtil
        // under the key All.
        SharedPreferences sp = AppUtil.getInstance().getSharedPreferences(DATE_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor sp_editor = sp.edit();
        sp_editor.clear();
        sp_editor.commit();
    }

    /**
     * 取出员工历史
     */
    public static String getEmployee(String k, String value) {
        SharedPreferences sp = AppUtil.getInstance().getSharedPreferences(EMPLOYEE_PREFS,
                Context.MODE_PRIVATE);
        // Returns value when k is absent.
        return sp.getString(k, value);
    }
    /**
     * 取出员工历史条数
     */
    public static int getEmployeeNum() {
        SharedPreferences sp = AppUtil.getInstance().getSharedPreferences(EMPLOYEE_PREFS,
                Context.MODE_PRIVATE);
        // Counts every entry in the employee file, whatever its key.
        Map<String, ?> map = sp.getAll();
        return map.size();
    }
    /**
     * 取出员工历史的全部键
     */
    public static String[] getEmployeeStrs() {
        SharedPreferences sp = AppUtil.getInstance().getSharedPreferences(EMPLOYEE_PREFS,
                Context.MODE_PRIVATE);
        Map<String, ?> map = sp.getAll();
        // Key order follows the map returned by getAll, so callers should not rely on it.
        String[] array = map.keySet().toArray(new String[]{});
        return array;
    }

    /**
     * 取出手机号历史
     */
    public static String getMobile(String k, String value) {
        SharedPreferences sp = AppUtil.getInstance().getSharedPreferences(MOBILE_PREFS,
                Context.MODE_PRIVATE);
        // Returns value when k is absent.
        return sp.getString(k, value);
    }
    /**
     * 取出手机号历史条数
     */
    public static int getMobileNum() {
        SharedPreferences sp = AppUtil.getInstance().getSharedPreferences(MOBILE_PREFS,
                Context.MODE_PRIVATE);
        // Counts every entry in the mobile file, whatever its key.
        Map<String, ?> map = sp.getAll();
        return map.size();
    }
    /**
     * 取出手机号历史的全部键
     */
    public static String[] getMobileStrs() {
        SharedPreferences sp = AppUtil.getInstance().getSharedPreferences(MOBILE_PREFS,
                Context.MODE_PRIVATE);
        Map<String, ?> map = sp.getAll();
        // Key order follows the map returned by getAll, so callers should not rely on it.
        String[] array = map.keySet().toArray(new String[]{});
        return array;
    }

    /**
     * 通过键值获取
     *
     * @param key
     * @return
     */
    public static Object getParam(String key, Object value) {
        // The default doubles as a type tag, so a null default cannot choose a getter and yields
        // null.
        if (value == null) {
            return null;
        }
        // Dispatch is on the simple class name of the default. getParam("All", "") reads a String
        // and getParam(k, 0) reads an int. A default of another type, such as Double, returns null
        // without reading.
        String type = value.getClass().getSimpleName();
        SharedPreferences sharedPre = AppUtil.getInstance().getSharedPreferences(DATE_PREFS,
                Context.MODE_PRIVATE);
        if ("String".equals(type)) {
            // SharedPreferences throws ClassCastException if the key holds a value of a different
            // type than the default, for example an int read with a String default.
            return sharedPre.getString(key, (String) value);
        } else if ("Integer".equals(type)) {
            return sharedPre.getInt(key, (Integer) value);
        } else if ("Boolean".equals(type)) {
            return sharedPre.getBoolean(key, (Boolean) value);
        } else if ("Float".equals(type)) {
            return sharedPre.getFloat(key, (Float) value);
        } else if ("Long".equals(type)) {
            return sharedPre.getLong(key, (Long) value);
        }

        return null;
    }


    /**
     * 取出跟用户相关的
     *
     * @param key
     * @return
     */
    public static Object getPropertyParams(String key, Object value) {
        // Same dispatch as getParam, against the user_property file.
        if (value == null) {
            return null;
        }
        // Unsupported default types, or a null default, return null.
        String type = value.getClass().getSimpleName();
        SharedPreferences sharedPre = AppUtil.getInstance().getSharedPreferences(PROPERTY_PREFS,
                Context.MODE_PRIVATE);
        if ("String".equals(type)) {
            return sharedPre.getString(key, (String) value);
        } else if ("Integer".equals(type)) {
            return sharedPre.getInt(key, (Integer) value);
        } else if ("Boolean".equals(type)) {
            return sharedPre.getBoolean(key, (Boolean) value);
        } else if ("Float".equals(type)) {
            return sharedPre.getFloat(key, (Float) value);
        } else if ("Long".equals(type)) {
            return sharedPre.getLong(key, (Long) value);
        }

        return null;
    }

    /**
     * 取出记录相关的
     *
     * @param key
     * @return
     */
    public static Object getRecodeParam(String key, Object value) {
        // Same dispatch as getParam, against the recode_day file.
        if (value == null) {
            return null;
        }
        // Unsupported default types, or a null default, return null.
        String type = value.getClass().getSimpleName();
        SharedPreferences sharedPre = AppUtil.getInstance().getSharedPreferences(RECODE_DAY_PREFS,
                Context.MODE_PRIVATE);
        if ("String".equals(type)) {
            return sharedPre.getString(key, (String) value);
        } else if ("Integer".equals(type)) {
            return sharedPre.getInt(key, (Integer) value);
        } else if ("Boolean".equals(type)) {
            return sharedPre.getBoolean(key, (Boolean) value);
        } else if ("Float".equals(type)) {
            return sharedPre.getFloat(key, (Float) value);
        } else if ("Long".equals(type)) {
            return sharedPre.getLong(key, (Long) value);
        }

        return null;
    }

    /**
     * 储存员工历史
     */
    public static void setEmployee(String k, String value) {
        SharedPreferences sp = AppUtil.getInstance().getSharedPreferences(EMPLOYEE_PREFS,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor sp_editor = sp.edit();
        // Overwrites any earlier value under the same key, so a repeated key does not add an
        // entry.
        sp_editor.putString(k, value);
        sp_editor.commit();
    }

    /**
     * 储存手机号历史
     */
    public static void setMobile(String k, String value) {
        SharedPreferences sp = AppUtil.getInstance().getSharedPreferences(MOBILE_PREFS,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor sp_editor = sp.edit();
        // Overwrites any earlier value under the same key, so a repeated key does not add an
        // entry.
        sp_editor.putString(k, value);
        sp_editor.commit();
    }

    /**
     * 存值
     *
     * @param key
     * @param value
     */
    public static void setParam(String key, Object value) {
        // A null value is ignored rather than removing the key.
        if (value == null) {
            return;
        }
        // The value's runtime class chooses the typed put, so an int literal is stored as an int
        // and a long literal as a long; reads must later pass a default of the same type.
        String type = value.getClass().getSimpleName();
        SharedPreferences sp = AppUtil.getInstance().getSharedPreferences(DATE_PREFS,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor sp_editor = sp.edit();
        if ("String".equals(type)) {
            sp_editor.putString(key, (String) value);
        } else if ("Integer".equals(type)) {
            sp_editor.putInt(key, (Integer) value);
        } else if ("Boolean".equals(type)) {
            sp_editor.putBoolean(key, (Boolean) value);
        } else if ("Float".equals(type)) {
            sp_editor.putFloat(key, (Float) value);
        } else if ("Long".equals(type)) {
            sp_editor.putLong(key, (Long) value);
        }

        // An unsupported type skips every put, so this commit writes nothing new.
        sp_editor.commit();
    }


    /**
     * 存跟用户相关的。
     *
     * @param key
     * @param value
     */
    public static void setPropertyParams(String key, Object value) {
        // A null value is ignored rather than removing the key.
        if (value == null) {
            return;
        }
        String type = value.getClass().getSimpleName();
        SharedPreferences sp = AppUtil.getInstance().getSharedPreferences(PROPERTY_PREFS,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor sp_editor = sp.edit();
        if ("String".equals(type)) {
            sp_editor.putString(key, (String) value);
        } else if ("Integer".equals(type)) {
            sp_editor.putInt(key, (Integer) value);
        } else if ("Boolean".equals(type)) {
            sp_editor.putBoolean(key, (Boolean) value);
        } else if ("Float".equals(type)) {
            sp_editor.putFloat(key, (Float) value);
        } else if ("Long".equals(type)) {
            sp_editor.putLong(key, (Long) value);
        }

        // An unsupported type skips every put, so this commit writes nothing new.
        sp_editor.commit();
    }

    /**
     * 存记录相关的。
     *
     * @param key
     * @param value
     */
    public static void setRecodeParam(String key, Object value) {
        // A null value is ignored rather than removing the key.
        if (value == null) {
            return;
        }
        String type = value.getClass().getSimpleName();
        SharedPreferences sp = AppUtil.getInstance().getSharedPreferences(RECODE_DAY_PREFS,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor sp_editor = sp.edit();
        if ("String".equals(type)) {
            sp_editor.putString(key, (String) value);
        } else if ("Integer".equals(type)) {
            sp_editor.putInt(key, (Integer) value);
        } else if ("Boolean".equals(type)) {
            sp_editor.putBoolean(key, (Boolean) value);
        } else if ("Float".equals(type)) {
            sp_editor.putFloat(key, (Float) value);
        } else if ("Long".equals(type)) {
            sp_editor.putLong(key, (Long) value);
        }

        // An unsupported type skips every put, so this commit writes nothing new.
        sp_editor.commit();
    }
}
