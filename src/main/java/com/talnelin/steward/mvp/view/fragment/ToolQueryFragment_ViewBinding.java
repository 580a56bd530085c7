/*
 * Binds a ToolQueryFragment's tab strip and view pager from the root view and clears both fields
 * on unbind. Binding throws at once if either id is missing or has the wrong type. A second unbind
 * throws, since the stored target is nulled on the first call.
 */
package com.talnelin.steward.mvp.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.talnelin.steward.R;

public class ToolQueryFragment_ViewBinding implements Unbinder {
  private ToolQueryFragment target;

  @UiThread
  public ToolQueryFragment_ViewBinding(ToolQueryFragment target, View source) {
    this.target = target;

    target.queryTl = Utils.findRequiredViewAsType(source, R.id.query_tl, "field 'queryTl'", TabLayout.class);
    target.queryVpFragment = Utils.findRequiredViewAsType(source, R.id.query_vp_fragment, "field 'queryVpFragment'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolQueryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.queryTl = null;
    target.queryVpFragment = null;
  }
}
