/*
 * Holds typed references to the views of the layout_tips_permis layout, matching the tips layout
 * in shape: ivX, tvSet, and the LinearLayout root exposed again as llTipsPermis. inflate creates
 * the tree and bind resolves the children, returning a holder only when both exist.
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

public final class LayoutTipsPermisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivX;

  @NonNull
  public final LinearLayout llTipsPermis;

  @NonNull
  public final TextView tvSet;

  private LayoutTipsPermisBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivX,
      @NonNull LinearLayout llTipsPermis, @NonNull TextView tvSet) {
    this.root = rootView;
    this.ivX = ivX;
    this.llTipsPermis = llTipsPermis;
    this.tvSet = tvSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutTipsPermisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTipsPermisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As elsewhere, the inflater does not attach the view; parent only shapes its layout
    // parameters until the addView below runs.
    View root = inflater.inflate(R.layout.layout_tips_permis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTipsPermisBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_x;
      ImageView ivX = rootView.findViewById(id);
      if (ivX == null) {
        break missingId;
      }

      // llTipsPermis aliases the root, so getRoot() and llTipsPermis return the same object; a
      // non-LinearLayout root fails here, after iv_x is found but before tv_set is searched.
      LinearLayout llTipsPermis = (LinearLayout) rootView;

      id = R.id.tv_set;
      TextView tvSet = rootView.findViewById(id);
      if (tvSet == null) {
        break missingId;
      }

      return new LayoutTipsPermisBinding((LinearLayout) rootView, ivX, llTipsPermis, tvSet);
    }
    // id holds the ID whose lookup returned null, so the message names either iv_x or tv_set.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
