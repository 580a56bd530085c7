/*
 * Connects LoginAuthorizeActivity's fields and click handlers to the views in its layout, and
 * later clears those links. The constructor looks up each required view by id and casts it into
 * the matching field. It wraps the confirm, reject and back views in debouncing listeners that
 * call confirmClick, negativeClick and back. unbind nulls the fields and listeners and may run
 * only once per binding.
 */
package com.talnelin.steward.mvp.view.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelin.steward.R;

public class LoginAuthorizeActivity_ViewBinding implements Unbinder {
  private LoginAuthorizeActivity target;

  private View btnConfirmView;
  private View btnNegativeView;
  private View llBackView;

  @UiThread
  public LoginAuthorizeActivity_ViewBinding(LoginAuthorizeActivity target) {
    // The one-argument form searches the whole window decor view, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginAuthorizeActivity_ViewBinding(final LoginAuthorizeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field description if the id is missing or the
    // view has another type.
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.ll_jump = Utils.findRequiredViewAsType(source, R.id.ll_jump, "field 'll_jump'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'confirmClick'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    // Clickable views are kept so unbind can remove their listeners later.
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_negative, "field 'btn_negative' and method 'negativeClick'");
    target.btn_negative = Utils.castView(view, R.id.btn_negative, "field 'btn_negative'", Button.class);
    btnNegativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.negativeClick();
      }
    });
    target.rl_time = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rl_time'", RelativeLayout.class);
    // ll_back has no field in the activity; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'back'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginAuthorizeActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;
    target.tv_title = null;
    target.tv_name = null;
    target.ll_jump = null;
    target.btn_confirm = null;
    target.btn_negative = null;
    target.rl_time = null;

    // Removing the listeners drops their references to the activity held by the views.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    btnNegativeView.setOnClickListener(null);
    btnNegativeView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
