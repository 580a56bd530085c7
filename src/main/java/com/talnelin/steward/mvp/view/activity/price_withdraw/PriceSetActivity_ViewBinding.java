/*
 * PriceSetActivity_ViewBinding connects PriceSetActivity's @BindView fields to the views in its
 * layout. It connects the four clickable views ll_back, ll_jump, tv_price_search and ll_search to
 * the activity's OnClick method through Butter Knife's DebouncingOnClickListener. unbind reverses
 * every assignment and removes the listeners. Each lookup uses Utils.findRequiredView or
 * findRequiredViewAsType, so binding fails if the layout lacks any listed id.
 */
package com.talnelin.steward.mvp.view.activity.price_withdraw;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talnelin.steward.R;

public class PriceSetActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null to mark the bindings as cleared.
   */
  private PriceSetActivity target;

  /**
   * The four view fields keep the clickable views so unbind can remove their listeners even after
   * the activity fields are set to null.
   */
  private View viewBack;

  private View viewJump;

  private View viewPriceSearch;

  private View viewSearch;

  @UiThread
  public PriceSetActivity_ViewBinding(PriceSetActivity target) {
    // Uses the window's decor view as the root, so every id is looked up in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PriceSetActivity_ViewBinding(final PriceSetActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised if the view is missing or has the wrong
    // type.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'OnClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewBack = view;
    // The debouncing listener drops rapid repeat taps before forwarding the view to OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivJump = Utils.findRequiredViewAsType(source, R.id.iv_jump, "field 'ivJump'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_jump, "field 'llJump' and method 'OnClick'");
    target.llJump = Utils.castView(view, R.id.ll_jump, "field 'llJump'", LinearLayout.class);
    viewJump = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    // tv_price_search and ll_search both forward to OnClick, which handles them in one case.
    view = Utils.findRequiredView(source, R.id.tv_price_search, "field 'tvPriceSearch' and method 'OnClick'");
    target.tvPriceSearch = Utils.castView(view, R.id.tv_price_search, "field 'tvPriceSearch'", TextView.class);
    viewPriceSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ivNoMsg = Utils.findRequiredViewAsType(source, R.id.iv_no_msg, "field 'ivNoMsg'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llNoMsg = Utils.findRequiredViewAsType(source, R.id.ll_no_msg, "field 'llNoMsg'", LinearLayout.class);
    target.rvPriceList = Utils.findRequiredViewAsType(source, R.id.rv_price_list, "field 'rvPriceList'", RecyclerView.class);
    target.srlPriceList = Utils.findRequiredViewAsType(source, R.id.srl_price_list, "field 'srlPriceList'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'OnClick'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.iv_help = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'iv_help'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceSetActivity target = this.target;
    // A second unbind call throws instead of acting on already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.ivJump = null;
    target.llJump = null;
    target.rlTitleBar = null;
    target.tvPriceSearch = null;
    target.ivNoMsg = null;
    target.tvContent = null;
    target.llNoMsg = null;
    target.rvPriceList = null;
    target.srlPriceList = null;
    target.llSearch = null;
    target.iv_help = null;

    // Listeners are removed after the activity fields are set to null, through the references kept
    // in the view fields.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewJump.setOnClickListener(null);
    viewJump = null;
    viewPriceSearch.setOnClickListener(null);
    viewPriceSearch = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
