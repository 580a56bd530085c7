/*
 * Binds the views of a ToolWebViewFragment layout to the fragment's fields and attaches debounced
 * click handlers, with the same ids and field names as the complaint variant. Construction on the
 * UI thread looks up eleven required views in source and sends clicks on both the back row and the
 * reload button to reload. unbind clears every field and listener once and throws if called again.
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

public class ToolWebViewFragment_ViewBinding implements Unbinder {
  /**
   * Serves as the bound-or-cleared flag: set in the constructor, set to null by the first unbind.
   */
  private ToolWebViewFragment target;

  /**
   * The view references are held separately so the click listeners can still be removed after the
   * fragment's fields are nulled.
   */
  private View llBackView;

  private View btnReloadView;

  @UiThread
  public ToolWebViewFragment_ViewBinding(final ToolWebViewFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view class raises IllegalStateException at this point, with the quoted
    // field name in the message.
    target.wv_content = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wv_content'", WebView.class);
    target.ll_reload = Utils.findRequiredViewAsType(source, R.id.ll_reload, "field 'll_reload'", LinearLayout.class);
    target.dl = Utils.findRequiredViewAsType(source, R.id.dl, "field 'dl'", DrawerLayout.class);
    target.ll_main_content = Utils.findRequiredViewAsType(source, R.id.ll_main_content, "field 'll_main_content'", LinearLayout.class);
    target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    target.fl_right_frame = Utils.findRequiredViewAsType(source, R.id.fl_right_frame, "field 'fl_right_frame'", FrameLayout.class);
    // Fetched as a plain View first so one lookup serves both the typed fragment field and this
    // binding's own listener reference.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'reload'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // Debounced: a second click before the main thread re-enables clicks is dropped instead of
    // calling reload twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reload(p0);
      }
    });
    target.llClose = Utils.findRequiredViewAsType(source, R.id.ll_close, "field 'llClose'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AlwaysMarqueeTextView.class);
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    // Shares the reload handler with the back row, passing the clicked view.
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
    ToolWebViewFragment target = this.target;
    // Guards against a double unbind, which would otherwise call setOnClickListener on already
    // nulled view fields.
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

    // Removing the listeners drops their captured reference to the fragment held by the views.
    llBackView.setOnClickListener(null);
    llBackView = null;
    btnReloadView.setOnClickListener(null);
    btnReloadView = null;
  }
}
