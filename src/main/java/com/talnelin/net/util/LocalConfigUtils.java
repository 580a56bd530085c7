package com.talnelin.net.util;

import android.content.Context;

/**
 * Hosts and switches of the build, read from the BuildConfig of the running application.
 * <p>
 * When the system property {@link #LOCAL_HOST} is set (host:port, e.g. 127.0.0.1:8080), every
 * host goes to that server instead, keeping its path: https becomes http and wss becomes ws.
 */
public class LocalConfigUtils {

    public static final String LOCAL_HOST = "talnelin.local.host";

    public static String getHost(Context context) {
        return toLocal(config(context, "HOST_IP"));
    }

    public static String getBaseHost(Context context) {
        return toLocal(config(context, "Base_IP"));
    }

    public static String getH5Host(Context context) {
        return toLocal(config(context, "H5_IP"));
    }

    public static String getNewH5Host(Context context) {
        return toLocal(config(context, "NEW_H5_IP"));
    }

    public static String getNimH5Host(Context context) {
        return toLocal(config(context, "NIM_H5_IP"));
    }

    public static String getMessageHost(Context context) {
        return toLocal(config(context, "Message_IP"));
    }

    public static String getSocketIPHost(Context context) {
        return toLocal(config(context, "SOCKET_IP"));
    }

    public static String getUpdateUrl(Context context) {
        return toLocal(config(context, "YTO_UPDATE"));
    }

    public static boolean isPhoneLogin(Context context) {
        return Boolean.parseBoolean(config(context, "PHONE_LOGIN"));
    }

    /**
     * An http(s) or ws(s) url with its scheme, host and port replaced by the local server when one
     * is set; any other url unchanged.
     */
    public static String toLocal(String url) {
        String local = System.getProperty(LOCAL_HOST);
        int start = url == null ? -1 : url.indexOf("://");
        if (local == null || local.isEmpty() || start < 0 || !(url.startsWith("http") || url.startsWith("ws"))) {
            return url;
        }
        int end = start + 3;
        while (end < url.length() && "/?#".indexOf(url.charAt(end)) < 0) {
            end++;
        }
        String scheme = url.startsWith("ws") ? "ws" : "http";
        return scheme + "://" + local + url.substring(end);
    }

    /**
     * A public static field of the application's BuildConfig as text, "" when there is none.
     */
    private static String config(Context context, String key) {
        try {
            Class<?> clazz = Class.forName(context.getApplicationInfo().packageName + ".BuildConfig");
            return clazz.getField(key).get(null).toString();
        } catch (Throwable e) {
            return "";
        }
    }
}
