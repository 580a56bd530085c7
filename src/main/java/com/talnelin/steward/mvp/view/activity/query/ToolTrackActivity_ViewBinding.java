/*
 * Connects ToolTrackActivity's annotated fields and click handlers to views in its layout, and
 * later releases them. The constructor looks up each id and casts it to the field's type. For the
 * four clickable rows it also installs a DebouncingOnClickListener that calls back, close, jump or
 * clickSubscribe on the target. unbind reverses this: it nulls every bound field, detaches the
 * four listeners and clears its own references, and it may run only once per instance.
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

public class ToolTrackActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the bindings as cleared.
   */
  private ToolTrackActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the target's
   * fields have been nulled.
   */
  private View llBackView;

  private View llCloseView;

  private View llJumpView;

  private View llSubscribeView;

  @UiThread
  public ToolTrackActivity_ViewBinding(ToolTrackActivity target) {
    // With only the activity given, its window's decor view is the search root, so the layout must
    // already be in the window for the lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToolTrackActivity_ViewBinding(final ToolTrackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'back'");
    target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    llBackView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap runs back() once.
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
    // Views without a click handler are found and cast in a single call.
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
    view = Utils.findRequiredView(source, R.id.ll_subscribe, "field 'll_subscribe' and method 'clickSubscribe'");
    target.ll_subscribe = Utils.castView(view, R.id.ll_subscribe, "field 'll_subscribe'", LinearLayout.class);
    llSubscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSubscribe();
      }
    });
    target.iv_jump = Utils.findRequiredViewAsType(source, R.id.iv_jump, "field 'iv_jump'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolTrackActivity target = this.target;
    // A second unbind call fails here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_back = null;
    target.ll_close = null;
    target.tv_title = null;
    target.fl_tool_container = null;
    target.rl_title_bar = null;
    target.ll_jump = null;
    target.ll_subscribe = null;
    target.iv_jump = null;

    // Removing the listeners stops the views from calling into the activity once the bindings are
    // cleared.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llCloseView.setOnClickListener(null);
    llCloseView = null;
    llJumpView.setOnClickListener(null);
    llJumpView = null;
    llSubscribeView.setOnClickListener(null);
    llSubscribeView = null;
  }
}
