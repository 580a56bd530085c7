/*
 * Binds a ToolCheckFeeActivity to its layout. The constructor finds each view by id, fills the
 * activity's fields, and wires the back, close and jump rows to back, close and jump through
 * debounced listeners. unbind nulls those fields, detaches the three listeners, and throws if
 * called again.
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

public class ToolCheckFeeActivity_ViewBinding implements Unbinder {
  private ToolCheckFeeActivity target;

  private View llBackView;

  private View llCloseView;

  /**
   * Saved so unbind can remove the jump row's listener after the activity field is cleared.
   */
  private View llJumpView;

  @UiThread
  public ToolCheckFeeActivity_ViewBinding(ToolCheckFeeActivity target) {
    // Searches the window's decor view, which holds the views only once the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolCheckFeeActivity target = this.target;
    // A repeated unbind throws here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_back = null;
    target.ll_close = null;
    target.tv_title = null;
    target.fl_tool_container = null;
    target.rl_title_bar = null;
    target.ll_jump = null;
    target.iv_jump = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    llCloseView.setOnClickListener(null);
    llCloseView = null;
    llJumpView.setOnClickListener(null);
    llJumpView = null;
  }

  @UiThread
  public ToolCheckFeeActivity_ViewBinding(final ToolCheckFeeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if ll_back is missing; the text feeds that error message with the field and method
    // names.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'back'");
    target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    llBackView = view;
    // Debouncing ignores a click arriving before the previous one is handled, so back runs once
    // per quick double tap.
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
    // The jump row is looked up between plain fields, but like back and close it gets a listener,
    // here one that calls jump.
    view = Utils.findRequiredView(source, R.id.ll_jump, "field 'll_jump' and method 'jump'");
    target.ll_jump = Utils.castView(view, R.id.ll_jump, "field 'll_jump'", LinearLayout.class);
    llJumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jump();
      }
    });
    target.iv_jump = Utils.findRequiredViewAsType(source, R.id.iv_jump, "field 'iv_jump'", ImageView.class);
  }
}
