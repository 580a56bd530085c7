/*
 * Binds the item_price_set_layout layout to typed references: one ImageView, five TextViews and
 * one plain View, all under a LinearLayout root. The inflate overloads build the layout and
 * forward its root to bind. Bind looks up the seven IDs in a fixed order and constructs the
 * binding only when all are found. On the first missing ID it throws a NullPointerException
 * carrying that ID's resource name.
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

public final class ItemPriceSetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv01;

  @NonNull
  public final TextView tvClientCodeLabel;

  @NonNull
  public final TextView tvPriceSetClientCode;

  @NonNull
  public final TextView tvPriceSetOrg;

  @NonNull
  public final TextView tvPriceSetPhone;

  @NonNull
  public final TextView tvPriceSetPrice;

  @NonNull
  public final View v;

  private ItemPriceSetLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv01,
      @NonNull TextView tvClientCodeLabel, @NonNull TextView tvPriceSetClientCode,
      @NonNull TextView tvPriceSetOrg, @NonNull TextView tvPriceSetPhone,
      @NonNull TextView tvPriceSetPrice, @NonNull View v) {
    this.rootView = rootView;
    this.iv01 = iv01;
    this.tvClientCodeLabel = tvClientCodeLabel;
    this.tvPriceSetClientCode = tvPriceSetClientCode;
    this.tvPriceSetOrg = tvPriceSetOrg;
    this.tvPriceSetPhone = tvPriceSetPhone;
    this.tvPriceSetPrice = tvPriceSetPrice;
    this.v = v;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceSetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // XML layout attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value equal to the layout's root, which bind
    // requires. An attachToParent of true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_price_set_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceSetLayoutBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it identifies the view that was not
    // found. For example, if every view except tv_price_set_phone is present, the message names
    // tv_price_set_phone.
    int id;
    missingId: {
      id = R.id.iv_01;
      ImageView iv01 = rootView.findViewById(id);
      if (iv01 == null) {
        break missingId;
      }

      id = R.id.tv_client_code_label;
      TextView tvClientCodeLabel = rootView.findViewById(id);
      if (tvClientCodeLabel == null) {
        break missingId;
      }

      id = R.id.tv_price_set_client_code;
      TextView tvPriceSetClientCode = rootView.findViewById(id);
      if (tvPriceSetClientCode == null) {
        break missingId;
      }

      id = R.id.tv_price_set_org;
      TextView tvPriceSetOrg = rootView.findViewById(id);
      if (tvPriceSetOrg == null) {
        break missingId;
      }

      id = R.id.tv_price_set_phone;
      TextView tvPriceSetPhone = rootView.findViewById(id);
      if (tvPriceSetPhone == null) {
        break missingId;
      }

      id = R.id.tv_price_set_price;
      TextView tvPriceSetPrice = rootView.findViewById(id);
      if (tvPriceSetPrice == null) {
        break missingId;
      }

      id = R.id.v;
      View v = rootView.findViewById(id);
      if (v == null) {
        break missingId;
      }

      // All seven views were found; the root must be a LinearLayout or this cast throws.
      return new ItemPriceSetLayoutBinding((LinearLayout) rootView, iv01, tvClientCodeLabel,
          tvPriceSetClientCode, tvPriceSetOrg, tvPriceSetPhone, tvPriceSetPrice, v);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
