/*
 * Binds an item_allot_material_detail layout, a RelativeLayout root holding an image view and two
 * text views. Inflation goes through inflate, which hands the root to bind. bind finds the three
 * children by ID, throws on the first one absent, and otherwise builds the binding through the
 * private constructor.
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

public final class ItemAllotMaterialDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAllotDetail;

  @NonNull
  public final TextView tvAllotName;

  @NonNull
  public final TextView tvMaterialNum;

  private ItemAllotMaterialDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAllotDetail, @NonNull TextView tvAllotName,
      @NonNull TextView tvMaterialNum) {
    this.rootView = rootView;
    this.ivAllotDetail = ivAllotDetail;
    this.tvAllotName = tvAllotName;
    this.tvMaterialNum = tvMaterialNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllotMaterialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllotMaterialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the item root itself and the optional addView
    // below attaches it. Calling with attachToParent true and no parent fails there.
    View root = inflater.inflate(R.layout.item_allot_material_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllotMaterialDetailBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    // Checks run iv_allot_detail first, then tv_allot_name, then tv_material_num. With the last
    // two both missing, the message names tv_allot_name.
    missingId: {
      id = R.id.iv_allot_detail;
      ImageView ivAllotDetail = rootView.findViewById(id);
      if (ivAllotDetail == null) {
        break missingId;
      }

      id = R.id.tv_allot_name;
      TextView tvAllotName = rootView.findViewById(id);
      if (tvAllotName == null) {
        break missingId;
      }

      id = R.id.tv_material_num;
      TextView tvMaterialNum = rootView.findViewById(id);
      if (tvMaterialNum == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, and only after all
      // three children were found.
      return new ItemAllotMaterialDetailBinding((RelativeLayout) rootView, ivAllotDetail,
          tvAllotName, tvMaterialNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
