/*
 * Connects AccountDeleteActivity's annotated members to its layout. The constructor finds the
 * RecyclerView and the back button in the source view, assigns the list to the activity field and
 * routes back-button clicks to OnClick through a debouncing listener. unbind undoes this and may
 * run only once: a second call finds target null and throws IllegalStateException.
 */
package com.talnelin.steward.mvp.view.activity.login;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelin.steward.R;

public class AccountDeleteActivity_ViewBinding implements Unbinder {
  private AccountDeleteActivity target;

  private View viewSwitchBack;

  @UiThread
  public AccountDeleteActivity_ViewBinding(AccountDeleteActivity target) {
    // Without an explicit source view, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountDeleteActivity_ViewBinding(final AccountDeleteActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_account_delete_list, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_switch_back, "method 'OnClick'");
    viewSwitchBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountDeleteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    viewSwitchBack.setOnClickListener(null);
    viewSwitchBack = null;
  }
}
