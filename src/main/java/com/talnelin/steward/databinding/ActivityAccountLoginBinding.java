/*
 * Binds the login layout: inflate builds R.layout.activity_account_login and bind looks up the
 * submit button, the two DeleteContent_Edit inputs, two images and the error text, keeping them in
 * final fields. Lookups run in a fixed order and stop at the first id that finds nothing, which is
 * reported by name in a NullPointerException. The root RelativeLayout is exposed twice, through
 * getRoot and through rlLogin.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.widget.DeleteContent_Edit;

public final class ActivityAccountLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button btnLoginSubmit;

  @NonNull
  public final DeleteContent_Edit etAccount;

  @NonNull
  public final DeleteContent_Edit etPassword;

  @NonNull
  public final ImageView ivLaunch;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Same object as root: bind fills it with the root view itself, not with a child lookup.
   */
  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final TextView tvError;

  private ActivityAccountLoginBinding(@NonNull RelativeLayout root,
      @NonNull Button btnLoginSubmit, @NonNull DeleteContent_Edit etAccount,
      @NonNull DeleteContent_Edit etPassword, @NonNull ImageView ivLaunch, @NonNull ImageView ivLogo,
      @NonNull RelativeLayout rlLogin, @NonNull TextView tvError) {
    this.root = root;
    this.btnLoginSubmit = btnLoginSubmit;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.ivLaunch = ivLaunch;
    this.ivLogo = ivLogo;
    this.rlLogin = rlLogin;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller places the returned root itself, for
    // example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the new root; the optional addView follows, and
    // a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_account_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountLoginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_login_submit;
      Button btnLoginSubmit = (Button) rootView.findViewById(id);
      if (btnLoginSubmit == null) {
        break missingId;
      }

      id = R.id.et_account;
      // The cast needs the view under et_account to be a DeleteContent_Edit or a subclass; any
      // other type throws ClassCastException here rather than the missing-view exception.
      DeleteContent_Edit etAccount = (DeleteContent_Edit) rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_password;
      DeleteContent_Edit etPassword = (DeleteContent_Edit) rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_launch;
      ImageView ivLaunch = (ImageView) rootView.findViewById(id);
      if (ivLaunch == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // The root cannot be absent, so no id is recorded for it and no null check is needed.
      RelativeLayout rlLogin = (RelativeLayout) rootView;

      id = R.id.tv_error;
      TextView tvError = (TextView) rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      return new ActivityAccountLoginBinding((RelativeLayout) rootView, btnLoginSubmit, etAccount,
          etPassword, ivLaunch, ivLogo, rlLogin, tvError);
    }
    // For example, if every view up to iv_logo exists but tv_error does not, id holds
    // R.id.tv_error and the message ends with id/tv_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
