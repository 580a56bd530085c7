/*
 * Binds six views from a ToolAllActivity layout to the activity's fields and sends clicks on
 * ll_back and ll_close to its onClick, which picks the action by view id. The constructor must run
 * after the content is set, since a missing id or a wrong view type fails binding. unbind then
 * nulls those fields, detaches both listeners and throws if it is called a second time.
 */
package com.talnelin.steward.mvp.view.activity.application_edit;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelin.steward.R;

public class ToolAllActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  private ToolAllActivity target;

  /**
   * Kept so unbind can detach the listener after the activity's llBack field is already null;
   * llCloseView does the same for ll_close.
   */
  private View llBackView;

  private View llCloseView;

  @UiThread
  public ToolAllActivity_ViewBinding(ToolAllActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToolAllActivity_ViewBinding(final ToolAllActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_close, "field 'llClose' and method 'onClick'");
    target.llClose = Utils.castView(view, R.id.ll_close, "field 'llClose'", LinearLayout.class);
    llCloseView = view;
    // Both clickable views call the same onClick with the clicked view, so the activity's switch
    // on its id decides between finishing and opening messages.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llJump = Utils.findRequiredViewAsType(source, R.id.ll_jump, "field 'llJump'", LinearLayout.class);
    target.flToolContainer = Utils.findRequiredViewAsType(source, R.id.fl_tool_container, "field 'flToolContainer'", FrameLayout.class);
    // iv_help gets no listener here; the activity sets its own click handler in onViewCreated.
    target.iv_help = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'iv_help'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolAllActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.llClose = null;
    target.tvTitle = null;
    target.llJump = null;
    target.flToolContainer = null;
    target.iv_help = null;

    // Removing the listeners releases the captured target, so the views no longer reference the
    // activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llCloseView.setOnClickListener(null);
    llCloseView = null;
  }
}
