/*
 * Finds AddUpdateClientSalesmanActivity's title-bar, tab, pager and help views by id and assigns
 * them to its fields. Taps on both back and close go to the single OnClick(View) handler. The
 * clicked view is passed along, so the handler can branch on its id. unbind clears the fields and
 * listeners and throws if it is called a second time.
 */
package com.talnelin.steward.mvp.view.activity.price_withdraw;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.widget.BanViewPager;

public class AddUpdateClientSalesmanActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null until unbind, which treats null as already unbound.
     */
    private AddUpdateClientSalesmanActivity target;

    /**
     * Kept only so unbind can detach the listeners from these two views.
     */
    private View backView;
    private View closeView;

    @UiThread
    public AddUpdateClientSalesmanActivity_ViewBinding(AddUpdateClientSalesmanActivity target) {
        // Searching from the decor view covers every id in the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddUpdateClientSalesmanActivity_ViewBinding(final AddUpdateClientSalesmanActivity target, View source) {
        this.target = target;

        View view;
        // Throws if ll_back is missing; the message names both the field and the OnClick handler
        // that depend on it.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'OnClick'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        backView = view;
        // The debouncing listener ignores a repeat tap that arrives before the first has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is forwarded so OnClick can tell back from close by its id.
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_close, "field 'llClose' and method 'OnClick'");
        target.llClose = Utils.castView(view, R.id.ll_close, "field 'llClose'", LinearLayout.class);
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Each lookup also casts to the declared type, so a layout with a different widget type
        // fails here.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivSubscribe = Utils.findRequiredViewAsType(source, R.id.iv_subscribe, "field 'ivSubscribe'", ImageView.class);
        target.llSubscribe = Utils.findRequiredViewAsType(source, R.id.ll_subscribe, "field 'llSubscribe'", LinearLayout.class);
        target.ivJump = Utils.findRequiredViewAsType(source, R.id.iv_jump, "field 'ivJump'", ImageView.class);
        target.llJump = Utils.findRequiredViewAsType(source, R.id.ll_jump, "field 'llJump'", LinearLayout.class);
        target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
        target.priceTlTabs = Utils.findRequiredViewAsType(source, R.id.price_tl_tabs, "field 'priceTlTabs'", TabLayout.class);
        target.priceVpFragment = Utils.findRequiredViewAsType(source, R.id.price_vp_fragment, "field 'priceVpFragment'", BanViewPager.class);
        target.iv_help = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'iv_help'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddUpdateClientSalesmanActivity target = this.target;
        // A second unbind fails fast because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBack = null;
        target.llClose = null;
        target.tvTitle = null;
        target.ivSubscribe = null;
        target.llSubscribe = null;
        target.ivJump = null;
        target.llJump = null;
        target.rlTitleBar = null;
        target.priceTlTabs = null;
        target.priceVpFragment = null;
        target.iv_help = null;

        // Removing the listeners stops these views from keeping references to the activity.
        backView.setOnClickListener(null);
        backView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
