/*
 * Binds the printer settings screen's title, menu layout and menu text views for Butter Knife. It
 * hooks a debounced back click to the activity's onClick. unbind clears the fields and the
 * listener, and it works only once.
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

import com.talnelin.steward.R;

public class PrintSettingActivity_ViewBinding implements Unbinder {
  private PrintSettingActivity target;

  private View view2131297323;

  @UiThread
  public PrintSettingActivity_ViewBinding(PrintSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrintSettingActivity_ViewBinding(final PrintSettingActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mMenuLayout = Utils.findRequiredViewAsType(source, R.id.ll_ok, "field 'mMenuLayout'", LinearLayout.class);
    target.mMenuView = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'mMenuView'", TextView.class);
    // ll_back is bound only for its click method, not to a field, so only the view is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    view2131297323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrintSettingActivity target = this.target;
    // A second unbind throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mMenuLayout = null;
    target.mMenuView = null;

    // The listener is removed so the back view no longer holds the activity after unbinding.
    view2131297323.setOnClickListener(null);
    view2131297323 = null;
  }
}
