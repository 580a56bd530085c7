/*
 * Binds the subscription message fragment's layout views to its seven annotated fields and
 * forwards taps on the call card to callName and taps on the add button to addSubscription. Taps
 * go through ButterKnife's debouncing click listener. References to the two clickable views are
 * kept so that unbind can remove their listeners after clearing the fragment's fields, and unbind
 * may run only once.
 */
package com.talnelin.steward.mvp.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.widget.PullRefreshLayout;

public class SubscriptionMsgFragment_ViewBinding implements Unbinder {
  private SubscriptionMsgFragment target;

  /**
   * This reference outlives target.ll_call, which unbind nulls before the listener is removed.
   */
  private View viewCall;

  private View viewAddSubscribe;

  @UiThread
  public SubscriptionMsgFragment_ViewBinding(final SubscriptionMsgFragment target, View source) {
    this.target = target;

    View view;
    target.main_pullrefresh_layout = Utils.findRequiredViewAsType(source, R.id.main_pullrefresh_layout, "field 'main_pullrefresh_layout'", PullRefreshLayout.class);
    target.rv_msg_list = Utils.findRequiredViewAsType(source, R.id.rv_msg_list, "field 'rv_msg_list'", RecyclerView.class);
    target.tv_call_content = Utils.findRequiredViewAsType(source, R.id.tv_call_content, "field 'tv_call_content'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_msg_new = Utils.findRequiredViewAsType(source, R.id.tv_msg_new, "field 'tv_msg_new'", TextView.class);
    target.ll_no_msg = Utils.findRequiredViewAsType(source, R.id.ll_no_msg, "field 'll_no_msg'", LinearLayout.class);
    // The call card is both stored as a field and made clickable, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.ll_call, "field 'll_call' and method 'callName'");
    target.ll_call = Utils.castView(view, R.id.ll_call, "field 'll_call'", LinearLayout.class);
    viewCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callName();
      }
    });
    // The add button has no field in the fragment; this lookup exists only to attach the click, so
    // viewAddSubscribe is the sole reference unbind can use.
    view = Utils.findRequiredView(source, R.id.btn_add_subscribe, "method 'addSubscription'");
    viewAddSubscribe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addSubscription();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscriptionMsgFragment target = this.target;
    // A second unbind throws instead of touching the views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_pullrefresh_layout = null;
    target.rv_msg_list = null;
    target.tv_call_content = null;
    target.tv_time = null;
    target.tv_msg_new = null;
    target.ll_no_msg = null;
    target.ll_call = null;

    viewCall.setOnClickListener(null);
    viewCall = null;
    viewAddSubscribe.setOnClickListener(null);
    viewAddSubscribe = null;
  }
}
