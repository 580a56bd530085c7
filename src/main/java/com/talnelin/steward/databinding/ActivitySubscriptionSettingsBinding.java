/*
 * Wraps the activity_subscription_settings layout, which has a LinearLayout root and one required
 * LinearLayout child, ll_subscription_settings. inflate creates the tree and bind checks for that
 * child. bind throws a NullPointerException with the child's resource name when it is absent, and
 * otherwise returns an instance holding both views.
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

public final class ActivitySubscriptionSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSubscriptionSettings;

  private ActivitySubscriptionSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSubscriptionSettings) {
    this.rootView = rootView;
    this.llSubscriptionSettings = llSubscriptionSettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_subscription_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionSettingsBinding bind(@NonNull View rootView) {
    // Set before the lookup so the code after the labelled block can name the missing view; with a
    // single check, that is always ll_subscription_settings.
    int id;
    missingId: {
      id = R.id.ll_subscription_settings;
      LinearLayout llSubscriptionSettings = rootView.findViewById(id);
      if (llSubscriptionSettings == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the child is found; any other root type gives
      // ClassCastException here.
      return new ActivitySubscriptionSettingsBinding((LinearLayout) rootView,
          llSubscriptionSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
