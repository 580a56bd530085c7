/*
 * Binds a ToolBridgeWebViewActivity to its layout. The constructor looks up each required view by
 * id and assigns it to the activity's fields. It sends clicks on the back, close and jump rows to
 * the same OnClick method, which must tell them apart by the view it receives. unbind clears all
 * those fields, removes the three listeners and can run only once per binding.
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

public class ToolBridgeWebViewActivity_ViewBinding implements Unbinder {
  private ToolBridgeWebViewActivity target;

  private View llBackView;

  private View llCloseView;

  /**
   * The jump row is the third clickable view; like the other two it is held here only so unbind
   * can detach its listener.
   */
  private View llJumpView;

  @UiThread
  public ToolBridgeWebViewActivity_ViewBinding(ToolBridgeWebViewActivity target) {
    // Uses the decor view as the search root, so this must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolBridgeWebViewActivity target = this.target;
    // Reached on a second unbind, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gptTitle = null;
    target.llBack = null;
    target.llClose = null;
    target.tvTitle = null;
    target.ivSubscribe = null;
    target.llSubscribe = null;
    target.ivJump = null;
    target.tvJump = null;
    target.llJump = null;
    target.ivUpdate = null;
    target.llUpdate = null;
    target.rlTitleBar = null;
    target.flToolContainer = null;
    target.iv_help = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    llCloseView.setOnClickListener(null);
    llCloseView = null;
    // Each saved view has its listener removed before the reference is dropped, so no click can
    // reach the released activity.
    llJumpView.setOnClickListener(null);
    llJumpView = null;
  }

  @UiThread
  public ToolBridgeWebViewActivity_ViewBinding(final ToolBridgeWebViewActivity target,
      View source) {
    this.target = target;

    View view;
    // gptTitle is bound first and has no listener; the layout must hold a TextView with this id.
    target.gptTitle = Utils.findRequiredViewAsType(source, R.id.gptTitle, "field 'gptTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'OnClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_close, "field 'llClose' and method 'OnClick'");
    target.llClose = Utils.castView(view, R.id.ll_close, "field 'llClose'", LinearLayout.class);
    llCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSubscribe = Utils.findRequiredViewAsType(source, R.id.iv_subscribe, "field 'ivSubscribe'", ImageView.class);
    target.llSubscribe = Utils.findRequiredViewAsType(source, R.id.ll_subscribe, "field 'llSubscribe'", LinearLayout.class);
    target.ivJump = Utils.findRequiredViewAsType(source, R.id.iv_jump, "field 'ivJump'", ImageView.class);
    target.tvJump = Utils.findRequiredViewAsType(source, R.id.tv_jump, "field 'tvJump'", TextView.class);
    // Unlike ivJump and tvJump, which are plain lookups, the jump row gets a click listener.
    view = Utils.findRequiredView(source, R.id.ll_jump, "field 'llJump' and method 'OnClick'");
    target.llJump = Utils.castView(view, R.id.ll_jump, "field 'llJump'", LinearLayout.class);
    llJumpView = view;
    // Debounced like the other rows, so taps arriving before the previous click is handled are
    // ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ivUpdate = Utils.findRequiredViewAsType(source, R.id.iv_update, "field 'ivUpdate'", ImageView.class);
    target.llUpdate = Utils.findRequiredViewAsType(source, R.id.ll_update, "field 'llUpdate'", LinearLayout.class);
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    target.flToolContainer = Utils.findRequiredViewAsType(source, R.id.fl_tool_container, "field 'flToolContainer'", FrameLayout.class);
    target.iv_help = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'iv_help'", ImageView.class);
  }
}
