/*
 * Puts a web page's full-screen video view over the whole activity window and takes it down again.
 * onShowCustomView hides the WebView, wraps the page's view in a black FrameLayout added to the
 * window's decor view, and keeps the page's callback. onHideCustomView removes that layout, shows
 * the WebView again and calls the kept callback. fullScreenLayout is the shared state: it is
 * non-null while a video is shown, and each method checks it first, so a second show or an
 * unmatched hide does nothing to the current overlay.
 */
package com.talnelin.steward.mvp.view.interfaces;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * 网页视频全屏：把页面给出的视频视图盖在整个窗口上，按页面要求横屏或竖屏；
 * 宽高比例在0到1之间时按屏幕的比例显示，否则铺满
 */
public class VideoImpl implements IVideo {
    private final Activity activity;
    private final WebView webView;
    private FrameLayout fullScreenLayout;
    /**
     * Held from show to hide, so the page is told once that its view went away.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;

    public VideoImpl(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    @Override
    public boolean isVideoState() {
        return fullScreenLayout != null;
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback, boolean isLandscape, double widthPercent, double heightPercent) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Only one overlay at a time: a second request is refused by telling its callback at once
        // that its view is hidden, and the first video stays.
        if (isVideoState()) {
            callback.onCustomViewHidden();
            return;
        }
        activity.setRequestedOrientation(isLandscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        fullScreenLayout = new FrameLayout(activity);
        fullScreenLayout.setBackgroundColor(Color.BLACK);
        // Each side goes through size: on a 1080 by 1920 screen, widthPercent 0.5 gives 540 px,
        // while heightPercent 0 or 1.5 gives MATCH_PARENT; Gravity.CENTER centres the view in the
        // black layout.
        fullScreenLayout.addView(view, new FrameLayout.LayoutParams(size(metrics.widthPixels, widthPercent),
                size(metrics.heightPixels, heightPercent), Gravity.CENTER));
        ((ViewGroup) activity.getWindow().getDecorView()).addView(fullScreenLayout,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        customViewCallback = callback;
        webView.setVisibility(View.GONE);
    }

    @Override
    public void onHideCustomView() {
        if (!isVideoState()) {
            return;
        }
        ((ViewGroup) activity.getWindow().getDecorView()).removeView(fullScreenLayout);
        // Cleared here so isVideoState reports false from now on, and a repeated hide returns at
        // the check above.
        fullScreenLayout = null;
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Orientation always goes back to portrait, whatever it was before the video.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        webView.setVisibility(View.VISIBLE);
        // Nulled after the call, so the callback runs at most once per shown video.
        if (customViewCallback != null) {
            customViewCallback.onCustomViewHidden();
            customViewCallback = null;
        }
    }

    /**
     * Scales a screen side when percent lies in (0, 1]; 0, negatives and values above 1 mean fill.
     * The cast truncates, so 0.333 of 1080 (359.64) gives 359.
     */
    private static int size(int screen, double percent) {
        return percent > 0 && percent <= 1 ? (int) (screen * percent) : ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
