/*
 * Reads the active network from the ConnectivityManager, reached through AppUtil's instance, and
 * reports whether it is connected and whether it is Wi-Fi.
 */
package com.talnelin.steward.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The app's network state.
 */
public class NetUtil {

    public static boolean isNetWorkAvailable() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected();
    }

    /**
     * 网络类型: 2 = WIFI, 1 = 其他网络, 0 = 无网络
     */
    public static int getNetWorkType() {
        NetworkInfo info = activeNetwork();
        if (info == null || !info.isConnected()) {
            return 0;
        }
        // Any other connected type, such as mobile or Ethernet, gives 1.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 2 : 1;
    }

    private static NetworkInfo activeNetwork() {
        ConnectivityManager manager = (ConnectivityManager) AppUtil.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service counts the same as having no network.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
