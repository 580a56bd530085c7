/*
 * Binds the activity_tool_bridge_query layout, whose LinearLayout root contains a FrameLayout with
 * id fl_tool_container, the same child id that ActivityToolBinding uses against a different layout
 * file. inflate creates the tree and bind resolves that one child. If the child is absent, bind
 * throws a NullPointerException with its resource name.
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

public final class ActivityToolBridgeQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flToolContainer;

  private ActivityToolBridgeQueryBinding(@NonNull LinearLayout rootView,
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
  public static ActivityToolBridgeQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolBridgeQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the layout's own root, then adds it to parent only on
    // request; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_tool_bridge_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolBridgeQueryBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the throw after the block can name it.
    int id;
    missingId: {
      id = R.id.fl_tool_container;
      FrameLayout flToolContainer = rootView.findViewById(id);
      if (flToolContainer == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; the cast runs only once the container has been found.
      return new ActivityToolBridgeQueryBinding((LinearLayout) rootView, flToolContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
