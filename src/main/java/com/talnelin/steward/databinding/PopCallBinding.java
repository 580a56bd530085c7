/*
 * Wraps the pop_call layout, whose root LinearLayout is also the only exposed view, llCall. Both
 * inflate methods funnel into bind, which needs no id lookups because the single view is the root
 * itself.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

import java.util.Objects;

public final class PopCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCall;

  private PopCallBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCall) {
    this.rootView = rootView;
    this.llCall = llCall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given only for layout parameters, and attaching is done separately, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCallBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // llCall and rootView are the same object, and a root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout llCall = (LinearLayout) rootView;

    return new PopCallBinding((LinearLayout) rootView, llCall);
  }
}
