/*
 * Rewrites the LinearLayout parameters of every tab view in the TabLayout's strip.
 */
package com.talnelin.steward.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

/**
 * TabLayout 的标签间距
 */
public class TabLayoutUtils {

    /**
     * 每个标签左右留出 leftDip、rightDip 的边距；wrapText 为 true 时标签宽度随文字，否则均分
     */
    public static void setScaledTabLayout(TabLayout tabLayout, int leftDip, int rightDip, boolean wrapText) {
        float density = tabLayout.getResources().getDisplayMetrics().density;
        // The first child must be a ViewGroup, and each tab's params must be
        // LinearLayout.LayoutParams; otherwise the casts throw ClassCastException.
        ViewGroup strip = (ViewGroup) tabLayout.getChildAt(0);
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tab = strip.getChildAt(i);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tab.getLayoutParams();
            // dp times density is truncated. For example, 8 dp at density 2.75 gives 22 px.
            params.leftMargin = (int) (leftDip * density);
            params.rightMargin = (int) (rightDip * density);
            if (!wrapText) {
                // A width of 0 with weight 1 splits the strip's width equally between the tabs.
                params.width = 0;
                params.weight = 1;
            } else {
                params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                params.weight = 0;
            }
            // setLayoutParams requests a new layout, so the new margins and widths take effect.
            tab.setLayoutParams(params);
        }
        tabLayout.invalidate();
    }
}
