// Stand-in for the Xiaomi MiPush SDK's logger set-up (com.xiaomi.mipush.sdk), which no registry serves.
package com.xiaomi.mipush.sdk;

import android.content.Context;

import com.xiaomi.channel.commonutils.logger.LoggerInterface;

/**
 * No MiPush service runs here, so there is nothing to log and the logger is not kept.
 */
public class Logger {

    public static void setLogger(Context context, LoggerInterface logger) {
    }
}
