/*
 * Binds the switchcommon_ui layout: a LinearLayout root that holds a FrameLayout and a
 * RelativeLayout. bind looks up those two by id and then reuses the root as switchUi, so only
 * fl_off and rl_on can be reported as missing.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class SwitchcommonUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flOff;

  @NonNull
  public final RelativeLayout rlOn;

  /**
   * The same object as rootView, set from the root in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout switchUi;

  private SwitchcommonUiBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flOff,
      @NonNull RelativeLayout rlOn, @NonNull LinearLayout switchUi) {
    this.rootView = rootView;
    this.flOff = flOff;
    this.rlOn = rlOn;
    this.switchUi = switchUi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchcommonUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchcommonUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The manual addView below keeps the returned view as
    // the switch root for bind.
    View root = inflater.inflate(R.layout.switchcommon_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchcommonUiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_off;
      FrameLayout flOff = (FrameLayout) rootView.findViewById(id);
      if (flOff == null) {
        break missingId;
      }

      id = R.id.rl_on;
      RelativeLayout rlOn = (RelativeLayout) rootView.findViewById(id);
      if (rlOn == null) {
        break missingId;
      }

      // This runs after both lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view exception.
      LinearLayout switchUi = (LinearLayout) rootView;

      return new SwitchcommonUiBinding((LinearLayout) rootView, flOff, rlOn, switchUi);
    }
    // Reached only from the two breaks above, so id holds either R.id.fl_off or R.id.rl_on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
