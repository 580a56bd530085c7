/*
 * Shows a splash ad as a full-screen overlay on the activity's content view and counts it down one
 * second at a time. The ad's picture URL, click target, GIF flag and skip flag live in a private
 * SharedPreferences file that updateSplashData writes and the constructor reads, so a saved ad
 * appears on a later showSplashView. showSplashView builds the view, adds it and starts tick,
 * which reposts itself on the main-thread Handler until the count runs out or dismiss runs.
 * dismiss sets a flag, drops queued ticks, removes the view and tells the listener, and that flag
 * turns every later tick or dismiss into a no-op.
 */
package com.talnelin.steward.mvp.view.widget;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;

/**
 * The splash advertisement: a full-screen picture over the activity for a number of seconds,
 * with a skip button when the ad asks for one. updateSplashData keeps the ad of the last
 * picturePath/getImage reply and loads its picture ahead; showSplashView shows that ad, or the
 * default picture when none is kept.
 */
public class SplashView extends FrameLayout {

    private static final String PREFS = "splash_view";
    private static final String KEY_IMAGE_URL = "imageUrl";
    private static final String KEY_JUMP_URL = "jumpUrl";
    private static final String KEY_IS_GIF = "isGif";
    private static final String KEY_SKIP_BAR = "skipBar";

    public interface OnSplashViewActionListener {
        void onSplashImageClick(String actionUrl);

        void onSplashViewDismiss(boolean initiativeDismiss);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView skipView;
    private final OnSplashViewActionListener listener;
    /**
     * Seconds still to show; tick puts it on the label before decrementing it.
     */
    private int secondsLeft;
    /**
     * Set once by dismiss, it stops a second removal or listener call.
     */
    private boolean dismissed;

    private SplashView(Activity activity, int seconds, @DrawableRes int defaultImage, OnSplashViewActionListener listener) {
        super(activity);
        this.listener = listener;
        this.secondsLeft = seconds;
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String imageUrl = prefs.getString(KEY_IMAGE_URL, "");
        String jumpUrl = prefs.getString(KEY_JUMP_URL, "");

        setBackgroundColor(Color.WHITE);
        // Clickable, so taps on the overlay are consumed here and do not reach the activity
        // beneath.
        setClickable(true);
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (TextUtils.isEmpty(imageUrl)) {
            imageView.setImageResource(defaultImage);
        } else if (prefs.getBoolean(KEY_IS_GIF, false)) {
            Glide.with(activity).asGif().load(imageUrl).placeholder(defaultImage).into(imageView);
        } else {
            Glide.with(activity).load(imageUrl).placeholder(defaultImage).into(imageView);
        }
        // jumpUrl is read once, at construction; a tap passes it to the listener even when it is
        // empty, and the splash is not dismissed by the tap.
        imageView.setOnClickListener(v -> {
            if (this.listener != null) {
                this.listener.onSplashImageClick(jumpUrl);
            }
        });
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        skipView = new TextView(activity);
        skipView.setTextColor(Color.WHITE);
        skipView.setBackgroundColor(0x99000000);
        // 8 dp in pixels, rounded: at density 3 this is 24 px, so the label gets 48 px padding at
        // the sides and 24 px above and below.
        int padding = Math.round(8 * getResources().getDisplayMetrics().density);
        skipView.setPadding(2 * padding, padding, 2 * padding, padding);
        skipView.setOnClickListener(v -> dismiss(true));
        // Only the exact string "0" hides skip; a missing key defaults to "1", and any other value
        // shows it.
        skipView.setVisibility("0".equals(prefs.getString(KEY_SKIP_BAR, "1")) ? GONE : VISIBLE);
        LayoutParams skipParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        // At density 3 the margins are 24 px left, 96 px top, 48 px right and 24 px bottom, with
        // the label held in the top end corner.
        skipParams.setMargins(padding, 4 * padding, 2 * padding, padding);
        addView(skipView, skipParams);
    }

    /**
     * Lays the splash over the activity for the given seconds. It dismisses itself when the time
     * is up or skip is pressed (onSplashViewDismiss(true)).
     */
    public static void showSplashView(Activity activity, int seconds, @DrawableRes int defaultImage, OnSplashViewActionListener listener) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        SplashView splashView = new SplashView(activity, seconds, defaultImage, listener);
        content.addView(splashView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The first tick runs at once, so the label shows the full count before any delay.
        splashView.tick();
    }

    /**
     * Keeps the ad for the next showSplashView and starts loading its picture.
     */
    public static void updateSplashData(Activity activity, String imageUrl, String jumpUrl, boolean isGif, String skipBar, String time) {
        activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY_IMAGE_URL, imageUrl)
                .putString(KEY_JUMP_URL, jumpUrl)
                .putBoolean(KEY_IS_GIF, isGif)
                .putString(KEY_SKIP_BAR, skipBar)
                .apply();
        // Glide.with does not accept a destroyed activity, so the preload is skipped then; the
        // values above are saved either way.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            Glide.with(activity).load(imageUrl).preload();
        }
    }

    private void tick() {
        if (dismissed) {
            return;
        }
        // With seconds = 3 the label shows 3, 2 and 1 a second apart, and the fourth tick, about 3
        // s after showing, dismisses. A count of 0 or less dismisses at once, inside
        // showSplashView.
        if (secondsLeft <= 0) {
            dismiss(true);
            return;
        }
        skipView.setText("跳过 " + secondsLeft);
        secondsLeft--;
        handler.postDelayed(this::tick, 1000);
    }

    /**
     * initiative goes straight to the listener; both callers here, the timeout and the skip label,
     * pass true.
     */
    private void dismiss(boolean initiative) {
        if (dismissed) {
            return;
        }
        dismissed = true;
        // Removes the queued tick, so nothing runs on the view after it is gone.
        handler.removeCallbacksAndMessages(null);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (listener != null) {
            listener.onSplashViewDismiss(initiative);
        }
    }
}
