/*
 * Fills ToolOrderActivity's title-bar and container fields from a root view and wires the back,
 * close and jump areas to back, close and jump. The title, container, title bar, jump icon and
 * help icon are only stored; no listener is added to them here. All lookups are required and
 * type-checked, so a layout without one of these ids fails at construction. unbind nulls all eight
 * fields and removes the three listeners, and may run only once.
 */
package com.talnelin.steward.mvp.view.activity.order;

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

public class ToolOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to detect a repeat call.
   */
  private ToolOrderActivity target;

  private View llBackView;

  private View llCloseView;

  private View llJumpView;

  @UiThread
  public ToolOrderActivity_ViewBinding(ToolOrderActivity target) {
    // Uses the decor view as root, so it must run after the activity's content view is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToolOrderActivity_ViewBinding(final ToolOrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'back'");
    target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    llBackView = view;
    // Taps are debounced, so back is not triggered twice by a rapid double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_close, "field 'll_close' and method 'close'");
    target.ll_close = Utils.castView(view, R.id.ll_close, "field 'll_close'", LinearLayout.class);
    llCloseView = view;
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
    llJumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jump();
      }
    });
    // iv_help gets no listener here; ToolOrderActivity attaches its own in onViewCreated.
    target.iv_jump = Utils.findRequiredViewAsType(source, R.id.iv_jump, "field 'iv_jump'", ImageView.class);
    target.iv_help = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'iv_help'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolOrderActivity target = this.target;
    // A second unbind fails here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_back = null;
    target.ll_close = null;
    target.tv_title = null;
    target.fl_tool_container = null;
    target.rl_title_bar = null;
    target.ll_jump = null;
    target.iv_jump = null;
    target.iv_help = null;

    // Listeners are cleared because each captures the activity; leaving them would keep it
    // reachable through its views.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llCloseView.setOnClickListener(null);
    llCloseView = null;
    llJumpView.setOnClickListener(null);
    llJumpView = null;
  }
}
