/*
 * Wraps the float_window_steward layout, whose root is a single SimpleDraweeView with no child
 * views to look up. bind makes no findViewById call: it rejects a null root explicitly and reuses
 * the root as floatImage.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talnelin.steward.R;

public final class FloatWindowStewardBinding implements ViewBinding {
  @NonNull
  private final SimpleDraweeView root;

  @NonNull
  public final SimpleDraweeView floatImage;

  private FloatWindowStewardBinding(@NonNull SimpleDraweeView rootView,
      @NonNull SimpleDraweeView floatImage) {
    this.root = rootView;
    this.floatImage = floatImage;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return root;
  }

  @NonNull
  public static FloatWindowStewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatWindowStewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.float_window_steward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatWindowStewardBinding bind(@NonNull View rootView) {
    // With no lookup that could fail, this explicit check is the only validation. A null root
    // throws a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // floatImage and root end up as the same object, so either can be used to load an image.
    SimpleDraweeView floatImage = (SimpleDraweeView) rootView;

    return new FloatWindowStewardBinding((SimpleDraweeView) rootView, floatImage);
  }
}
