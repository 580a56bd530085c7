/*
 * Binds the trading-list screen's views into the activity's public fields and sends taps on the
 * help icon and the back area to the activity's onClick. The constructor looks up each view by id
 * under the given root and fails if one is missing or has the wrong type. It keeps the two clicked
 * views so that unbind can detach their listeners later.
 */
package com.talnelin.steward.mvp.view.activity.synthesize_express;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talnelin.steward.R;

/**
 * 流水查询界面
 */
public class CheckTradingListActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, so null means the bindings are already released.
   */
  private CheckTradingListActivity activity;

  private View helpView;

  private View backView;

  @UiThread
  public CheckTradingListActivity_ViewBinding(CheckTradingListActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be inside the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckTradingListActivity_ViewBinding(final CheckTradingListActivity activity,
      View source) {
    this.activity = activity;

    activity.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'",
        TextView.class);
    activity.mTradingRefresh = Utils.findRequiredViewAsType(source, R.id.trading_refresh, "field 'mTradingRefresh'",
        SmartRefreshLayout.class);
    activity.mRvCheckTrading = Utils.findRequiredViewAsType(source, R.id.rv_check_trading, "field 'mRvCheckTrading'",
            RecyclerView.class);
    // One lookup serves both the field and the click handler, and castView then checks the type on
    // its own.
    View view = Utils.findRequiredView(source, R.id.iv_help, "field 'iv_help' and method 'onClick'");
    activity.iv_help = Utils.castView(view, R.id.iv_help, "field 'iv_help'", ImageView.class);
    helpView = view;
    // The debouncing listener drops repeated taps that arrive close together before they reach
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });

  }

  @Override
  @CallSuper
  public void unbind() {
    CheckTradingListActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so a second unbind call fails at the check above.
    this.activity = null;

    activity.mTvTitle = null;
    activity.mTradingRefresh=null;
    activity.mRvCheckTrading =null;
    activity.iv_help = null;

    // Listeners are removed so the held views no longer call back into the released activity.
    helpView.setOnClickListener(null);
    helpView = null;

    backView.setOnClickListener(null);
    backView = null;

  }
}
