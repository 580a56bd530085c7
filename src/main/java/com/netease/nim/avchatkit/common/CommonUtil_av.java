/*
 * Constants plus a check that marks an account id as a robot when it starts with either of two
 * fixed prefixes.
 */
package com.netease.nim.avchatkit.common;

public class CommonUtil_av {
    public static final String SP_FILENAME = "yto_nim_sdk_info";
    public static final String CHANNEL_KHGJ = "KHGJ";
    public static final String KEY_channel = "channel";

    public static boolean isYTRobot(String to) {
        // A null id counts as not a robot instead of throwing.
        if(to == null) return false;
        return to.startsWith("robot_khgj_znkf_") || to.startsWith("robot_inner_") ;
    }
}
