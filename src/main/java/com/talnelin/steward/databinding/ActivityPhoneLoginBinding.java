/*
 * Gives typed, named access to the views of the phone login layout. inflate creates the tree from
 * activity_phone_login and passes the root to bind. bind looks up each required view by id in a
 * fixed order and throws, naming the first one missing. Otherwise it hands the views to the
 * private constructor, and getRoot returns the root RelativeLayout.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.widget.DeleteContent_Edit;

/**
 * Fields are final and assigned once, so each instance stays tied to the tree that was bound.
 */
public final class ActivityPhoneLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final Button btnLoginSubmit;

  @NonNull
  public final Button btnWithoutCodeSubmit;

  /**
   * This and the next three fields are typed DeleteContent_Edit, so the matching layout elements
   * must be that class or the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final DeleteContent_Edit etAccount;

  @NonNull
  public final DeleteContent_Edit etImageCode;

  @NonNull
  public final DeleteContent_Edit etMobile;

  @NonNull
  public final DeleteContent_Edit etNumberCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImageCode;

  @NonNull
  public final ImageView ivLaunch;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llImageCode;

  @NonNull
  public final LinearLayout llNumberCode;

  /**
   * Holds the same object as rootLayout, since bind takes it from the root view itself rather than
   * by id lookup.
   */
  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvNumberCode;

  private ActivityPhoneLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnLoginSubmit, @NonNull Button btnWithoutCodeSubmit,
      @NonNull DeleteContent_Edit etAccount, @NonNull DeleteContent_Edit etImageCode,
      @NonNull DeleteContent_Edit etMobile, @NonNull DeleteContent_Edit etNumberCode,
      @NonNull ImageView ivBack, @NonNull ImageView ivImageCode, @NonNull ImageView ivLaunch,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llImageCode,
      @NonNull LinearLayout llNumberCode, @NonNull RelativeLayout rlLogin,
      @NonNull TextView tvError, @NonNull TextView tvNumberCode) {
    this.rootLayout = rootView;
    this.btnLoginSubmit = btnLoginSubmit;
    this.btnWithoutCodeSubmit = btnWithoutCodeSubmit;
    this.etAccount = etAccount;
    this.etImageCode = etImageCode;
    this.etMobile = etMobile;
    this.etNumberCode = etNumberCode;
    this.ivBack = ivBack;
    this.ivImageCode = ivImageCode;
    this.ivLaunch = ivLaunch;
    this.ivLogo = ivLogo;
    this.llImageCode = llImageCode;
    this.llNumberCode = llNumberCode;
    this.rlLogin = rlLogin;
    this.tvError = tvError;
    this.tvNumberCode = tvNumberCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here; attaching is done by the explicit
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id holding the id just tried, so the message
    // after it names the first missing view. For example, if every view before iv_logo is found
    // but iv_logo is not, the message ends in id/iv_logo and no later id is checked.
    missingId: {
      id = R.id.btn_login_submit;
      Button btnLoginSubmit = rootView.findViewById(id);
      if (btnLoginSubmit == null) {
        break missingId;
      }

      id = R.id.btn_without_code_submit;
      Button btnWithoutCodeSubmit = rootView.findViewById(id);
      if (btnWithoutCodeSubmit == null) {
        break missingId;
      }

      id = R.id.et_account;
      DeleteContent_Edit etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_image_code;
      DeleteContent_Edit etImageCode = rootView.findViewById(id);
      if (etImageCode == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      DeleteContent_Edit etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_number_code;
      DeleteContent_Edit etNumberCode = rootView.findViewById(id);
      if (etNumberCode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_image_code;
      ImageView ivImageCode = rootView.findViewById(id);
      if (ivImageCode == null) {
        break missingId;
      }

      id = R.id.iv_launch;
      ImageView ivLaunch = rootView.findViewById(id);
      if (ivLaunch == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_image_code;
      LinearLayout llImageCode = rootView.findViewById(id);
      if (llImageCode == null) {
        break missingId;
      }

      id = R.id.ll_number_code;
      LinearLayout llNumberCode = rootView.findViewById(id);
      if (llNumberCode == null) {
        break missingId;
      }

      // No lookup and no null check: rootView itself is used. The cast throws ClassCastException
      // if the root is not a RelativeLayout, even when every earlier lookup succeeded.
      RelativeLayout rlLogin = (RelativeLayout) rootView;

      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_number_code;
      TextView tvNumberCode = rootView.findViewById(id);
      if (tvNumberCode == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so it and rlLogin refer to the same
      // view.
      return new ActivityPhoneLoginBinding((RelativeLayout) rootView, btnLoginSubmit,
          btnWithoutCodeSubmit, etAccount, etImageCode, etMobile, etNumberCode, ivBack,
          ivImageCode, ivLaunch, ivLogo, llImageCode, llNumberCode, rlLogin, tvError, tvNumberCode);
    }
    // Runs only after a break; getResourceName turns the integer id into its package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
