/*
 * Binds the activity's public view fields to views found by id, either in a given root or in the
 * activity's decor view, and routes clicks on ll_back and btn_other to target.OnClick.
 * findRequiredView and findRequiredViewAsType fail when a view is missing or has the wrong type,
 * and the description strings name the field in that failure message. unbind reverses this: it
 * nulls every bound field and detaches both click listeners, and a second call throws.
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

public class OpenFileActivity_ViewBinding implements Unbinder {
  private OpenFileActivity target;

  /**
   * Kept so unbind can remove the listener it set.
   */
  private View backClickView;

  private View otherClickView;

  @UiThread
  public OpenFileActivity_ViewBinding(OpenFileActivity target) {
    // Uses the window's decor view as the root, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenFileActivity_ViewBinding(final OpenFileActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'OnClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    backClickView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap reaches
    // OnClick once.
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
    // btn_other uses the same OnClick handler, which tells the two views apart by id.
    view = Utils.findRequiredView(source, R.id.btn_other, "field 'btnOther' and method 'OnClick'");
    target.btnOther = Utils.castView(view, R.id.btn_other, "field 'btnOther'", Button.class);
    otherClickView = view;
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
    OpenFileActivity target = this.target;
    // target is cleared on the first call, so this check rejects any later call.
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

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listeners that capture it.
    backClickView.setOnClickListener(null);
    backClickView = null;
    otherClickView.setOnClickListener(null);
    otherClickView = null;
  }
}
