/*
 * Binds the activity_tool layout, a LinearLayout root with a FrameLayout child, fl_tool_container.
 * inflate creates the tree and bind resolves the child, throwing a NullPointerException naming
 * fl_tool_container when it is missing. The result holds both views for its whole lifetime.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class ActivityToolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root; bind fails rather than leave this null.
   */
  @NonNull
  public final FrameLayout flToolContainer;

  private ActivityToolBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flToolContainer) {
    this.rootView = rootView;
    this.flToolContainer = flToolContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes layout params here. Attaching is done separately so bind
    // always receives the inflated root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_tool_container;
      FrameLayout flToolContainer = rootView.findViewById(id);
      if (flToolContainer == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a missing child is reported before a wrong root type.
      return new ActivityToolBinding((LinearLayout) rootView, flToolContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
