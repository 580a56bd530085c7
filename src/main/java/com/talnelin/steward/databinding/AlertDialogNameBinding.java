/*
 * Binds the ImageView and three TextViews of the alert_dialog_name layout to public final fields
 * under a LinearLayout root. The inflate overloads build the layout and pass its root to bind,
 * which can also be called on an existing root. bind looks up the views one by one and only
 * creates the binding when all four are found. If one is absent, it throws a NullPointerException
 * naming that id.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class AlertDialogNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final TextView tvCause;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvIsName;

  /**
   * Private, so every instance comes from bind with all four views already checked for null.
   */
  private AlertDialogNameBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivName,
      @NonNull TextView tvCause, @NonNull TextView tvConfirm, @NonNull TextView tvIsName) {
    this.rootView = rootView;
    this.ivName = ivName;
    this.tvCause = tvCause;
    this.tvConfirm = tvConfirm;
    this.tvIsName = tvIsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent is handled by addView below, which needs a
    // non-null parent when it is true.
    View root = inflater.inflate(R.layout.alert_dialog_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogNameBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups stop at the first miss, so only that id is reported; with both tv_cause and
    // tv_is_name absent, the message names tv_cause.
    missingId: {
      id = R.id.iv_name;
      ImageView ivName = rootView.findViewById(id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.tv_cause;
      TextView tvCause = rootView.findViewById(id);
      if (tvCause == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_is_name;
      TextView tvIsName = rootView.findViewById(id);
      if (tvIsName == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new AlertDialogNameBinding((LinearLayout) rootView, ivName, tvCause, tvConfirm,
          tvIsName);
    }
    // Only a break reaches this line, so id is the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
