/*
 * Looks up the views of a ToolCheckTelActivity layout inside a source view and stores them in the
 * activity's fields. Clicks on the back, close and jump containers are routed to the activity's
 * back, close and jump methods through ButterKnife's debouncing listener. The clicked views are
 * also kept in this binder so that unbind can detach their listeners. unbind must run only once
 * after binding, and it clears both the activity's fields and those listeners.
 */
package com.talnelin.steward.mvp.view.activity.query;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelin.steward.R;

public class ToolCheckTelActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private ToolCheckTelActivity target;

  /**
   * Held only so unbind can remove the listener set on it; closeView and jumpView serve the same
   * purpose.
   */
  private View backView;

  private View closeView;

  private View jumpView;

  @UiThread
  public ToolCheckTelActivity_ViewBinding(ToolCheckTelActivity target) {
    // Binds against the window's decor view, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToolCheckTelActivity_ViewBinding(final ToolCheckTelActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, so a layout missing any of these
    // ids fails at bind time rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'back'");
    target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    backView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a double tap cannot call back twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_close, "field 'll_close' and method 'close'");
    target.ll_close = Utils.castView(view, R.id.ll_close, "field 'll_close'", LinearLayout.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.fl_tool_container = Utils.findRequiredViewAsType(source, R.id.fl_tool_container, "field 'fl_tool_container'", FrameLayout.class);
    target.rl_title_bar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rl_title_bar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_jump, "field 'll_jump' and method 'jump'");
    target.ll_jump = Utils.castView(view, R.id.ll_jump, "field 'll_jump'", LinearLayout.class);
    jumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jump();
      }
    });
    target.iv_jump = Utils.findRequiredViewAsType(source, R.id.iv_jump, "field 'iv_jump'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolCheckTelActivity target = this.target;
    // A second unbind call ends here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_back = null;
    target.ll_close = null;
    target.tv_title = null;
    target.fl_tool_container = null;
    target.rl_title_bar = null;
    target.ll_jump = null;
    target.iv_jump = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    backView.setOnClickListener(null);
    backView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    jumpView.setOnClickListener(null);
    jumpView = null;
  }
}
