/*
 * Binds the layout view_material_info, rooted in a LinearLayout, to twelve TextView references so
 * callers can fill each field directly. Both inflate overloads build the tree and delegate to
 * bind. bind checks every id in a fixed order and builds the holder through the private
 * constructor only when all twelve are present. If any lookup returns null, bind throws a
 * NullPointerException naming the first missing id, so no holder is ever built with a null field.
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

public final class ViewMaterialInfoBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the view it is given to LinearLayout, so any other root class
   * fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, set once from a lookup that bind has already checked for null.
   */
  @NonNull
  public final TextView tvAirplaneFee;

  @NonNull
  public final TextView tvBasicPrice;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFloatPrice;

  @NonNull
  public final TextView tvMaterialName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvShipPrice;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubType;

  @NonNull
  public final TextView tvType;

  private ViewMaterialInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAirplaneFee,
      @NonNull TextView tvBasicPrice, @NonNull TextView tvCode, @NonNull TextView tvConfirm,
      @NonNull TextView tvFloatPrice, @NonNull TextView tvMaterialName, @NonNull TextView tvNum,
      @NonNull TextView tvShipPrice, @NonNull TextView tvSpec, @NonNull TextView tvStatus,
      @NonNull TextView tvSubType, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvAirplaneFee = tvAirplaneFee;
    this.tvBasicPrice = tvBasicPrice;
    this.tvCode = tvCode;
    this.tvConfirm = tvConfirm;
    this.tvFloatPrice = tvFloatPrice;
    this.tvMaterialName = tvMaterialName;
    this.tvNum = tvNum;
    this.tvShipPrice = tvShipPrice;
    this.tvSpec = tvSpec;
    this.tvStatus = tvStatus;
    this.tvSubType = tvSubType;
    this.tvType = tvType;
  }

  /**
   * Returns the root as a LinearLayout rather than a plain View, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root is inflated without layout parameters from a container and is
   * left unattached.
   */
  @NonNull
  public static ViewMaterialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so a supplied parent only shapes the root's layout
   * parameters. Attaching, if requested, happens through addView, which requires a non-null parent
   * when attachToParent is true.
   */
  @NonNull
  public static ViewMaterialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_material_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a missing id throws with the root already in
    // the parent.
    return bind(root);
  }

  /**
   * Each findViewById call searches rootView and its descendants. id is reassigned before every
   * lookup, so on a break it still holds the id that failed. Example: if the first four views
   * exist but tv_float_price does not, id remains R.id.tv_float_price and the message names it. A
   * matching view that is not a TextView throws ClassCastException at its cast.
   */
  @NonNull
  public static ViewMaterialInfoBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this labeled block to the error path, skipping construction.
    missingId: {
      id = R.id.tv_airplane_fee;
      TextView tvAirplaneFee = (TextView) rootView.findViewById(id);
      if (tvAirplaneFee == null) {
        break missingId;
      }

      id = R.id.tv_basic_price;
      TextView tvBasicPrice = (TextView) rootView.findViewById(id);
      if (tvBasicPrice == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = (TextView) rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_float_price;
      TextView tvFloatPrice = (TextView) rootView.findViewById(id);
      if (tvFloatPrice == null) {
        break missingId;
      }

      id = R.id.tv_material_name;
      TextView tvMaterialName = (TextView) rootView.findViewById(id);
      if (tvMaterialName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_ship_price;
      TextView tvShipPrice = (TextView) rootView.findViewById(id);
      if (tvShipPrice == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = (TextView) rootView.findViewById(id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_sub_type;
      TextView tvSubType = (TextView) rootView.findViewById(id);
      if (tvSubType == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the LinearLayout cast on the root is the
      // final check.
      return new ViewMaterialInfoBinding((LinearLayout) rootView, tvAirplaneFee, tvBasicPrice,
          tvCode, tvConfirm, tvFloatPrice, tvMaterialName, tvNum, tvShipPrice, tvSpec, tvStatus,
          tvSubType, tvType);
    }
    // Resolves the failing numeric id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
