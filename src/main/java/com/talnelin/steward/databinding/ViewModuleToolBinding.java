/*
 * Inflates the view_module_tool layout and holds its image view, text view and root LinearLayout.
 * Callers either inflate a fresh copy or pass an existing view to bind, which resolves each child
 * by id and fails fast when one is absent, so a returned binding never carries a null field.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class ViewModuleToolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTool;

  @NonNull
  public final LinearLayout llTool;

  @NonNull
  public final TextView tvTool;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ViewModuleToolBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTool,
      @NonNull LinearLayout llTool, @NonNull TextView tvTool) {
    this.rootView = rootView;
    this.ivTool = ivTool;
    this.llTool = llTool;
    this.tvTool = tvTool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewModuleToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewModuleToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent only to get matching layout params; whether it joins
    // the parent is decided by the next lines.
    View root = inflater.inflate(R.layout.view_module_tool, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewModuleToolBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_tool;
      ImageView ivTool = rootView.findViewById(id);
      if (ivTool == null) {
        break missingId;
      }

      // llTool is the root view cast, not a child lookup, so it equals getRoot(); a
      // non-LinearLayout root fails with ClassCastException only once iv_tool exists.
      LinearLayout llTool = (LinearLayout) rootView;

      id = R.id.tv_tool;
      TextView tvTool = rootView.findViewById(id);
      if (tvTool == null) {
        break missingId;
      }

      return new ViewModuleToolBinding((LinearLayout) rootView, ivTool, llTool, tvTool);
    }
    // Reports only the first missing view in lookup order: with both children absent, the message
    // names iv_tool.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
