/*
 * Binds the two TextViews of the alert_dialog_notice layout, tv_comfirm and tv_title, to fields
 * under a LinearLayout root. inflate creates the layout and passes the root to bind. bind looks up
 * both ids and builds the binding, or throws a NullPointerException naming the first id that is
 * missing.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class AlertDialogNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvComfirm;

  @NonNull
  public final TextView tvTitle;

  private AlertDialogNoticeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvComfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvComfirm = tvComfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the addView below attaches when asked and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.alert_dialog_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogNoticeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // tv_comfirm is looked up before tv_title, so if both are absent the error names tv_comfirm.
    missingId: {
      id = R.id.tv_comfirm;
      TextView tvComfirm = rootView.findViewById(id);
      if (tvComfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, or a ClassCastException replaces the
      // missing-view error.
      return new AlertDialogNoticeBinding((LinearLayout) rootView, tvComfirm, tvTitle);
    }
    // Reached only through a break, so id holds the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
