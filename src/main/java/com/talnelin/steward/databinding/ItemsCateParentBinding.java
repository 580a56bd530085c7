/*
 * Holds typed references to the views of the items_cate_parent layout. Both inflate overloads
 * build the view tree and pass its root to bind, which finds each required child by ID and returns
 * a holder only when every lookup succeeds.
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

public final class ItemsCateParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout llCate;

  @NonNull
  public final TextView tvItemCateName;

  @NonNull
  public final View viewLineParent;

  private ItemsCateParentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCate,
      @NonNull TextView tvItemCateName, @NonNull View viewLineParent) {
    this.root = rootView;
    this.llCate = llCate;
    this.tvItemCateName = tvItemCateName;
    this.viewLineParent = viewLineParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemsCateParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsCateParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only supplies layout parameters, and the
    // explicit addView below attaches it when requested.
    View root = inflater.inflate(R.layout.items_cate_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsCateParentBinding bind(@NonNull View rootView) {
    // llCate is the root itself, not a found child, so a root that is not a LinearLayout fails
    // this cast before any lookup.
    LinearLayout llCate = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_item_cate_name;
      TextView tvItemCateName = rootView.findViewById(id);
      if (tvItemCateName == null) {
        break missingId;
      }

      id = R.id.view_line_parent;
      View viewLineParent = rootView.findViewById(id);
      if (viewLineParent == null) {
        break missingId;
      }

      return new ItemsCateParentBinding((LinearLayout) rootView, llCate, tvItemCateName,
          viewLineParent);
    }
    // id keeps the last ID tried, so if tv_item_cate_name is found but view_line_parent is not,
    // the message names view_line_parent.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
