/*
 * Binds the two ImageViews of the alert_dialog_advert layout, iv_advert and iv_del, to fields
 * under a LinearLayout root. inflate creates the layout and passes it to bind, which finds both by
 * id. bind then either builds the binding or throws a NullPointerException naming the missing id.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class AlertDialogAdvertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdvert;

  @NonNull
  public final ImageView ivDel;

  private AlertDialogAdvertBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdvert,
      @NonNull ImageView ivDel) {
    this.rootView = rootView;
    this.ivAdvert = ivAdvert;
    this.ivDel = ivDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true the addView below attaches instead,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.alert_dialog_advert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogAdvertBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // iv_advert is searched first, so when both are missing the error names iv_advert.
    missingId: {
      id = R.id.iv_advert;
      ImageView ivAdvert = rootView.findViewById(id);
      if (ivAdvert == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another view type throws ClassCastException here.
      return new AlertDialogAdvertBinding((LinearLayout) rootView, ivAdvert, ivDel);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
