/*
 * Holds typed references to the views of the layout_tips layout: an ImageView ivX, a TextView
 * tvSet, and the LinearLayout root, which is also exposed as llTips. Both inflate overloads end in
 * bind, which looks up the two children by ID and throws if either is absent.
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

public final class LayoutTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivX;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final TextView tvSet;

  private LayoutTipsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivX,
      @NonNull LinearLayout llTips, @NonNull TextView tvSet) {
    this.root = rootView;
    this.ivX = ivX;
    this.llTips = llTips;
    this.tvSet = tvSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; the view is attached by the explicit addView
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_x;
      ImageView ivX = rootView.findViewById(id);
      if (ivX == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a missing iv_x is reported before a wrong root
      // type is noticed, while tv_set is searched for only after the cast succeeds.
      LinearLayout llTips = (LinearLayout) rootView;

      id = R.id.tv_set;
      TextView tvSet = rootView.findViewById(id);
      if (tvSet == null) {
        break missingId;
      }

      return new LayoutTipsBinding((LinearLayout) rootView, ivX, llTips, tvSet);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
