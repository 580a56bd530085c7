/*
 * Gives typed access to the views of the item_canceled_material_detail layout. Either inflate
 * builds the view tree and passes its root to bind, or a caller passes an already inflated root to
 * bind directly. bind looks up three child views by ID and stores them, with the root, in final
 * fields, so callers read fields instead of calling findViewById again.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class ItemCanceledMaterialDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAllotDetail;

  @NonNull
  public final TextView tvBackNum;

  @NonNull
  public final TextView tvMaterialName;

  /**
   * Private, so every instance comes from bind, and only after all three lookups have returned
   * non-null views.
   */
  private ItemCanceledMaterialDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAllotDetail, @NonNull TextView tvBackNum,
      @NonNull TextView tvMaterialName) {
    this.rootView = rootView;
    this.ivAllotDetail = ivAllotDetail;
    this.tvBackNum = tvBackNum;
    this.tvMaterialName = tvMaterialName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCanceledMaterialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCanceledMaterialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a non-null parent still
    // resolves the root's layout params; attaching happens below only when requested.
    View root = inflater.inflate(R.layout.item_canceled_material_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCanceledMaterialDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each break leaves this block with id still holding the ID just tried; reaching the return
    // means no lookup was null.
    missingId: {
      id = R.id.iv_allot_detail;
      ImageView ivAllotDetail = rootView.findViewById(id);
      if (ivAllotDetail == null) {
        break missingId;
      }

      id = R.id.tv_back_num;
      TextView tvBackNum = rootView.findViewById(id);
      if (tvBackNum == null) {
        break missingId;
      }

      id = R.id.tv_material_name;
      TextView tvMaterialName = rootView.findViewById(id);
      if (tvMaterialName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemCanceledMaterialDetailBinding((RelativeLayout) rootView, ivAllotDetail,
          tvBackNum, tvMaterialName);
    }
    // Example: if tv_back_num is absent, id is still R.id.tv_back_num, so the message ends with a
    // name of the form package:id/tv_back_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
