/*
 * Gives typed access to the item_multiline layout, a LinearLayout with two ImageViews and a
 * TextView. inflate creates the tree, and bind finds iv_mode, iv_select and tv_mode_name in that
 * order, building the holder only after all three are non-null. The holder keeps no other state,
 * so one instance per inflated view tree is enough.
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

public final class ItemMultilineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMode;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvModeName;

  private ItemMultilineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMode,
      @NonNull ImageView ivSelect, @NonNull TextView tvModeName) {
    this.rootView = rootView;
    this.ivMode = ivMode;
    this.ivSelect = ivSelect;
    this.tvModeName = tvModeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultilineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultilineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fully qualified android.view.View is the same type as the imported View. The view is
    // added to parent only when attachToParent is true, which needs a non-null parent.
    android.view.View view = inflater.inflate(R.layout.item_multiline, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemMultilineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_mode;
      ImageView ivMode = rootView.findViewById(id);
      if (ivMode == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_mode_name;
      TextView tvModeName = rootView.findViewById(id);
      if (tvModeName == null) {
        break missingId;
      }

      return new ItemMultilineBinding((LinearLayout) rootView, ivMode, ivSelect, tvModeName);
    }
    // Reached only through a break, when id holds the first ID whose lookup failed. For example,
    // if iv_select is absent the message ends with its resource name and tv_mode_name is never
    // searched.
    java.lang.String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
