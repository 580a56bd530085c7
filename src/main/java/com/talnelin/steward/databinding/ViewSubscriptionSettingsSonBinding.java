/*
 * Binds the view_subscription_settings_son layout, a RelativeLayout holding a framework Switch, a
 * name label and a spacer text view. inflate creates the layout and calls bind, which resolves the
 * three children in order and throws on the first missing one, naming it. tv_settings_name is
 * looked up inside this root only, so the same id in other layouts does not clash.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class ViewSubscriptionSettingsSonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * This is android.widget.Switch, not the SwitchCompat type used in the parent layout binding, so
   * callers must use the framework API for it.
   */
  @NonNull
  public final Switch sSonSettings;

  @NonNull
  public final TextView tvSettingsName;

  @NonNull
  public final TextView tvSpace;

  private ViewSubscriptionSettingsSonBinding(@NonNull RelativeLayout rootView,
      @NonNull Switch sSonSettings, @NonNull TextView tvSettingsName, @NonNull TextView tvSpace) {
    this.root = rootView;
    this.sSonSettings = sSonSettings;
    this.tvSettingsName = tvSettingsName;
    this.tvSpace = tvSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewSubscriptionSettingsSonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubscriptionSettingsSonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_subscription_settings_son, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubscriptionSettingsSonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.s_son_settings;
      Switch sSonSettings = (Switch) rootView.findViewById(id);
      if (sSonSettings == null) {
        break missingId;
      }

      id = R.id.tv_settings_name;
      TextView tvSettingsName = (TextView) rootView.findViewById(id);
      if (tvSettingsName == null) {
        break missingId;
      }

      id = R.id.tv_space;
      TextView tvSpace = (TextView) rootView.findViewById(id);
      if (tvSpace == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new ViewSubscriptionSettingsSonBinding((RelativeLayout) rootView, sSonSettings,
          tvSettingsName, tvSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
