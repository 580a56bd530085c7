/*
 * Inflates or wraps the account-binding layout and exposes its seven child views as final fields,
 * each checked non-null before the object exists. Both inflate overloads end in bind. bind looks
 * every view up by id under the root and throws a NullPointerException naming the first id it
 * cannot find. Otherwise it hands all views to the private constructor, so the root must be a
 * RelativeLayout.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.widget.DeleteContent_Edit;

public final class ActivityBindingAccountBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows ViewBinding's View return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBinding;

  @NonNull
  public final DeleteContent_Edit etAccount;

  @NonNull
  public final DeleteContent_Edit etCode;

  @NonNull
  public final DeleteContent_Edit etPhone;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLine;

  private ActivityBindingAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBinding, @NonNull DeleteContent_Edit etAccount,
      @NonNull DeleteContent_Edit etCode, @NonNull DeleteContent_Edit etPhone,
      @NonNull TextView tvBack, @NonNull TextView tvGetCode, @NonNull TextView tvLine) {
    this.rootView = rootView;
    this.btnBinding = btnBinding;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.tvBack = tvBack;
    this.tvGetCode = tvGetCode;
    this.tvLine = tvLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent from which to build layout parameters for the
    // root, and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters and attaching is always false here, so
    // addView below does it instead; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_binding_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingAccountBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, id holds its resource id.
    int id;
    // A break from this labelled block skips the constructor call below and lands on the error
    // path, with id still holding the view just looked up.
    missingId: {
      id = R.id.btn_binding;
      Button btnBinding = rootView.findViewById(id);
      if (btnBinding == null) {
        break missingId;
      }

      id = R.id.et_account;
      DeleteContent_Edit etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_code;
      DeleteContent_Edit etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      DeleteContent_Edit etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityBindingAccountBinding((RelativeLayout) rootView, btnBinding, etAccount,
          etCode, etPhone, tvBack, tvGetCode, tvLine);
    }
    // The label and this local share a name legally, since Java keeps labels and variables apart;
    // getResourceName turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
