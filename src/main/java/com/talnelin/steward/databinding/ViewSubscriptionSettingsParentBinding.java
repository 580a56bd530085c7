/*
 * Binds the view_subscription_settings_parent layout: a LinearLayout root with a SwitchCompat, a
 * name label and a divider. inflate builds the layout, and bind resolves the three children in
 * order. If one is missing, bind stops there and raises a NullPointerException that names it;
 * otherwise it builds the binding with all fields non-null.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class ViewSubscriptionSettingsParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final SwitchCompat sParentSettings;

  @NonNull
  public final TextView tvSettingsName;

  /**
   * Typed only as View, so no cast is made when it is found.
   */
  @NonNull
  public final View vSettingsDivider;

  private ViewSubscriptionSettingsParentBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat sParentSettings, @NonNull TextView tvSettingsName,
      @NonNull View vSettingsDivider) {
    this.root = rootView;
    this.sParentSettings = sParentSettings;
    this.tvSettingsName = tvSettingsName;
    this.vSettingsDivider = vSettingsDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewSubscriptionSettingsParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubscriptionSettingsParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false in the inflater call, so the root is added at most once, by addView below;
    // parent, if given, still supplies its layout params.
    View root = inflater.inflate(R.layout.view_subscription_settings_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubscriptionSettingsParentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.s_parent_settings;
      SwitchCompat sParentSettings = (SwitchCompat) rootView.findViewById(id);
      if (sParentSettings == null) {
        break missingId;
      }

      id = R.id.tv_settings_name;
      TextView tvSettingsName = (TextView) rootView.findViewById(id);
      if (tvSettingsName == null) {
        break missingId;
      }

      id = R.id.v_settings_divider;
      // No cast here, so any view type carrying v_settings_divider is accepted.
      View vSettingsDivider = rootView.findViewById(id);
      if (vSettingsDivider == null) {
        break missingId;
      }

      return new ViewSubscriptionSettingsParentBinding((LinearLayout) rootView, sParentSettings,
          tvSettingsName, vSettingsDivider);
    }
    // Only reachable via break; id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
