/*
 * Binds TokenOutOfDateActivity's title and confirm views from its layout and sends confirm taps to
 * confirm() through a debouncing listener. unbind sets both fields to null, detaches the listener
 * and throws if it is called twice.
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

public class TokenOutOfDateActivity_ViewBinding implements Unbinder {
  private TokenOutOfDateActivity activity;

  private View confirmView;

  @UiThread
  public TokenOutOfDateActivity_ViewBinding(TokenOutOfDateActivity target) {
    // The decor-view lookup needs the content view to be in place before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TokenOutOfDateActivity_ViewBinding(final TokenOutOfDateActivity activity, View source) {
    this.activity = activity;

    View view;
    activity.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Binding fails with the quoted field and method names if tv_confirm is absent.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'confirm'");
    activity.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    confirmView = view;
    // Debouncing filters rapid repeat taps, so one burst of taps sends a single logout request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.confirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TokenOutOfDateActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.tv_title = null;
    activity.tv_confirm = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
