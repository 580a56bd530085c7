/*
 * Binds a ToolWebViewComplaintFragment's layout views into the fragment's fields with
 * ButterKnife's required lookups, and wires the back row and the reload button to the fragment's
 * reload. The constructor runs on the UI thread with the inflated root as source and fills eleven
 * fields. unbind reverses this: it nulls each field, detaches both click listeners and clears its
 * own target, so a second call fails.
 */
package com.talnelin.steward.mvp.view.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelin.nim.view.widget.AlwaysMarqueeTextView;
import com.talnelin.steward.R;

public class ToolWebViewComplaintFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect that bindings were
   * already cleared.
   */
  private ToolWebViewComplaintFragment target;

  /**
   * Kept because unbind nulls the fragment's llBack before it detaches the listener, so it needs
   * its own reference to the view.
   */
  private View llBackView;

  private View btnReloadView;

  @UiThread
  public ToolWebViewComplaintFragment_ViewBinding(final ToolWebViewComplaintFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is missing from
    // source or the view has another type, so a layout without one of these ids fails when binding
    // instead of leaving a null field.
    target.wv_content = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wv_content'", WebView.class);
    target.ll_reload = Utils.findRequiredViewAsType(source, R.id.ll_reload, "field 'll_reload'", LinearLayout.class);
    target.dl = Utils.findRequiredViewAsType(source, R.id.dl, "field 'dl'", DrawerLayout.class);
    target.ll_main_content = Utils.findRequiredViewAsType(source, R.id.ll_main_content, "field 'll_main_content'", LinearLayout.class);
    target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    target.fl_right_frame = Utils.findRequiredViewAsType(source, R.id.fl_right_frame, "field 'fl_right_frame'", FrameLayout.class);
    // The untyped lookup keeps the plain view so it can be cast into the fragment field and also
    // stored here for listener removal.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'reload'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debounced listener ignores a click that arrives before the main thread re-enables clicks
    // after an accepted one, so a quick double tap calls reload once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reload(p0);
      }
    });
    target.llClose = Utils.findRequiredViewAsType(source, R.id.ll_close, "field 'llClose'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AlwaysMarqueeTextView.class);
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    // Routed to the same reload as the back row; reload receives whichever view was tapped.
    view = Utils.findRequiredView(source, R.id.btn_reload, "field 'btnReload' and method 'reload'");
    target.btnReload = Utils.castView(view, R.id.btn_reload, "field 'btnReload'", Button.class);
    btnReloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reload(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolWebViewComplaintFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv_content = null;
    target.ll_reload = null;
    target.dl = null;
    target.ll_main_content = null;
    target.ll_right = null;
    target.fl_right_frame = null;
    target.llBack = null;
    target.llClose = null;
    target.tvTitle = null;
    target.rlTitleBar = null;
    target.btnReload = null;

    // Each anonymous listener captures the fragment, so detaching them stops the views from
    // keeping the fragment reachable.
    llBackView.setOnClickListener(null);
    llBackView = null;
    btnReloadView.setOnClickListener(null);
    btnReloadView = null;
  }
}
