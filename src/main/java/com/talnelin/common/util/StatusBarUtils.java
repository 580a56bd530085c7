/*
 * Paints the status bar with a color resource and picks dark or light status bar icons from that
 * color's alpha and luminance, keeping the window's other system UI flags.
 */
package com.talnelin.common.util;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

/**
 * 状态栏工具类
 */
public class StatusBarUtils {

    /**
     * 状态栏设为给定颜色资源；浅色（如白色、透明）背景时状态栏文字和图标改为深色
     */
    public static void setWindowStatusBarWelColor(Activity activity, int colorRes) {
        int color = ContextCompat.getColor(activity, colorRes);
        Window window = activity.getWindow();
        // The translucent flag is cleared and the draws-backgrounds flag is set because
        // setStatusBarColor only takes effect under those conditions.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        // A fully transparent color counts as light; otherwise luminance is measured on the opaque
        // color, so white (1.0) gets dark icons and black (0.0) gets light ones.
        if ((color & 0xFF000000) == 0 || ColorUtils.calculateLuminance(color | 0xFF000000) > 0.5) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
