/*
 * Binds a layout whose root is itself the only referenced view, a TextView, so there are no child
 * lookups and getRoot is the whole binding.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class ViewSubscriptionSettingsTypeBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  private ViewSubscriptionSettingsTypeBinding(@NonNull TextView rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static ViewSubscriptionSettingsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubscriptionSettingsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here; addView below attaches, so a null parent with attachToParent true
    // throws.
    View root = inflater.inflate(R.layout.view_subscription_settings_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubscriptionSettingsTypeBinding bind(@NonNull View rootView) {
    // With no findViewById call, a null root would otherwise be stored as the binding's root
    // without error. The cast below throws ClassCastException for any non-TextView root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewSubscriptionSettingsTypeBinding((TextView) rootView);
  }
}
