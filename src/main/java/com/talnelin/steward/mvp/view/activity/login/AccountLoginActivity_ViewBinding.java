/*
 * Connects AccountLoginActivity's annotated views and callbacks to its layout. The constructor
 * finds the account and password fields, casts each to DeleteContent_Edit and adds a TextWatcher
 * whose afterTextChanged calls the activity's onTextChanged. It then fills tvError, ivLaunch and
 * btnLoginSubmit and sends submit clicks to onClick through a debouncing listener. The watchers
 * and views are kept in fields so unbind can remove exactly the listeners added here. unbind
 * clears every bound field and listener and may run only once.
 */
package com.talnelin.steward.mvp.view.activity.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.widget.DeleteContent_Edit;

public class AccountLoginActivity_ViewBinding implements Unbinder {
  private AccountLoginActivity target;

  private View viewLoginSubmit;

  private TextWatcher accountTextWatcher;

  private View viewAccount;

  private TextWatcher passwordTextWatcher;

  private View viewPassword;

  @UiThread
  public AccountLoginActivity_ViewBinding(AccountLoginActivity target) {
    // Without an explicit source view, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountLoginActivity_ViewBinding(final AccountLoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_account, "field 'etAccount' and method 'onTextChanged'");
    // The description strings name the field and method in the exception thrown when the id is
    // missing or the view has a different type.
    target.etAccount = Utils.castView(view, R.id.et_account, "field 'etAccount'", DeleteContent_Edit.class);
    viewAccount = view;
    // Only afterTextChanged forwards, matching the AFTER_TEXT_CHANGED callback the activity asked
    // for; the other two methods do nothing.
    accountTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onTextChanged();
      }
    };
    ((TextView) view).addTextChangedListener(accountTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_password, "field 'etPassword' and method 'onTextChanged'");
    target.etPassword = Utils.castView(view, R.id.et_password, "field 'etPassword'", DeleteContent_Edit.class);
    viewPassword = view;
    // A second watcher of the same form is added to the password field, so edits to either field
    // reach the same onTextChanged.
    passwordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onTextChanged();
      }
    };
    ((TextView) view).addTextChangedListener(passwordTextWatcher);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.ivLaunch = Utils.findRequiredViewAsType(source, R.id.iv_launch, "field 'ivLaunch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_login_submit, "field 'btnLoginSubmit' and method 'onClick'");
    target.btnLoginSubmit = Utils.castView(view, R.id.btn_login_submit, "field 'btnLoginSubmit'", Button.class);
    viewLoginSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountLoginActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAccount = null;
    target.etPassword = null;
    target.tvError = null;
    target.ivLaunch = null;
    target.btnLoginSubmit = null;

    ((TextView) viewAccount).removeTextChangedListener(accountTextWatcher);
    // Each watcher is removed from the view it was added to before the references are dropped, so
    // later edits no longer call into the activity.
    accountTextWatcher = null;
    viewAccount = null;
    ((TextView) viewPassword).removeTextChangedListener(passwordTextWatcher);
    passwordTextWatcher = null;
    viewPassword = null;

    // Clearing the click listener stops taps from reaching onClick after unbind.
    viewLoginSubmit.setOnClickListener(null);
    viewLoginSubmit = null;
  }
}
