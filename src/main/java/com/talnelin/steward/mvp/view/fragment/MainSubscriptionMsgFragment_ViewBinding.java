/*
 * ButterKnife binder that links MainSubscriptionMsgFragment's five view fields to its inflated
 * layout: the empty-state image, text and container, the subscription list and the scroll view
 * that wraps the list. The constructor looks each view up by id and checks its type, failing if
 * one is missing. unbind nulls every field so the fragment no longer holds its views, and it
 * forgets the fragment so a second call fails.
 */
package com.talnelin.steward.mvp.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.widget.MyListView;

public class MainSubscriptionMsgFragment_ViewBinding implements Unbinder {
  private MainSubscriptionMsgFragment target;

  @UiThread
  public MainSubscriptionMsgFragment_ViewBinding(MainSubscriptionMsgFragment target,
      View source) {
    this.target = target;

    target.ivNoMsg = Utils.findRequiredViewAsType(source, R.id.iv_no_msg, "field 'ivNoMsg'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llNoMsg = Utils.findRequiredViewAsType(source, R.id.ll_no_msg, "field 'llNoMsg'", LinearLayout.class);
    // The list must be the custom MyListView type, not a plain ListView, for the typed lookup to
    // succeed.
    target.lvSubscriptionMsg = Utils.findRequiredViewAsType(source, R.id.lv_subscription_msg, "field 'lvSubscriptionMsg'", MyListView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainSubscriptionMsgFragment target = this.target;
    // Calling unbind a second time throws because the target reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNoMsg = null;
    target.tvContent = null;
    target.llNoMsg = null;
    target.lvSubscriptionMsg = null;
    target.nestedScrollView = null;
  }
}
