/*
 * Binds the two children of the activity_select_operate_item layout, a Button and a ListView, to
 * typed final fields under a LinearLayout root. Both inflate overloads inflate the layout and pass
 * its root to bind, which requires both ids to be present before it builds the holder.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class ActivitySelectOperateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBindPick;

  @NonNull
  public final ListView lvCheck;

  private ActivitySelectOperateItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBindPick, @NonNull ListView lvCheck) {
    this.rootView = rootView;
    this.btnBindPick = btnBindPick;
    this.lvCheck = lvCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectOperateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectOperateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so bind gets the layout root; addView below
    // does the attaching when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_operate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectOperateItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If btn_bind_pick is missing, the lookup for lv_check never runs and the error names
    // btn_bind_pick.
    missingId: {
      id = R.id.btn_bind_pick;
      Button btnBindPick = rootView.findViewById(id);
      if (btnBindPick == null) {
        break missingId;
      }

      id = R.id.lv_check;
      ListView lvCheck = rootView.findViewById(id);
      if (lvCheck == null) {
        break missingId;
      }

      return new ActivitySelectOperateItemBinding((LinearLayout) rootView, btnBindPick, lvCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
