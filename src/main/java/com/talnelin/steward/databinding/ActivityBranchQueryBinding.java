/*
 * Binds the activity_branch_query layout, a LinearLayout root holding a ListView, lv_branch, and a
 * TextView, tv_cancel. inflate overloads inflate without attaching, optionally add the root to the
 * parent, and delegate to bind. bind either returns a binding with both views or throws a
 * NullPointerException naming the first missing id.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class ActivityBranchQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvBranch;

  @NonNull
  public final TextView tvCancel;

  private ActivityBranchQueryBinding(@NonNull LinearLayout rootView, @NonNull ListView lvBranch,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.lvBranch = lvBranch;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBranchQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form leaves the root detached and without a parent for layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBranchQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_branch_query, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBranchQueryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      // lv_branch is looked up first; if it and tv_cancel are both absent, the error names
      // lv_branch.
      id = R.id.lv_branch;
      ListView lvBranch = rootView.findViewById(id);
      if (lvBranch == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityBranchQueryBinding((LinearLayout) rootView, lvBranch, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
