/*
 * Wraps the view_child_subscription_settings_container layout and exposes only its root
 * LinearLayout; no child is looked up. Both inflate overloads end in bind, which checks the root
 * and wraps it.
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

public final class ViewChildSubscriptionSettingsContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewChildSubscriptionSettingsContainerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChildSubscriptionSettingsContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChildSubscriptionSettingsContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below so that the inflated
    // view, not the parent, is returned.
    View root = inflater.inflate(R.layout.view_child_subscription_settings_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChildSubscriptionSettingsContainerBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation. A null root fails here
    // with a NullPointerException whose message is rootView, and the cast that follows needs a
    // LinearLayout.
    Objects.requireNonNull(rootView, "rootView");

    return new ViewChildSubscriptionSettingsContainerBinding((LinearLayout) rootView);
  }
}
