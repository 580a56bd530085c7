package com.talnelin.album.util;

import android.content.res.Resources;

/**
 * Screen size and dp conversion from the device's display metrics.
 */
public class DisplayUtils {

    public static int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

    public static int dip2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
