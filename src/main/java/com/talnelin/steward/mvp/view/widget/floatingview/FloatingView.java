package com.talnelin.steward.mvp.view.widget.floatingview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import java.lang.ref.WeakReference;

/**
 * The app's one floating button, the voice button of the screen in front (handed over by
 * BaseActivity.onResume): its icon shows the voice state, and it is taken off the screen when the
 * user is logged out.
 */
public class FloatingView {

    private static final FloatingView INSTANCE = new FloatingView();

    private WeakReference<ImageView> view = new WeakReference<>(null);

    public static FloatingView get() {
        return INSTANCE;
    }

    public FloatingView attach(ImageView floating) {
        view = new WeakReference<>(floating);
        return this;
    }

    public FloatingView icon(@DrawableRes int resId) {
        ImageView floating = view.get();
        if (floating != null) {
            floating.setImageResource(resId);
        }
        return this;
    }

    public FloatingView remove() {
        View floating = view.get();
        if (floating != null && floating.getParent() instanceof ViewGroup) {
            ((ViewGroup) floating.getParent()).removeView(floating);
        }
        view.clear();
        return this;
    }
}
