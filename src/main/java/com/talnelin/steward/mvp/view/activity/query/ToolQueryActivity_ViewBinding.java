/*
 * Finds the views of the ToolQueryActivity layout in a source view and assigns them to the
 * activity's @BindView fields. Clicks on the back, close, subscribe and jump containers all go to
 * the activity's single OnClick method, which tells them apart by view id. The four clicked views
 * are also held here so unbind can take their listeners off. unbind may run only once after
 * binding, and it nulls both the activity's fields and this binder's references.
 */
package com.talnelin.steward.mvp.view.activity.query;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.talnelin.steward.R;

public class ToolQueryActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks a binder that has already been unbound.
   */
  private ToolQueryActivity target;

  /**
   * Kept only for unbind; subscribeView and the others are kept for the same reason.
   */
  private View backView;

  private View closeView;

  private View subscribeView;

  private View jumpView;

  @UiThread
  public ToolQueryActivity_ViewBinding(ToolQueryActivity target) {
    // Searching from the decor view covers the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToolQueryActivity_ViewBinding(final ToolQueryActivity target, View source) {
    this.target = target;

    View view;
    // Each container is fetched once and used both as the field value and as the click source; a
    // missing id throws while binding rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'OnClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    backView = view;
    // The clicked view is passed through so OnClick can switch on its id; the debouncing listener
    // drops a repeated click that arrives before the previous one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_close, "field 'llClose' and method 'OnClick'");
    target.llClose = Utils.castView(view, R.id.ll_close, "field 'llClose'", LinearLayout.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSubscribe = Utils.findRequiredViewAsType(source, R.id.iv_subscribe, "field 'ivSubscribe'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_subscribe, "field 'llSubscribe' and method 'OnClick'");
    target.llSubscribe = Utils.castView(view, R.id.ll_subscribe, "field 'llSubscribe'", LinearLayout.class);
    subscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ivJump = Utils.findRequiredViewAsType(source, R.id.iv_jump, "field 'ivJump'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_jump, "field 'llJump' and method 'OnClick'");
    target.llJump = Utils.castView(view, R.id.ll_jump, "field 'llJump'", LinearLayout.class);
    jumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The update views are bound but get no listener here.
    target.ivUpdate = Utils.findRequiredViewAsType(source, R.id.iv_update, "field 'ivUpdate'", ImageView.class);
    target.llUpdate = Utils.findRequiredViewAsType(source, R.id.ll_update, "field 'llUpdate'", LinearLayout.class);
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    target.queryTl = Utils.findRequiredViewAsType(source, R.id.query_tl, "field 'queryTl'", TabLayout.class);
    target.queryVpFragment = Utils.findRequiredViewAsType(source, R.id.query_vp_fragment, "field 'queryVpFragment'", ViewPager.class);
    target.tvJump = Utils.findRequiredViewAsType(source, R.id.tv_jump, "field 'tvJump'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolQueryActivity target = this.target;
    // A second unbind call ends here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.llClose = null;
    target.tvTitle = null;
    target.ivSubscribe = null;
    target.llSubscribe = null;
    target.ivJump = null;
    target.llJump = null;
    target.ivUpdate = null;
    target.llUpdate = null;
    target.rlTitleBar = null;
    target.queryTl = null;
    target.queryVpFragment = null;
    target.tvJump = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    backView.setOnClickListener(null);
    backView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    subscribeView.setOnClickListener(null);
    subscribeView = null;
    jumpView.setOnClickListener(null);
    jumpView = null;
  }
}
