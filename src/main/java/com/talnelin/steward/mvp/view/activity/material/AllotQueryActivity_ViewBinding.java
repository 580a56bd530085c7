/*
 * Looks up the activity's views by id under a root view and stores them in its fields, and routes
 * a click-debounced tap on the back layout to the activity's llBack method. The one-argument
 * constructor searches from the window's decor view. unbind nulls those fields and detaches the
 * listener, and may run only once per binding.
 */
package com.talnelin.steward.mvp.view.activity.material;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.talnelin.steward.R;

public class AllotQueryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null afterwards marks the bindings as cleared.
   */
  private AllotQueryActivity activity;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View llBackView;

  @UiThread
  public AllotQueryActivity_ViewBinding(AllotQueryActivity target) {
    // The decor view is the search root, so the activity's content view must already be set, or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    AllotQueryActivity target = activity;
    // A second unbind fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.llBack = null;
    target.llClose = null;
    target.tvTitle = null;
    target.ivScan = null;
    target.llScan = null;
    target.ivSettings = null;
    target.llSettings = null;
    target.tvOk = null;
    target.llOk = null;
    target.rlTitleBar = null;
    target.queryTl = null;
    target.queryVpFragment = null;
    target.iv_help = null;

    // Drops the listener so the view no longer calls back into the released activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }

  @UiThread
  public AllotQueryActivity_ViewBinding(final AllotQueryActivity target, View source) {
    this.activity = target;

    View view;
    // The description names both the field and the method, for the error raised when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'llBack'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // Debouncing suppresses rapid repeat taps, so llBack is not triggered twice by one quick
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llBack();
      }
    });
    // Each lookup throws if the id is absent or the view is not of the given class.
    target.llClose = Utils.findRequiredViewAsType(source, R.id.ll_close, "field 'llClose'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.llScan = Utils.findRequiredViewAsType(source, R.id.ll_scan, "field 'llScan'", LinearLayout.class);
    target.ivSettings = Utils.findRequiredViewAsType(source, R.id.iv_settings, "field 'ivSettings'", ImageView.class);
    target.llSettings = Utils.findRequiredViewAsType(source, R.id.ll_settings, "field 'llSettings'", LinearLayout.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.llOk = Utils.findRequiredViewAsType(source, R.id.ll_ok, "field 'llOk'", LinearLayout.class);
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    target.queryTl = Utils.findRequiredViewAsType(source, R.id.query_tl, "field 'queryTl'", TabLayout.class);
    target.queryVpFragment = Utils.findRequiredViewAsType(source, R.id.query_vp_fragment, "field 'queryVpFragment'", ViewPager.class);
    target.iv_help = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'iv_help'", ImageView.class);
  }
}
