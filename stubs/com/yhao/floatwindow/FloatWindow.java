// Stands in for FloatWindow (yhao), which no registry serves: builds tagged floating windows from a layout and
// places them by fractions of the screen. A window is added to the window manager as an application
// overlay, which needs the "draw over other apps" grant; without it the permission listener hears onFail
// and show() has no effect.
package com.yhao.floatwindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import java.util.HashMap;
import java.util.Map;

public final class FloatWindow {
    /** Screen measure a setX / setY fraction is taken of. */
    public static final int WIDTH = 0;
    public static final int HEIGHT = 1;

    private static final Map<String, IFloatWindow> WINDOWS = new HashMap<>();

    private FloatWindow() {
    }

    public static B with(Context applicationContext) {
        return new B(applicationContext);
    }

    public static IFloatWindow get(String tag) {
        return WINDOWS.get(tag);
    }

    public static void destroy(String tag) {
        IFloatWindow window = WINDOWS.remove(tag);
        if (window != null) {
            window.hide();
        }
    }

    public static final class B {
        private final Context context;
        private int layoutId;
        private String tag = "default_float_window_tag";
        private int width = WindowManager.LayoutParams.WRAP_CONTENT;
        private int height = WindowManager.LayoutParams.WRAP_CONTENT;
        private int xType;
        private float xRatio;
        private int yType = HEIGHT;
        private float yRatio;
        private PermissionListener permissionListener;

        private B(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public B setView(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public B setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public B setWidth(int width) {
            this.width = width;
            return this;
        }

        public B setHeight(int height) {
            this.height = height;
            return this;
        }

        public B setX(int screenType, float ratio) {
            xType = screenType;
            xRatio = ratio;
            return this;
        }

        public B setY(int screenType, float ratio) {
            yType = screenType;
            yRatio = ratio;
            return this;
        }

        /** Windows here are the app's own overlay and are hidden with it; there is no desktop mode. */
        public B setDesktopShow(boolean show) {
            return this;
        }

        public B setPermissionListener(PermissionListener listener) {
            permissionListener = listener;
            return this;
        }

        public void build() {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(width, height,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                            : WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
            params.gravity = Gravity.TOP | Gravity.START;
            params.x = (int) ((xType == WIDTH ? metrics.widthPixels : metrics.heightPixels) * xRatio);
            params.y = (int) ((yType == WIDTH ? metrics.widthPixels : metrics.heightPixels) * yRatio);
            View view = LayoutInflater.from(context).inflate(layoutId, null);
            boolean allowed = Settings.canDrawOverlays(context);
            WINDOWS.put(tag, new Window(context, view, params, allowed));
            if (permissionListener != null) {
                if (allowed) {
                    permissionListener.onSuccess();
                } else {
                    permissionListener.onFail();
                }
            }
        }
    }

    private static final class Window implements IFloatWindow {
        private final WindowManager windowManager;
        private final View view;
        private final WindowManager.LayoutParams params;
        private final boolean allowed;
        private boolean added;

        Window(Context context, View view, WindowManager.LayoutParams params, boolean allowed) {
            this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            this.view = view;
            this.params = params;
            this.allowed = allowed;
        }

        @Override
        public void show() {
            if (!allowed) {
                return;
            }
            if (!added) {
                windowManager.addView(view, params);
                added = true;
            }
            view.setVisibility(View.VISIBLE);
        }

        @Override
        public void hide() {
            if (added) {
                windowManager.removeView(view);
                added = false;
            }
        }

        @Override
        public boolean isShowing() {
            return added;
        }

        @Override
        public View getView() {
            return view;
        }
    }
}
