package com.talnelin.steward.util;

import android.app.Activity;
import android.content.res.Resources;

public class Utils {

    /**
     * Whether the activity is gone or on its way out, so that no view of it may be touched.
     */
    public static boolean isDestroy(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * dp to px at the screen's density.
     */
    public static int px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
