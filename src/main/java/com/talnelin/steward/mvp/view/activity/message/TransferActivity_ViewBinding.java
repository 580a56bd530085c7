/*
 * Butter Knife binding: a constructor finds TransferActivity's four TextViews under a root view
 * and stores them in the activity's fields. unbind clears those fields and the held activity, and
 * it may run only once per binding.
 */
package com.talnelin.steward.mvp.view.activity.message;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnelin.steward.R;

/**
 * Binds TransferActivity's title, content and its 拒绝 / 接受 views; the activity sets their
 * click listener itself.
 */
public class TransferActivity_ViewBinding implements Unbinder {
  private TransferActivity activity;

  @UiThread
  public TransferActivity_ViewBinding(TransferActivity target) {
    // With no root given, the lookup runs over the window's decor view, so the activity's layout
    // must already be set, or the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferActivity_ViewBinding(TransferActivity activity, View source) {
    this.activity = activity;

    // Throws if the layout lacks the id; the message names the field.
    activity.tv_comfirm = Utils.findRequiredViewAsType(source, R.id.tv_comfirm, "field 'tv_comfirm'", TextView.class);
    activity.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    activity.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    activity.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferActivity activity = this.activity;
    // A second unbind finds activity already null and throws, because the first call nulls it
    // before clearing the views.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // Clearing the fields keeps the activity from holding its views after unbind.
    activity.tv_comfirm = null;
    activity.tv_cancel = null;
    activity.tv_title = null;
    activity.tv_content = null;
  }
}
