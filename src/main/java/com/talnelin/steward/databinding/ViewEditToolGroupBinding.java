/*
 * Wraps the view_edit_tool_group layout, whose root must be a LinearLayout, and exposes its
 * toolbar grid and group-name text view as final fields. Both inflate methods end in bind, which
 * looks each child up by ID, so any instance returned holds non-null references to all three
 * views.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.widget.ScrollViewGridView;

public final class ViewEditToolGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ScrollViewGridView myGvToolbar;

  @NonNull
  public final TextView tvGroupName;

  private ViewEditToolGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollViewGridView myGvToolbar, @NonNull TextView tvGroupName) {
    this.root = rootView;
    this.myGvToolbar = myGvToolbar;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewEditToolGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditToolGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the addView below, so bind
    // receives the inflated root itself in both cases.
    View root = inflater.inflate(R.layout.view_edit_tool_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditToolGroupBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still holding that view's ID, so the
    // exception below can name the missing one.
    missingId: {
      id = R.id.my_gv_toolbar;
      ScrollViewGridView myGvToolbar = rootView.findViewById(id);
      if (myGvToolbar == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      return new ViewEditToolGroupBinding((LinearLayout) rootView, myGvToolbar, tvGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
