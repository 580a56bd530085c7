/*
 * Binds the tv_button2 view of a CustomShareActivity to its field and forwards clicks to the
 * activity's no-argument onClick. unbind clears the field and the listener, and it may run only
 * once.
 */
package com.talnelin.steward.mvp.view.activity.chat;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelin.steward.R;

public class CustomShareActivity_ViewBinding implements Unbinder {
  private CustomShareActivity target;

  /**
   * Kept so unbind can still remove the listener once the activity's field is null.
   */
  private View tvButton2View;

  @UiThread
  public CustomShareActivity_ViewBinding(CustomShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomShareActivity_ViewBinding(final CustomShareActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_button2, "field 'tv_button2' and method 'onClick'");
    target.tv_button2 = Utils.castView(view, R.id.tv_button2, "field 'tv_button2'", TextView.class);
    tvButton2View = view;
    // The clicked view is not passed on, because the target method takes no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomShareActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_button2 = null;

    // Detaching the listener drops its captured reference to the activity.
    tvButton2View.setOnClickListener(null);
    tvButton2View = null;
  }
}
