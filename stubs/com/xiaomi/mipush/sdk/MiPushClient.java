// Stand-in for the Xiaomi MiPush SDK's client (com.xiaomi.mipush.sdk), which no registry serves.
package com.xiaomi.mipush.sdk;

import android.content.Context;

/**
 * Answers as a device without the MiPush service: registering never completes, so there is no
 * registration id, and the other calls have no effect.
 */
public class MiPushClient {

    public static void registerPush(Context context, String appId, String appKey) {
    }

    public static String getRegId(Context context) {
        return null;
    }

    public static void resumePush(Context context, String category) {
    }

    public static void setAlias(Context context, String alias, String category) {
    }
}
