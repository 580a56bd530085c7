/*
 * Finds a LAN address by walking each network interface and each of its addresses in enumeration
 * order, returning the first IPv4 address that is not loopback.
 */
package com.netease.nim.uikit.business.util;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * 本机在局域网里的地址
 */
public class IPAddressUtil {

    /**
     * The first IPv4 address of the device that isn't loopback, or "" when it has none.
     */
    public static String getIntranetIPAddress(Context context) {
        try {
            // getNetworkInterfaces returns null when there are no interfaces. Collections.list
            // then throws, and the catch turns that into the empty result.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    // IPv6 addresses are skipped, so a device with only IPv6 addresses yields "".
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
