/*
 * Connects SubscriptionSettingsActivity's bound fields to views found in its window and routes
 * clicks on the back row to back(). The one-argument constructor searches the activity's decor
 * view. unbind clears the fields and the click listener, and a second call to unbind throws
 * IllegalStateException.
 */
package com.talnelin.steward.mvp.view.activity.message;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelin.steward.R;

public class SubscriptionSettingsActivity_ViewBinding implements Unbinder {
  private SubscriptionSettingsActivity target;

  private View backView;

  @UiThread
  public SubscriptionSettingsActivity_ViewBinding(SubscriptionSettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubscriptionSettingsActivity_ViewBinding(final SubscriptionSettingsActivity target,
      View source) {
    this.target = target;

    View view;
    // The back row is both a field and a click target, so its view is kept in backView, which lets
    // unbind remove the listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'back'");
    target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    backView = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, so a quick double tap
    // calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_scan = Utils.findRequiredViewAsType(source, R.id.ll_scan, "field 'll_scan'", LinearLayout.class);
    target.ll_settings = Utils.findRequiredViewAsType(source, R.id.ll_settings, "field 'll_settings'", LinearLayout.class);
    target.ll_subscription_settings = Utils.findRequiredViewAsType(source, R.id.ll_subscription_settings, "field 'll_subscription_settings'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscriptionSettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.ll_back = null;
    target.tv_title = null;
    target.ll_scan = null;
    target.ll_settings = null;
    target.ll_subscription_settings = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
