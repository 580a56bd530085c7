/*
 * Binds the views of the activity_assist_authentication layout (a LinearLayout root with one
 * Button, four EditTexts and two TextViews) to final typed fields. The inflate overloads inflate
 * the layout and pass its root to bind. bind finds each view by ID in declaration order and builds
 * the instance only when all seven are present; otherwise it throws a NullPointerException naming
 * the first missing ID.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class ActivityAssistAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAssistSubmit;

  @NonNull
  public final EditText etOtherJob;

  @NonNull
  public final EditText etOtp;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPhoneCode;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvPhoneCodeBtn;

  /**
   * Private; bind is the only caller, and it calls this only after each of the seven views has
   * passed its null check.
   */
  private ActivityAssistAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAssistSubmit, @NonNull EditText etOtherJob, @NonNull EditText etOtp,
      @NonNull EditText etPhone, @NonNull EditText etPhoneCode, @NonNull TextView tvJob,
      @NonNull TextView tvPhoneCodeBtn) {
    this.rootView = rootView;
    this.btnAssistSubmit = btnAssistSubmit;
    this.etOtherJob = etOtherJob;
    this.etOtp = etOtp;
    this.etPhone = etPhone;
    this.etPhoneCode = etPhoneCode;
    this.tvJob = tvJob;
    this.tvPhoneCodeBtn = tvPhoneCodeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssistAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssistAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching happens below so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_assist_authentication, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssistAuthenticationBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on failure, it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_assist_submit;
      Button btnAssistSubmit = (Button) rootView.findViewById(id);
      if (btnAssistSubmit == null) {
        break missingId;
      }

      id = R.id.et_other_job;
      EditText etOtherJob = (EditText) rootView.findViewById(id);
      if (etOtherJob == null) {
        break missingId;
      }

      id = R.id.et_otp;
      EditText etOtp = (EditText) rootView.findViewById(id);
      if (etOtp == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = (EditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_phone_code;
      EditText etPhoneCode = (EditText) rootView.findViewById(id);
      if (etPhoneCode == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = (TextView) rootView.findViewById(id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_phone_code_btn;
      TextView tvPhoneCodeBtn = (TextView) rootView.findViewById(id);
      if (tvPhoneCodeBtn == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException unless the layout's top element is a
      // LinearLayout.
      return new ActivityAssistAuthenticationBinding((LinearLayout) rootView, btnAssistSubmit,
          etOtherJob, etOtp, etPhone, etPhoneCode, tvJob, tvPhoneCodeBtn);
    }
    // Reached only through a break: e.g. when et_otp is absent the message names et_otp, and
    // et_phone, et_phone_code and the rest are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
