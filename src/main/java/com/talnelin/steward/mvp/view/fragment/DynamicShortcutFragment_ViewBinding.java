/*
 * Binds the five view fields of DynamicShortcutFragment by id from the root view for Butter Knife,
 * and clears them again on unbind.
 */
package com.talnelin.steward.mvp.view.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnelin.steward.R;

public class DynamicShortcutFragment_ViewBinding implements Unbinder {
  private DynamicShortcutFragment target;

  @UiThread
  public DynamicShortcutFragment_ViewBinding(DynamicShortcutFragment target, View source) {
    this.target = target;

    target.vp_tool = Utils.findRequiredViewAsType(source, R.id.vp_tool, "field 'vp_tool'", ViewPager.class);
    target.fl_tool_container = Utils.findRequiredViewAsType(source, R.id.fl_tool_container, "field 'fl_tool_container'", FrameLayout.class);
    target.ll_indicator = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'll_indicator'", LinearLayout.class);
    target.indicator1 = Utils.findRequiredViewAsType(source, R.id.indicator1, "field 'indicator1'", ImageView.class);
    target.indicator2 = Utils.findRequiredViewAsType(source, R.id.indicator2, "field 'indicator2'", ImageView.class);
  }

  /**
   * Clears target before nulling the fields, so a second call throws IllegalStateException and the
   * fragment keeps no references to the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    DynamicShortcutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_tool = null;
    target.fl_tool_container = null;
    target.ll_indicator = null;
    target.indicator1 = null;
    target.indicator2 = null;
  }
}
