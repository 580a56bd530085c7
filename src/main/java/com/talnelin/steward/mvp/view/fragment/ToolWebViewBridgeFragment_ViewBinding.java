/*
 * Binds the web-view bridge fragment's web view, drawer, title bar, and loading and reload panels
 * into its fields. Clicks on the back area and on the reload button both go to reload, which
 * receives the clicked view. Only those two views get listeners, so they are the only views this
 * binder keeps for unbind.
 */
package com.talnelin.steward.mvp.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelin.nim.view.widget.AlwaysMarqueeTextView;
import com.talnelin.nim.view.widget.CustomBridgeWebView;
import com.talnelin.steward.R;

public class ToolWebViewBridgeFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value makes a later unbind throw.
   */
  private ToolWebViewBridgeFragment target;

  private View viewLlBack;

  private View viewBtnReload;

  /**
   * Each lookup throws at once if the layout lacks the id or the view is of the wrong class, so
   * the fragment never sees a null field after binding.
   */
  @UiThread
  public ToolWebViewBridgeFragment_ViewBinding(final ToolWebViewBridgeFragment target,
      View source) {
    this.target = target;

    View view;
    // The layout must declare CustomBridgeWebView or a subclass under wv_content, or castView
    // throws.
    target.wv_content = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wv_content'", CustomBridgeWebView.class);
    target.ll_reload = Utils.findRequiredViewAsType(source, R.id.ll_reload, "field 'll_reload'", LinearLayout.class);
    target.dl = Utils.findRequiredViewAsType(source, R.id.dl, "field 'dl'", DrawerLayout.class);
    target.ll_main_content = Utils.findRequiredViewAsType(source, R.id.ll_main_content, "field 'll_main_content'", LinearLayout.class);
    target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    target.fl_right_frame = Utils.findRequiredViewAsType(source, R.id.fl_right_frame, "field 'fl_right_frame'", FrameLayout.class);
    // The back area is wired to reload, not to a separate back method. Both listeners pass the
    // clicked view, so any difference in handling must come from that view.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'reload'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reload(p0);
      }
    });
    // llClose gets a field but no listener from this binder.
    target.llClose = Utils.findRequiredViewAsType(source, R.id.ll_close, "field 'llClose'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AlwaysMarqueeTextView.class);
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_reload, "field 'btnReload' and method 'reload'");
    target.btnReload = Utils.castView(view, R.id.btn_reload, "field 'btnReload'", Button.class);
    viewBtnReload = view;
    // Debounced like the back area, so rapid taps produce a single reload call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reload(p0);
      }
    });
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", ImageView.class);
    target.ivReload = Utils.findRequiredViewAsType(source, R.id.iv_reload, "field 'ivReload'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolWebViewBridgeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binder drops its hold on the fragment before nulling its fields.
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
    target.ll_loading = null;
    target.ivLoading = null;
    target.ivReload = null;

    // Both listeners capture the fragment, so they are detached here to stop later clicks from
    // reaching an unbound fragment.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewBtnReload.setOnClickListener(null);
    viewBtnReload = null;
  }
}
