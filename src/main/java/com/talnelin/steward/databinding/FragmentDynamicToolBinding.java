/*
 * Binds the fragment_dynamic_tool layout, a FrameLayout root with a LinearLayout child whose id is
 * ll_tool. inflate creates the tree and passes its root to bind. bind finds ll_tool and returns a
 * holder of both views, or throws a NullPointerException naming ll_tool when it is absent.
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

public final class FragmentDynamicToolBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llTool;

  private FragmentDynamicToolBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llTool) {
    this.rootView = rootView;
    this.llTool = llTool;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent. The
    // explicit addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dynamic_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicToolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_tool;
      LinearLayout llTool = rootView.findViewById(id);
      if (llTool == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; any other type throws ClassCastException.
      return new FragmentDynamicToolBinding((FrameLayout) rootView, llTool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
