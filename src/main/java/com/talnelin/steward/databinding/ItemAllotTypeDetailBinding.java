/*
 * Wraps the item_allot_type_detail layout: a RelativeLayout root holding one image view and two
 * text views. Both public inflate overloads funnel into bind, which resolves the three views by id
 * in a fixed order and either returns a holder with every field set or throws, so no field of a
 * returned instance is null.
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

public final class ItemAllotTypeDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAllotDetail;

  @NonNull
  public final TextView tvAllotType;

  @NonNull
  public final TextView tvAllotUnit;

  private ItemAllotTypeDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAllotDetail, @NonNull TextView tvAllotType,
      @NonNull TextView tvAllotUnit) {
    this.rootView = rootView;
    this.ivAllotDetail = ivAllotDetail;
    this.tvAllotType = tvAllotType;
    this.tvAllotUnit = tvAllotUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllotTypeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML have no container to produce
    // layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllotTypeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_allot_type_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllotTypeDetailBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run image first, then type text, then unit text. The first one missing stops the
    // rest and decides which name the exception reports.
    missingId: {
      id = R.id.iv_allot_detail;
      ImageView ivAllotDetail = rootView.findViewById(id);
      if (ivAllotDetail == null) {
        break missingId;
      }

      id = R.id.tv_allot_type;
      TextView tvAllotType = rootView.findViewById(id);
      if (tvAllotType == null) {
        break missingId;
      }

      id = R.id.tv_allot_unit;
      TextView tvAllotUnit = rootView.findViewById(id);
      if (tvAllotUnit == null) {
        break missingId;
      }

      return new ItemAllotTypeDetailBinding((RelativeLayout) rootView, ivAllotDetail, tvAllotType,
          tvAllotUnit);
    }
    // getResourceName turns the int id into a full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
