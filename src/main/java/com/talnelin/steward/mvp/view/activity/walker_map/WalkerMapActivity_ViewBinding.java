/*
 * Binds the walker map activity's views by looking up each id in a root view and storing it on the
 * activity's fields. Six views get a debouncing click listener that forwards to the activity's
 * single OnClick method. The views carrying listeners are also kept here so that unbind can detach
 * them later. unbind clears every field it set and every listener it attached, and it may be
 * called only once per binding.
 */
package com.talnelin.steward.mvp.view.activity.walker_map;

import android.view.View;
import android.widget.EditText;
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
import com.yinglan.scrolllayout.ScrollLayout;
import com.talnelin.steward.R;

public class WalkerMapActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which is how a second unbind call is detected and
   * rejected.
   */
  private WalkerMapActivity activity;

  /**
   * These six views hold click listeners. They are kept here, not read back from the activity,
   * because iv_help has no activity field and unbind still has to reach it.
   */
  private View backView;

  private View refreshView;

  private View clearView;

  private View showMapOrListView;

  private View showLocationView;

  private View helpView;

  @UiThread
  public WalkerMapActivity_ViewBinding(WalkerMapActivity target) {
    // Searches the window's decor view, so ids are resolved across the whole activity layout. The
    // content view must already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalkerMapActivity_ViewBinding(final WalkerMapActivity target, View source) {
    this.activity = target;

    View view;
    // findRequiredView throws, naming this description, when the id is missing from the layout. A
    // layout without any one of these ids therefore fails at bind time.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'OnClick'");
    target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    backView = view;
    // Every clickable view forwards to the same OnClick method, so that method has to tell the
    // views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'tvRefresh' and method 'OnClick'");
    target.tvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rl_bg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rl_bg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'iv_clear' and method 'OnClick'");
    target.iv_clear = Utils.castView(view, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.et_main_search = Utils.findRequiredViewAsType(source, R.id.et_main_search, "field 'et_main_search'", EditText.class);
    target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_down_layout, "field 'mScrollLayout'", ScrollLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_showMapOrList, "field 'iv_showMapOrList' and method 'OnClick'");
    target.iv_showMapOrList = Utils.castView(view, R.id.iv_showMapOrList, "field 'iv_showMapOrList'", ImageView.class);
    showMapOrListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_showLocation, "field 'iv_showLocation' and method 'OnClick'");
    target.iv_showLocation = Utils.castView(view, R.id.iv_showLocation, "field 'iv_showLocation'", ImageView.class);
    showLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rv_item = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rv_item'", RecyclerView.class);
    target.ll_addMap = Utils.findRequiredViewAsType(source, R.id.ll_addMap, "field 'll_addMap'", LinearLayout.class);
    // iv_help is looked up only to attach its click handler. No activity field receives it.
    view = Utils.findRequiredView(source, R.id.iv_help, "method 'OnClick'");
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalkerMapActivity target = this.activity;
    // Reading and clearing the activity reference first makes unbind one-shot: a second call finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.ll_back = null;
    target.ll_right = null;
    target.tvTitle = null;
    target.tvRefresh = null;
    target.rl_bg = null;
    target.iv_clear = null;
    target.et_main_search = null;
    target.mScrollLayout = null;
    target.swipeRefreshLayout = null;
    target.rvList = null;
    target.iv_showMapOrList = null;
    target.iv_showLocation = null;
    target.rv_item = null;
    target.ll_addMap = null;

    // Removing the listeners drops their captured reference to the activity. Nulling the fields
    // lets the views be released along with it.
    backView.setOnClickListener(null);
    backView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    showMapOrListView.setOnClickListener(null);
    showMapOrListView = null;
    showLocationView.setOnClickListener(null);
    showLocationView = null;
    helpView.setOnClickListener(null);
    helpView = null;
  }
}
