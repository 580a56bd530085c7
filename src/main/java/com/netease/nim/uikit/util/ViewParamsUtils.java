package com.netease.nim.uikit.util;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

/**
 * 控件的尺寸
 */
public class ViewParamsUtils {

    /**
     * The width the view shows at, in dp: its measured width, else its layout width; 0 when it
     * has neither.
     */
    public static int getWidthDp(View view) {
        int px = view.getWidth();
        if (px <= 0) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            px = params != null && params.width > 0 ? params.width : 0;
        }
        return (int) (px / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
