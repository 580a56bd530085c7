/*
 * Binds the activity_branch_item layout, a LinearLayout root holding two TextViews, tv_org_code
 * and tv_org_name. inflate always inflates without attaching, optionally adds the root to the
 * given parent itself, then calls bind. bind either returns a binding holding both views or throws
 * a NullPointerException naming the first missing id.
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

public final class ActivityBranchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOrgCode;

  @NonNull
  public final TextView tvOrgName;

  private ActivityBranchItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOrgCode,
      @NonNull TextView tvOrgName) {
    this.rootView = rootView;
    this.tvOrgCode = tvOrgCode;
    this.tvOrgName = tvOrgName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBranchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout parameters from one and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBranchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_branch_item, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so callers passing true must supply a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBranchItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      // tv_org_code is checked first, so if both views are absent the message names tv_org_code
      // rather than tv_org_name.
      id = R.id.tv_org_code;
      TextView tvOrgCode = rootView.findViewById(id);
      if (tvOrgCode == null) {
        break missingId;
      }

      id = R.id.tv_org_name;
      TextView tvOrgName = rootView.findViewById(id);
      if (tvOrgName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ActivityBranchItemBinding((LinearLayout) rootView, tvOrgCode, tvOrgName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
