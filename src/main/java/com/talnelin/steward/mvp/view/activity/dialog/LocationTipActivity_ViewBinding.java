/*
 * Connects LocationTipActivity's four view fields to the views in its layout and sends taps on the
 * confirm view to confirm(). The one-argument constructor looks the views up in the window's decor
 * view, so the content view must already be set. unbind undoes every assignment and may only be
 * called once.
 */
package com.talnelin.steward.mvp.view.activity.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelin.steward.R;

public class LocationTipActivity_ViewBinding implements Unbinder {
  private LocationTipActivity activity;

  private View confirmView;

  @UiThread
  public LocationTipActivity_ViewBinding(LocationTipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationTipActivity_ViewBinding(final LocationTipActivity activity, View source) {
    this.activity = activity;

    View view;
    // findRequiredView fails with the quoted field and method names if the layout has no
    // tv_confirm, so a renamed id shows up when binding.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'confirm'");
    activity.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    confirmView = view;
    // The debouncing listener filters rapid repeat taps, so a quick double tap does not start the
    // settings screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.confirm();
      }
    });
    activity.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    activity.tv_tip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip1, "field 'tv_tip1'", TextView.class);
    activity.tv_tip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip2, "field 'tv_tip2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationTipActivity activity = this.activity;
    if (activity == null) {
      // A second unbind has nothing left to clear, so it throws instead.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.tv_confirm = null;
    activity.ll_root = null;
    activity.tv_tip1 = null;
    activity.tv_tip2 = null;

    // Removing the listener drops its reference to the activity.
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
