/*
 * Binds TokenOutSwitchActivity's title and confirm views from a root view, routes confirm clicks
 * to its confirm() method, and undoes this wiring in unbind. The one-argument constructor uses the
 * window's decor view as the root, so it must run after the activity's content view is set. unbind
 * works only once; a second call throws because target is already null.
 */
package com.talnelin.steward.mvp.view.activity.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelin.steward.R;

public class TokenOutSwitchActivity_ViewBinding implements Unbinder {
  private TokenOutSwitchActivity target;

  private View viewConfirm;

  @UiThread
  public TokenOutSwitchActivity_ViewBinding(TokenOutSwitchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TokenOutSwitchActivity_ViewBinding(final TokenOutSwitchActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'confirm'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    viewConfirm = view;
    // The anonymous listener holds the activity through target, and DebouncingOnClickListener
    // filters rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TokenOutSwitchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_confirm = null;

    // Clearing the listener drops the view's reference to the activity that the anonymous listener
    // captured.
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
