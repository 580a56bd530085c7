// Stand-in for the Baidu map SDK's initialiser (com.baidu.mapapi), which no registry serves.
package com.baidu.mapapi;

import android.content.Context;

/**
 * The stand-in map needs no set-up, so both calls are accepted without effect.
 */
public class SDKInitializer {

    public static void initialize(Context context) {
    }

    public static void setCoordType(CoordType coordType) {
    }
}
