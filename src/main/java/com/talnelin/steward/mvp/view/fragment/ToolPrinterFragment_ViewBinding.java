/*
 * Binds a ToolPrinterFragment's expandable printer list, its empty-state layout and that layout's
 * text view from the root view, and nulls those three fields on unbind. Binding fails at once if
 * any id is missing or has the wrong type. unbind can run once; a second call throws because
 * target is already null.
 */
package com.talnelin.steward.mvp.view.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnelin.steward.R;

public class ToolPrinterFragment_ViewBinding implements Unbinder {
  private ToolPrinterFragment target;

  @UiThread
  public ToolPrinterFragment_ViewBinding(ToolPrinterFragment target, View source) {
    this.target = target;

    target.elv_printer = Utils.findRequiredViewAsType(source, R.id.elv_printer, "field 'elv_printer'", ExpandableListView.class);
    target.ll_no_msg = Utils.findRequiredViewAsType(source, R.id.ll_no_msg, "field 'll_no_msg'", LinearLayout.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolPrinterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.elv_printer = null;
    target.ll_no_msg = null;
    target.tv_content = null;
  }
}
