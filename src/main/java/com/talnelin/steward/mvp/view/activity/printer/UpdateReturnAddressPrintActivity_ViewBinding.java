/*
 * Binds UpdateReturnAddressPrintActivity's back button, title, tab strip and pager by id, and
 * clears them on unbind. Only the back button gets a click listener, a debounced one that calls
 * backOnClick; the other three views are assigned to fields only.
 */
package com.talnelin.steward.mvp.view.activity.printer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.widget.BanViewPager;

public class UpdateReturnAddressPrintActivity_ViewBinding implements Unbinder {
    private UpdateReturnAddressPrintActivity target;

    private View backView;

    @UiThread
    public UpdateReturnAddressPrintActivity_ViewBinding(UpdateReturnAddressPrintActivity target) {
        // Searches from the window's decor view, so the ids must be in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpdateReturnAddressPrintActivity_ViewBinding(final UpdateReturnAddressPrintActivity target, View source) {
        this.target = target;

        View view;
        // Throws an error naming the field and method if ll_back is absent.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'backOnClick'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backOnClick();
            }
        });

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tabAd = Utils.findRequiredViewAsType(source, R.id.tab_ad, "field 'tabAd'", TabLayout.class);
        // The view at this id must be a BanViewPager, the type whose swipe lock the activity
        // toggles; any other type makes the cast check throw.
        target.adVpFragment = Utils.findRequiredViewAsType(source, R.id.ad_vp_fragment, "field 'adVpFragment'", BanViewPager.class);
    }

    /**
     * Calling it twice throws, since target is cleared first.
     */
    @Override
    @CallSuper
    public void unbind() {
        UpdateReturnAddressPrintActivity t = target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target = null;

        t.llBack = null;
        t.tvTitle = null;
        t.tabAd = null;
        t.adVpFragment = null;

        // Removing the listener drops its hold on the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
