/*
 * Holds typed references to the views of the items_cate_parent_child layout: a MyGridView, a
 * LinearLayout, a TextView and a View. inflate builds the tree and delegates to bind, which
 * resolves all four children by ID in a fixed order and builds the holder only if none is missing.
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
import com.talnelin.steward.mvp.view.widget.drag.MyGridView;

public final class ItemsCateParentChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final MyGridView gvToolbar;

  @NonNull
  public final LinearLayout llCate;

  @NonNull
  public final TextView tvItemCateName;

  @NonNull
  public final View viewLineParent;

  private ItemsCateParentChildBinding(@NonNull LinearLayout rootView,
      @NonNull MyGridView gvToolbar, @NonNull LinearLayout llCate,
      @NonNull TextView tvItemCateName, @NonNull View viewLineParent) {
    this.root = rootView;
    this.gvToolbar = gvToolbar;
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
  public static ItemsCateParentChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsCateParentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only contributes layout parameters; attachment, if
    // asked for, happens through the addView call that follows.
    View root = inflater.inflate(R.layout.items_cate_parent_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsCateParentChildBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below and skips
    // construction. The lookups run gv_toolbar, ll_cate, tv_item_cate_name, view_line_parent, so
    // only the first missing one is ever reported.
    missingId: {
      id = R.id.gv_toolbar;
      MyGridView gvToolbar = rootView.findViewById(id);
      if (gvToolbar == null) {
        break missingId;
      }

      // Unlike items_cate_parent, ll_cate here is searched for by ID rather than taken from the
      // root; findViewById also matches the root itself if it carries that ID.
      id = R.id.ll_cate;
      LinearLayout llCate = rootView.findViewById(id);
      if (llCate == null) {
        break missingId;
      }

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

      // The root must be a LinearLayout, since it is cast here only after all four lookups
      // succeed.
      return new ItemsCateParentChildBinding((LinearLayout) rootView, gvToolbar, llCate,
          tvItemCateName, viewLineParent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
