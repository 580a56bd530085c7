/*
 * Keeps a view's bottom padding equal to the gap between the display's real height and its usable
 * height, so content sits above an on-screen navigation bar. assistActivity builds an instance
 * whose global layout listener calls checkLayout and then adjustBottomPadding, which recomputes
 * the padding through getHasVirtualKey only when the usable height has changed.
 */
package com.talnelin.steward.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import java.lang.reflect.Method;

public class AndroidBottomSoftBar {
    private View contentView;
    /**
     * Usable height seen on the last applied pass; it starts at 0, so the first layout pass with a
     * nonzero height always sets the padding.
     */
    private int lastHeight;
    private ViewGroup.LayoutParams originalLayoutParams;

    private AndroidBottomSoftBar(View view, Activity activity) {
        this.contentView = view;
        //通过设置全局布局监听,处理虚拟键盘挤压主界面的异常行为
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                AndroidBottomSoftBar.checkLayout(AndroidBottomSoftBar.this, activity);

            }
        });
        originalLayoutParams = contentView.getLayoutParams();
    }

    public static void checkLayout(AndroidBottomSoftBar androidBottomSoftBar, Activity activity) {
        androidBottomSoftBar.adjustBottomPadding(activity);
    }

    public static void assistActivity(View view, Activity activity) {
        // The instance is not returned; it stays reachable through the layout listener registered
        // on the view.
        new AndroidBottomSoftBar(view, activity);
    }

    private void adjustBottomPadding(Activity activity) {
        //android 获取可以内容的高度,不包含虚拟键盘高度
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        int width = windowManager.getDefaultDisplay().getWidth();
        int height = windowManager.getDefaultDisplay().getHeight();

        if (height != lastHeight) {
            contentView.setPadding(0, 0, 0, getHasVirtualKey(activity));
            contentView.requestLayout();
            lastHeight = height;
        }
    }

    /**
     * Reads the real height with Display.getRealMetrics through reflection and subtracts
     * getHeight; for example, 2340 real and 2208 usable gives 132 pixels. If the reflective call
     * throws, realHeight stays 0 and the result is negative.
     */
    public static int getHasVirtualKey(Activity activity) {
        Display d = activity.getWindowManager().getDefaultDisplay();

        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        int realHeight = 0;
        try {
            Class classType = Class.forName("android.view.Display");
            Method rawHeightMethod = classType.getMethod("getRealMetrics", realDisplayMetrics.getClass());
            rawHeightMethod.invoke(d, realDisplayMetrics);
            realHeight = realDisplayMetrics.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }

        int haveNaviBarHeight = activity.getWindowManager().getDefaultDisplay().getHeight();

        int diff = realHeight - haveNaviBarHeight;
        return diff;
    }
}
