/*
 * Sets a view's background to a repeated watermark of the logged-in user's name and account in
 * faint text tilted by −30 degrees.
 */
package com.netease.nim.uikit.util.widget;

import android.graphics.Color;
import android.view.View;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;

/**
 * 界面上铺满当前用户名字与账号的水印
 */
public class WatermarkUtil {

    /**
     * @param canvasColor the colour under the text, -1 for none
     */
    public static void show(View view, int canvasColor) {
        if (view == null) {
            return;
        }
        String account = NimUIKit.getAccount();
        WatermarkDrawable drawable = new WatermarkDrawable();
        // With no logged-in account the text is empty, otherwise it is the name, a space, then the
        // account.
        drawable.mText = account == null ? "" : UserInfoHelper.getUserName(account) + " " + account;
        // The ARGB alpha of 0x1A makes the black text about 10% opaque.
        drawable.mTextColor = Color.parseColor("#1A000000");
        drawable.canvasColor = canvasColor;
        drawable.mRotation = -30;
        drawable.mTextSize = 14;
        view.setBackground(drawable);
    }
}
