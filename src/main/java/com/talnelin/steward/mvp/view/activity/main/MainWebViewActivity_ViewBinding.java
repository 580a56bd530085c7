/*
 * Wires MainWebViewActivity's fields to the views in its layout and sends clicks on the back area
 * and the btn_other button to its OnClick method, in the way ButterKnife view bindings work. The
 * constructor finds each view in the given root (the window's decor view by default), casts it to
 * the field's type and assigns it. The two clickable views are also kept here so that unbind can
 * detach their listeners. unbind may run only once: it clears the target reference first, so a
 * second call throws, and then nulls every bound field.
 */
package com.talnelin.steward.mvp.view.activity.main;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelin.nim.view.widget.CustomBridgeWebView;
import com.talnelin.steward.R;

public class MainWebViewActivity_ViewBinding implements Unbinder {
  private MainWebViewActivity target;

  private View llBackView;

  private View btnOtherView;

  @UiThread
  public MainWebViewActivity_ViewBinding(MainWebViewActivity target) {
    // Binds against the whole window, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainWebViewActivity_ViewBinding(final MainWebViewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing, so a layout
    // without any of these ids cannot be bound.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'OnClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener filters rapid repeated clicks before calling OnClick, which tells
    // the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.llClose = Utils.findRequiredViewAsType(source, R.id.ll_close, "field 'llClose'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.llScan = Utils.findRequiredViewAsType(source, R.id.ll_scan, "field 'llScan'", LinearLayout.class);
    target.ivSettings = Utils.findRequiredViewAsType(source, R.id.iv_settings, "field 'ivSettings'", ImageView.class);
    target.llSettings = Utils.findRequiredViewAsType(source, R.id.ll_settings, "field 'llSettings'", LinearLayout.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.llOk = Utils.findRequiredViewAsType(source, R.id.ll_ok, "field 'llOk'", LinearLayout.class);
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    target.webviewX5 = Utils.findRequiredViewAsType(source, R.id.webviewX5, "field 'webviewX5'", CustomBridgeWebView.class);
    target.activityFileDisplay = Utils.findRequiredViewAsType(source, R.id.activity_file_display, "field 'activityFileDisplay'", RelativeLayout.class);
    target.tvGongTitle = Utils.findRequiredViewAsType(source, R.id.tv_gong_title, "field 'tvGongTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_other, "field 'btnOther' and method 'OnClick'");
    target.btnOther = Utils.castView(view, R.id.btn_other, "field 'btnOther'", Button.class);
    btnOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.llOther = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'llOther'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainWebViewActivity target = this.target;
    // Guards against unbinding twice, since the fields would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.llClose = null;
    target.tvTitle = null;
    target.ivScan = null;
    target.llScan = null;
    target.ivSettings = null;
    target.llSettings = null;
    target.tvOk = null;
    target.llOk = null;
    target.rlTitleBar = null;
    target.webviewX5 = null;
    target.activityFileDisplay = null;
    target.tvGongTitle = null;
    target.btnOther = null;
    target.llOther = null;

    // Detaching the listeners drops their references to the activity, so the views no longer call
    // into it after unbinding.
    llBackView.setOnClickListener(null);
    llBackView = null;
    btnOtherView.setOnClickListener(null);
    btnOtherView = null;
  }
}
