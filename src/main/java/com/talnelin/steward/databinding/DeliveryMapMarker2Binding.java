/*
 * Binds the delivery_map_marker2 layout, a ConstraintLayout root holding one AppCompatTextView,
 * tv_mark. bind makes a single lookup, so it either returns a binding with that view or throws
 * NullPointerException naming tv_mark.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class DeliveryMapMarker2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvMark;

  private DeliveryMapMarker2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvMark) {
    this.rootView = rootView;
    this.tvMark = tvMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryMapMarker2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching; the caller gets a detached
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryMapMarker2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is non-null. Attaching is left to the addView call,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.delivery_map_marker2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryMapMarker2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_mark;
      AppCompatTextView tvMark = rootView.findViewById(id);
      if (tvMark == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new DeliveryMapMarker2Binding((ConstraintLayout) rootView, tvMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
