/*
 * Builds a typed holder over an inflated layout whose root must be a LinearLayout. inflate turns
 * the layout resource into views and hands the root to bind, which finds two Buttons by id and
 * passes them to the private constructor. Both paths end in bind, so a missing view fails the same
 * way whether the tree was inflated here or elsewhere.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class ActivityCheckBalanceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnTransfer;

  private ActivityCheckBalanceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnTransfer) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnTransfer = btnTransfer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckBalanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the explicit addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_check_balance_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckBalanceDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_transfer;
      Button btnTransfer = rootView.findViewById(id);
      if (btnTransfer == null) {
        break missingId;
      }

      return new ActivityCheckBalanceDetailBinding((LinearLayout) rootView, btnCancel, btnTransfer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id holds whichever of the two ids failed; with both buttons
    // absent the message names btn_cancel, the first one checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
