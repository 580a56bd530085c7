/*
 * Holds typed references to the views of the item_jump_mian_list layout. inflate creates the tree
 * and passes it to bind, which finds a HeadImageView, an ImageView and a TextView under a
 * FrameLayout root. Lookups run in a fixed order, and the first absent view stops binding with an
 * exception that names its resource. A caller therefore gets either every field non-null or no
 * binding at all.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.talnelin.steward.R;

public final class ItemJumpMianListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HeadImageView ivItemImg;

  @NonNull
  public final ImageView ivZhu;

  @NonNull
  public final TextView tvItemName;

  private ItemJumpMianListBinding(@NonNull FrameLayout rootView, @NonNull HeadImageView ivItemImg,
      @NonNull ImageView ivZhu, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.ivItemImg = ivItemImg;
    this.ivZhu = ivZhu;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJumpMianListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJumpMianListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_jump_mian_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJumpMianListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_item_img;
      // The lookup is typed as HeadImageView, so the iv_item_img view in this layout must be that
      // class or a subclass. A plain ImageView there would fail this assignment with a
      // ClassCastException.
      HeadImageView ivItemImg = rootView.findViewById(id);
      if (ivItemImg == null) {
        break missingId;
      }

      id = R.id.iv_zhu;
      ImageView ivZhu = rootView.findViewById(id);
      if (ivZhu == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a FrameLayout. Any other root passes all
      // three lookups and then throws ClassCastException here.
      return new ItemJumpMianListBinding((FrameLayout) rootView, ivItemImg, ivZhu, tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
