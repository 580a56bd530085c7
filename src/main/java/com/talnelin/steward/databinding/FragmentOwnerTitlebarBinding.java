/*
 * Inflates or wraps the fragment_owner_titlebar layout and exposes its RelativeLayout root and one
 * TextView, tvTool, as typed fields. Both inflate overloads end in bind, which resolves tvTool
 * once by id and throws if it is absent, so every returned binding holds non-null views that stay
 * fixed for its lifetime.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class FragmentOwnerTitlebarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTool;

  private FragmentOwnerTitlebarBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTool) {
    this.rootView = rootView;
    this.tvTool = tvTool;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnerTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams for, so the root's
    // layout_ attributes are not applied until the view is later added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnerTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching LayoutParams; attachment is
    // always false here and done by hand below, so a null parent works unless attachToParent is
    // true, in which case addView throws.
    View root = inflater.inflate(R.layout.fragment_owner_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnerTitlebarBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      TextView tvTool = rootView.findViewById(R.id.tv_tool);
      if (tvTool == null) {
        id = R.id.tv_tool;
        break missingId;
      }
      // The root cast is only checked here: a layout whose root is not a RelativeLayout passes the
      // lookup and then throws ClassCastException.
      return new FragmentOwnerTitlebarBinding((RelativeLayout) rootView, tvTool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
