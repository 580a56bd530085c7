/*
 * Wraps SharedPreferences in five private files. Two are key-to-string stores for employee and
 * mobile entries. The other three (user_date, user_property, recode_day) are typed key-value
 * stores that pick the put or get call from the runtime class of the value or default. init must
 * run first, since every method reads the static context. Every write uses commit, which writes
 * synchronously and blocks the caller.
 */
package com.talnelin.nim.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import java.util.Map;
import java.util.Set;

public class NimSPUtil {
    /**
     * Holds the application context set by init. It stays null until then, so any other method
     * called earlier throws NullPointerException.
     */
    private static Context context;

    // SharedPreferences 文件名
    private static final String FILE_EMPLOYEE = "Note.user.employee";
    private static final String FILE_MOBILE = "Note.user.mobile";
    private static final String FILE_NAME = "user_date";
    private static final String FILE_PROPERTY = "user_property";
    private static final String RECODE = "recode_day";

    public static final String RECENT_SEARCH_HISTORY = "RECENT_SEARCH_HISTORY_NEW";

    //初始化
    public static void init(Context context1) {
        // Keeping the application context rather than the passed one avoids holding an Activity in
        // a static field for the life of the process.
        context = context1.getApplicationContext();
    }

    /**
     * 清除员工、手机号及 user_date 中保存的信息
     */
    public static void cleanAll() {
        // user_property and recode_day are not touched by this method.
        Editor editor = context.getSharedPreferences(FILE_EMPLOYEE, Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.commit();

        Editor editor_ = context.getSharedPreferences(FILE_MOBILE, Context.MODE_PRIVATE).edit();
        editor_.clear();
        editor_.commit();

        Editor editor1 = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        editor1.clear();
        editor1.commit();
    }

    public static void cleanHistory() {
        // Same clearing as the last step of cleanAll, applied only to user_date.
        Editor editor1 = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        editor1.clear();
        editor1.commit();
    }

    /**
     * 保存员工号对应的值
     */
    public static void setEmployee(String name, String password) {
        SharedPreferences userName = context.getSharedPreferences(FILE_EMPLOYEE, Context.MODE_PRIVATE);
        Editor editor = userName.edit();
        // The first argument is the preference key and the second its stored value, so saving the
        // same key again overwrites the earlier value instead of adding an entry.
        editor.putString(name, password);
        editor.commit();
    }

    /**
     * 保存手机号对应的值
     */
    public static void setMobile(String chaneName, String password) {
        SharedPreferences userName = context.getSharedPreferences(FILE_MOBILE, Context.MODE_PRIVATE);
        Editor editor = userName.edit();
        editor.putString(chaneName, password);
        editor.commit();
    }

    /**
     * 根据员工号取值
     */
    public static String getEmployee(String Name, String sign) {
        SharedPreferences userName = context.getSharedPreferences(FILE_EMPLOYEE, Context.MODE_PRIVATE);

        // sign is the fallback returned when nothing is stored under Name.
        String value = userName.getString(Name, sign);

        return value;
    }

    /**
     * 根据手机号取值
     */
    public static String getMobile(String chaneName, String sign) {
        SharedPreferences userName = context.getSharedPreferences(FILE_MOBILE, Context.MODE_PRIVATE);

        String value = userName.getString(chaneName, sign);

        return value;
    }

    /**
     * 取得保存员工号的个数
     */
    public static int getEmployeeNum() {
        int num = 0;
        Map<String, ?> map = context.getSharedPreferences(FILE_EMPLOYEE, Context.MODE_PRIVATE).getAll();
        // The count is the number of distinct keys, so two setEmployee calls with one key count
        // once.
        num = map.size();
        return num;
    }

    /**
     * 取得保存手机号的个数
     */
    public static int getMobileNum() {
        int num = 0;
        Map<String, ?> map = context.getSharedPreferences(FILE_MOBILE, Context.MODE_PRIVATE).getAll();
        num = map.size();
        return num;
    }

    /**
     * 得到保存的员工号
     */
    public static String[] getEmployeeStrs() {
        Map<String, ?> map = context.getSharedPreferences(FILE_EMPLOYEE, Context.MODE_PRIVATE).getAll();
        Set<String> set = map.keySet();

        // Key order follows the map from getAll, which does not promise insertion order. Passing
        // an empty array lets toArray allocate one of the right size.
        return set.toArray(new String[]{});
    }

    /**
     * 得到保存的手机号
     */
    public static String[] getMobileStrs() {
        Map<String, ?> map = context.getSharedPreferences(FILE_MOBILE, Context.MODE_PRIVATE).getAll();
        Set<String> set = map.keySet();

        return set.toArray(new String[]{});
    }

    public static void setParam(String key, Object object) {
        // A null value is dropped silently rather than removing the key, so an existing entry
        // under key stays.
        if(object == null){
            return;
        }
        // The branch is chosen by simple class name, so only String, Integer, Boolean, Float and
        // Long are written. Any other type, such as Double, falls through every branch, and the
        // commit below saves nothing new.
        String type = object.getClass().getSimpleName();
        Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        //存入
        if ("String".equals(type))
            editor.putString(key, (String) object);
        else if ("Integer".equals(type))
            editor.putInt(key, (Integer) object);
        else if ("Boolean".equals(type))
            editor.putBoolean(key, (Boolean) object);
        else if ("Float".equals(type))
            editor.putFloat(key, (Float) object);
        else if ("Long".equals(type))
            editor.putLong(key, (Long) object);
        editor.commit();
    }

    public static Object getParam(String key, Object defaultObject) {
        if(defaultObject == null){
            // A null default gives null without any read, because there is no type from which to
            // pick a getter.
            return null;
        }
        // The default decides which getter runs: getParam("n", 0) autoboxes to Integer and calls
        // getInt. If the stored value has another type, the SharedPreferences getter throws
        // ClassCastException.
        String type = defaultObject.getClass().getSimpleName();
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        //返回
        if ("String".equals(type))
            return sp.getString(key, (String) defaultObject);
        else if ("Integer".equals(type))
            return sp.getInt(key, (Integer) defaultObject);
        else if ("Boolean".equals(type))
            return sp.getBoolean(key, (Boolean) defaultObject);
        else if ("Float".equals(type))
            return sp.getFloat(key, (Float) defaultObject);
        else if ("Long".equals(type))
            return sp.getLong(key, (Long) defaultObject);

        // Reached for unsupported default types such as Double, even when the key is stored.
        return null;
    }

    public static void setPropertyParams(String key, Object object) {
        if(object == null){
            return;
        }
        String type = object.getClass().getSimpleName();
        // Same type dispatch as setParam, but into user_property, which cleanAll and cleanHistory
        // leave intact.
        Editor editor = context.getSharedPreferences(FILE_PROPERTY, Context.MODE_PRIVATE).edit();
        //存入
        if ("String".equals(type))
            editor.putString(key, (String) object);
        else if ("Integer".equals(type))
            editor.putInt(key, (Integer) object);
        else if ("Boolean".equals(type))
            editor.putBoolean(key, (Boolean) object);
        else if ("Float".equals(type))
            editor.putFloat(key, (Float) object);
        else if ("Long".equals(type))
            editor.putLong(key, (Long) object);
        editor.commit();
    }

    public static Object getPropertyParams(String key, Object defaultObject) {
        if(defaultObject == null){
            return null;
        }
        String type = defaultObject.getClass().getSimpleName();
        // Mirrors getParam for user_property: the default's class picks the getter, and
        // unsupported types give null.
        SharedPreferences sp = context.getSharedPreferences(FILE_PROPERTY, Context.MODE_PRIVATE);
        //返回
        if ("String".equals(type))
            return sp.getString(key, (String) defaultObject);
        else if ("Integer".equals(type))
            return sp.getInt(key, (Integer) defaultObject);
        else if ("Boolean".equals(type))
            return sp.getBoolean(key, (Boolean) defaultObject);
        else if ("Float".equals(type))
            return sp.getFloat(key, (Float) defaultObject);
        else if ("Long".equals(type))
            return sp.getLong(key, (Long) defaultObject);

        return null;
    }

    // 存入 recode_day 文件
    public static void setRecodeParam(String key, Object object) {
        if(object == null){
            return;
        }
        String type = object.getClass().getSimpleName();
        // Writes to recode_day with the same five supported types; none of the clean methods clear
        // this file.
        Editor editor = context.getSharedPreferences(RECODE, Context.MODE_PRIVATE).edit();
        //存入
        if ("String".equals(type))
            editor.putString(key, (String) object);
        else if ("Integer".equals(type))
            editor.putInt(key, (Integer) object);
        else if ("Boolean".equals(type))
            editor.putBoolean(key, (Boolean) object);
        else if ("Float".equals(type))
            editor.putFloat(key, (Float) object);
        else if ("Long".equals(type))
            editor.putLong(key, (Long) object);
        editor.commit();
    }

    // 从 recode_day 文件取出
    public static Object getRecodeParam(String key, Object defaultObject) {
        if(defaultObject == null){
            return null;
        }
        String type = defaultObject.getClass().getSimpleName();
        // Reads recode_day. A stored value whose type differs from the default's class fails in
        // the getter instead of returning the default.
        SharedPreferences sp = context.getSharedPreferences(RECODE, Context.MODE_PRIVATE);
        //返回
        if ("String".equals(type))
            return sp.getString(key, (String) defaultObject);
        else if ("Integer".equals(type))
            return sp.getInt(key, (Integer) defaultObject);
        else if ("Boolean".equals(type))
            return sp.getBoolean(key, (Boolean) defaultObject);
        else if ("Float".equals(type))
            return sp.getFloat(key, (Float) defaultObject);
        else if ("Long".equals(type))
            return sp.getLong(key, (Long) defaultObject);

        return null;
    }
}
