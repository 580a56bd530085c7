/*
 * Holds typed references into the feedback_floating_view layout: its LinearLayout root and an
 * ImageView with the ID icon. Both inflate overloads lead to bind. bind requires icon and
 * otherwise throws a NullPointerException naming it. The root is stored twice, once as root and
 * once as llFloating.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class FeedbackFloatingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView icon;

  /**
   * Refers to the same LinearLayout object as root, because bind assigns the root view to both
   * fields.
   */
  @NonNull
  public final LinearLayout llFloating;

  private FeedbackFloatingViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout llFloating) {
    this.root = rootView;
    this.icon = icon;
    this.llFloating = llFloating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FeedbackFloatingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackFloatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feedback_floating_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackFloatingViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // No lookup is done here: the root view itself fills llFloating. The cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout llFloating = (LinearLayout) rootView;

      return new FeedbackFloatingViewBinding((LinearLayout) rootView, icon, llFloating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
