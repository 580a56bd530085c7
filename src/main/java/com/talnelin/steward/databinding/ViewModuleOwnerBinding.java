/*
 * Inflates the view_module_owner layout and exposes its image, text and root LinearLayout as
 * fields. Both inflate overloads end in bind, which looks up each required child by id and either
 * builds the binding or throws, naming the first id it could not find.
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

public final class ViewModuleOwnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOwner;

  @NonNull
  public final LinearLayout llOwner;

  @NonNull
  public final TextView tvOwner;

  /**
   * Private, so each instance comes from bind, which has already checked that every argument is
   * non-null.
   */
  private ViewModuleOwnerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOwner,
      @NonNull LinearLayout llOwner, @NonNull TextView tvOwner) {
    this.rootView = rootView;
    this.ivOwner = ivOwner;
    this.llOwner = llOwner;
    this.tvOwner = tvOwner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewModuleOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewModuleOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from the parent
    // without attaching it, so the returned view is the layout root and not the parent.
    View root = inflater.inflate(R.layout.view_module_owner, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewModuleOwnerBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_owner;
      ImageView ivOwner = rootView.findViewById(id);
      if (ivOwner == null) {
        break missingId;
      }

      // The root itself serves as llOwner, so llOwner and getRoot() are one object; a root that is
      // not a LinearLayout throws ClassCastException here, but only after iv_owner was found.
      LinearLayout llOwner = (LinearLayout) rootView;

      id = R.id.tv_owner;
      TextView tvOwner = rootView.findViewById(id);
      if (tvOwner == null) {
        break missingId;
      }

      return new ViewModuleOwnerBinding((LinearLayout) rootView, ivOwner, llOwner, tvOwner);
    }
    // id still holds the last id tried; if iv_owner was found but tv_owner was not, it is
    // R.id.tv_owner and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
