/*
 * ButterKnife binder that fills DynamicToolAllFragment's ll_tool field from its inflated layout.
 * The constructor looks the view up by id and fails if it is missing or is not a LinearLayout.
 * unbind clears both the field and this binder's link to the fragment.
 */
package com.talnelin.steward.mvp.view.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnelin.steward.R;

public class DynamicToolAllFragment_ViewBinding implements Unbinder {
  private DynamicToolAllFragment target;

  @UiThread
  public DynamicToolAllFragment_ViewBinding(DynamicToolAllFragment target, View source) {
    this.target = target;

    target.ll_tool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'll_tool'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicToolAllFragment target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_tool = null;
  }
}
