/*
 * Binds CallMsgActivity's view fields to views found under a root view, and routes taps on the
 * back row to target.back(). unbind() reverses both steps. Every lookup is required, so the layout
 * must already contain each id when the constructor runs. unbind() may run only once; a second
 * call throws because target has already been cleared.
 */
package com.talnelin.steward.mvp.view.activity.message;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.widget.PullRefreshLayout;

public class CallMsgActivity_ViewBinding implements Unbinder {
  private CallMsgActivity target;

  /**
   * Kept so unbind() can detach the listener from the same view that received it.
   */
  private View backView;

  @UiThread
  public CallMsgActivity_ViewBinding(CallMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallMsgActivity_ViewBinding(final CallMsgActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'back'");
    target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    backView = view;
    // The debouncing listener ignores further taps until the current click has been handled, so a
    // quick double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_scan = Utils.findRequiredViewAsType(source, R.id.ll_scan, "field 'll_scan'", LinearLayout.class);
    target.ll_settings = Utils.findRequiredViewAsType(source, R.id.ll_settings, "field 'll_settings'", LinearLayout.class);
    target.main_pullrefresh_layout = Utils.findRequiredViewAsType(source, R.id.main_pullrefresh_layout, "field 'main_pullrefresh_layout'", PullRefreshLayout.class);
    target.lv_msg_list = Utils.findRequiredViewAsType(source, R.id.lv_msg_list, "field 'lv_msg_list'", ListView.class);
    target.ll_no_msg = Utils.findRequiredViewAsType(source, R.id.ll_no_msg, "field 'll_no_msg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallMsgActivity target = this.target;
    // Clearing target first makes a repeated unbind() fail fast instead of touching a released
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_back = null;
    target.tv_title = null;
    target.ll_scan = null;
    target.ll_settings = null;
    target.main_pullrefresh_layout = null;
    target.lv_msg_list = null;
    target.ll_no_msg = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
