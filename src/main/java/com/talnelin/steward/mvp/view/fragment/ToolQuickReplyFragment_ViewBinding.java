/*
 * Binds a ToolQuickReplyFragment's expandable reply list from the root view and nulls the field on
 * unbind. Binding throws at once if that id is missing or is not an ExpandableListView. Calling
 * unbind twice throws, because target is cleared on the first call.
 */
package com.talnelin.steward.mvp.view.fragment;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnelin.steward.R;

public class ToolQuickReplyFragment_ViewBinding implements Unbinder {
  private ToolQuickReplyFragment target;

  @UiThread
  public ToolQuickReplyFragment_ViewBinding(ToolQuickReplyFragment target, View source) {
    this.target = target;

    target.elv_answer = Utils.findRequiredViewAsType(source, R.id.elv_answer, "field 'elv_answer'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolQuickReplyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.elv_answer = null;
  }
}
