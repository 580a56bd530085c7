/*
 * Gives typed access to the dialog_content_circle layout: its LinearLayout root, a GridView and
 * one TextView. bind checks gv_share and then tv_button, stopping at the first one missing. The
 * inflate overloads differ only in whether a parent provides layout parameters and receives the
 * root.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class DialogContentCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvShare;

  @NonNull
  public final TextView tvButton;

  private DialogContentCircleBinding(@NonNull LinearLayout rootView, @NonNull GridView gvShare,
      @NonNull TextView tvButton) {
    this.rootView = rootView;
    this.gvShare = gvShare;
    this.tvButton = tvButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent true and a null parent reaches parent.addView and throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_content_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentCircleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.gv_share;
      GridView gvShare = rootView.findViewById(id);
      if (gvShare == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = rootView.findViewById(id);
      if (tvButton == null) {
        break missingId;
      }

      return new DialogContentCircleBinding((LinearLayout) rootView, gvShare, tvButton);
    }
    // getResourceName turns the int id into its full name, so a missing gv_share is reported by
    // name and tv_button is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
