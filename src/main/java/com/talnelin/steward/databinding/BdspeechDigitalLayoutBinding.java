/*
 * Binds the bdspeech_digital_layout tree, whose root is a RelativeLayout, to its dialog_linear
 * LinearLayout and tips_container FrameLayout. bind finds the two children by ID in that order. It
 * either builds the binding or throws NullPointerException naming the first one missing.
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

public final class BdspeechDigitalLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dialogLinear;

  @NonNull
  public final FrameLayout tipsContainer;

  private BdspeechDigitalLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dialogLinear, @NonNull FrameLayout tipsContainer) {
    this.rootView = rootView;
    this.dialogLinear = dialogLinear;
    this.tipsContainer = tipsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BdspeechDigitalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BdspeechDigitalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bdspeech_digital_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BdspeechDigitalLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_linear;
      LinearLayout dialogLinear = rootView.findViewById(id);
      if (dialogLinear == null) {
        break missingId;
      }

      // This lookup runs only once dialog_linear was found. If tips_container is absent, the error
      // names tips_container, not dialog_linear.
      id = R.id.tips_container;
      FrameLayout tipsContainer = rootView.findViewById(id);
      if (tipsContainer == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException, even when
      // both children were found.
      return new BdspeechDigitalLayoutBinding((RelativeLayout) rootView, dialogLinear,
          tipsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
