/*
 * Connects WelcomeActivity's three view fields to views in its layout by id and casts each one to
 * its field type. It clears them again on unbind, which may happen only once.
 */
package com.talnelin.steward.mvp.view.activity.lunch;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnelin.steward.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
    private WelcomeActivity target;

    @UiThread
    public WelcomeActivity_ViewBinding(WelcomeActivity target) {
        // With no root given, the lookups search the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
        this.target = target;

        // The string names the field for the error raised when a required view is missing or has
        // the wrong type.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_viewpage, "field 'viewPager'", ViewPager.class);
        target.tv_start = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tv_start'", TextView.class);
        target.indicatorLayout = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'indicatorLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WelcomeActivity target = this.target;
        // A second unbind throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any later unbind fails at the check above.
        this.target = null;

        target.viewPager = null;
        target.tv_start = null;
        target.indicatorLayout = null;
    }
}
