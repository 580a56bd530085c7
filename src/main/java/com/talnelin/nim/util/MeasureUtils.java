/*
 * Converts sizes with the context's current display metrics.
 */
package com.talnelin.nim.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class MeasureUtils {

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static float sp2px(Context context, float sp) {
        // Scales by the user's font-size setting too: 14sp at a scaled density of 3.0 gives 42px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getDisplayMetrics(context));
    }
}
