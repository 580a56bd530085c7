/*
 * Binds the two Switch children of the activity_setting layout to final fields under a
 * LinearLayout root. bind checks the switches in the order they are declared and either returns a
 * complete holder or throws, naming the first absent id; the inflate overloads only add inflation
 * in front of that check.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch swVibrate;

  @NonNull
  public final Switch swVoice;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull Switch swVibrate,
      @NonNull Switch swVoice) {
    this.rootView = rootView;
    this.swVibrate = swVibrate;
    this.swVoice = swVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The assignment casts to android.widget.Switch, so a view of another class under sw_vibrate
      // or sw_voice fails with ClassCastException rather than at the null check.
      id = R.id.sw_vibrate;
      Switch swVibrate = rootView.findViewById(id);
      if (swVibrate == null) {
        break missingId;
      }

      id = R.id.sw_voice;
      Switch swVoice = rootView.findViewById(id);
      if (swVoice == null) {
        break missingId;
      }

      // Because of this root cast, bind accepts any View in its signature but only succeeds for a
      // LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, swVibrate, swVoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
