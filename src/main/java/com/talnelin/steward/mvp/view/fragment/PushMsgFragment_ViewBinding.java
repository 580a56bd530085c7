/*
 * Binds PushMsgFragment's seven view fields from its inflated layout by id, and makes the ll_call
 * view forward taps to the fragment's callName method through a debouncing listener. unbind
 * reverses this by nulling every field and removing that listener, and it throws if called twice.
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

public class PushMsgFragment_ViewBinding implements Unbinder {
  private PushMsgFragment target;

  /**
   * Kept only so that unbind can clear its click listener.
   */
  private View callView;

  @UiThread
  public PushMsgFragment_ViewBinding(final PushMsgFragment target, View source) {
    this.target = target;

    View view;
    target.main_pullrefresh_layout = Utils.findRequiredViewAsType(source, R.id.main_pullrefresh_layout, "field 'main_pullrefresh_layout'", PullRefreshLayout.class);
    target.rv_msg_list = Utils.findRequiredViewAsType(source, R.id.rv_msg_list, "field 'rv_msg_list'", RecyclerView.class);
    target.tv_call_content = Utils.findRequiredViewAsType(source, R.id.tv_call_content, "field 'tv_call_content'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_msg_new = Utils.findRequiredViewAsType(source, R.id.tv_msg_new, "field 'tv_msg_new'", TextView.class);
    target.ll_no_msg = Utils.findRequiredViewAsType(source, R.id.ll_no_msg, "field 'll_no_msg'", LinearLayout.class);
    // ll_call is the only clickable view; the tapped View is not forwarded, because callName takes
    // no argument.
    view = Utils.findRequiredView(source, R.id.ll_call, "field 'll_call' and method 'callName'");
    target.ll_call = Utils.castView(view, R.id.ll_call, "field 'll_call'", LinearLayout.class);
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callName();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PushMsgFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call reach the exception above.
    this.target = null;

    target.main_pullrefresh_layout = null;
    target.rv_msg_list = null;
    target.tv_call_content = null;
    target.tv_time = null;
    target.tv_msg_new = null;
    target.ll_no_msg = null;
    target.ll_call = null;

    // Clearing the listener drops the view's reference back to target.
    callView.setOnClickListener(null);
    callView = null;
  }
}
