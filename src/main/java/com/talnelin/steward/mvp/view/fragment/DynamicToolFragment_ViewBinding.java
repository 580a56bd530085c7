/*
 * ButterKnife binder for DynamicToolFragment. The constructor looks up three views by id in the
 * fragment's layout and assigns them to its fields: the message-centre row, the tool container and
 * the new-message text. A view that is missing or has the wrong type fails the lookup. unbind
 * nulls those fields and forgets the fragment, so the binder can be released only once.
 */
package com.talnelin.steward.mvp.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnelin.steward.R;

public class DynamicToolFragment_ViewBinding implements Unbinder {
  private DynamicToolFragment target;

  @UiThread
  public DynamicToolFragment_ViewBinding(DynamicToolFragment target, View source) {
    this.target = target;

    target.ll_msg_center = Utils.findRequiredViewAsType(source, R.id.ll_msg_center, "field 'll_msg_center'", LinearLayout.class);
    target.ll_tool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'll_tool'", LinearLayout.class);
    target.tv_msg_new = Utils.findRequiredViewAsType(source, R.id.tv_msg_new, "field 'tv_msg_new'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicToolFragment target = this.target;
    // A second unbind throws because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_msg_center = null;
    target.ll_tool = null;
    target.tv_msg_new = null;
  }
}
