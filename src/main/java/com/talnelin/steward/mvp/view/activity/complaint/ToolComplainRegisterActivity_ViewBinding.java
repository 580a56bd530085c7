/*
 * Connects the views of ToolComplainRegisterActivity's layout to its public fields and wires taps
 * on four of them to back, close, jump and clickSubscribe through debouncing listeners. The
 * constructor must run on the UI thread after the layout is set, because each lookup throws if its
 * id is absent. unbind clears the fields and listeners and may be called once. iv_help is only
 * looked up here; the activity attaches its own listener to it.
 */
package com.talnelin.steward.mvp.view.activity.complaint;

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

public class ToolComplainRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value means the bindings are already cleared.
   */
  private ToolComplainRegisterActivity target;

  /**
   * Kept so unbind can remove the click listener from each tappable view.
   */
  private View backView;

  private View closeView;

  private View jumpView;

  private View subscribeView;

  @UiThread
  public ToolComplainRegisterActivity_ViewBinding(ToolComplainRegisterActivity target) {
    // Searches the whole window by rooting the lookup at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToolComplainRegisterActivity_ViewBinding(final ToolComplainRegisterActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws with a message naming the field and method if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'back'");
    target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    backView = view;
    // Ignores repeat clicks until its posted re-enable runs, so a fast double tap calls back()
    // once.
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
    // Views with no click handler are looked up and cast in one call.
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
    view = Utils.findRequiredView(source, R.id.ll_subscribe, "field 'll_subscribe' and method 'clickSubscribe'");
    target.ll_subscribe = Utils.castView(view, R.id.ll_subscribe, "field 'll_subscribe'", LinearLayout.class);
    subscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSubscribe();
      }
    });
    // No click listener is set here, so unbind has no listener to remove from iv_help.
    target.iv_help = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'iv_help'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolComplainRegisterActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach the null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_back = null;
    target.ll_close = null;
    target.tv_title = null;
    target.fl_tool_container = null;
    target.rl_title_bar = null;
    target.ll_jump = null;
    target.iv_jump = null;
    target.ll_subscribe = null;
    target.iv_help = null;

    // Clearing the listeners lets the views drop their reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    jumpView.setOnClickListener(null);
    jumpView = null;
    subscribeView.setOnClickListener(null);
    subscribeView = null;
  }
}
