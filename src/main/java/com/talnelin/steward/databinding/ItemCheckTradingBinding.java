/*
 * Binds the ten child views of a trading record row, three LinearLayout containers and seven text
 * fields, to final public fields so a caller can set their content directly. The inflate methods
 * create the row from its layout and hand the root to bind. bind searches the root's tree for each
 * id in a fixed order and builds the binding only once all ten are found. A binding never changes
 * after construction, and it keeps the root only to return it from getRoot.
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

public final class ItemCheckTradingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPurchaseNum;

  @NonNull
  public final LinearLayout llPurchaseType;

  @NonNull
  public final LinearLayout llRechargeRescind;

  @NonNull
  public final TextView tvPurchaseNum;

  @NonNull
  public final TextView tvPurchaseType;

  @NonNull
  public final TextView tvRechargeName;

  @NonNull
  public final TextView tvRechargeNum;

  @NonNull
  public final TextView tvRechargePlat;

  @NonNull
  public final TextView tvRechargeType;

  @NonNull
  public final TextView tvTypeTime;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ItemCheckTradingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPurchaseNum, @NonNull LinearLayout llPurchaseType,
      @NonNull LinearLayout llRechargeRescind, @NonNull TextView tvPurchaseNum,
      @NonNull TextView tvPurchaseType, @NonNull TextView tvRechargeName,
      @NonNull TextView tvRechargeNum, @NonNull TextView tvRechargePlat,
      @NonNull TextView tvRechargeType, @NonNull TextView tvTypeTime) {
    this.rootView = rootView;
    this.llPurchaseNum = llPurchaseNum;
    this.llPurchaseType = llPurchaseType;
    this.llRechargeRescind = llRechargeRescind;
    this.tvPurchaseNum = tvPurchaseNum;
    this.tvPurchaseType = tvPurchaseType;
    this.tvRechargeName = tvRechargeName;
    this.tvRechargeNum = tvRechargeNum;
    this.tvRechargePlat = tvRechargePlat;
    this.tvRechargeType = tvRechargeType;
    this.tvTypeTime = tvTypeTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckTradingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckTradingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only. Attaching by hand keeps the returned view
    // the row root itself, since inflating with attachToRoot true would return the parent instead.
    View root = inflater.inflate(R.layout.item_check_trading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckTradingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // Lookups run in field order and the first absent view ends the search. For example, with both
    // ll_purchase_num and tv_type_time missing, the error names only ll_purchase_num.
    missingId: {
      id = R.id.ll_purchase_num;
      LinearLayout llPurchaseNum = rootView.findViewById(id);
      if (llPurchaseNum == null) {
        break missingId;
      }

      id = R.id.ll_purchase_type;
      LinearLayout llPurchaseType = rootView.findViewById(id);
      if (llPurchaseType == null) {
        break missingId;
      }

      id = R.id.ll_recharge_rescind;
      LinearLayout llRechargeRescind = rootView.findViewById(id);
      if (llRechargeRescind == null) {
        break missingId;
      }

      id = R.id.tv_purchase_num;
      TextView tvPurchaseNum = rootView.findViewById(id);
      if (tvPurchaseNum == null) {
        break missingId;
      }

      id = R.id.tv_purchase_type;
      TextView tvPurchaseType = rootView.findViewById(id);
      if (tvPurchaseType == null) {
        break missingId;
      }

      id = R.id.tv_recharge_name;
      TextView tvRechargeName = rootView.findViewById(id);
      if (tvRechargeName == null) {
        break missingId;
      }

      id = R.id.tv_recharge_num;
      TextView tvRechargeNum = rootView.findViewById(id);
      if (tvRechargeNum == null) {
        break missingId;
      }

      id = R.id.tv_recharge_plat;
      TextView tvRechargePlat = rootView.findViewById(id);
      if (tvRechargePlat == null) {
        break missingId;
      }

      id = R.id.tv_recharge_type;
      TextView tvRechargeType = rootView.findViewById(id);
      if (tvRechargeType == null) {
        break missingId;
      }

      id = R.id.tv_type_time;
      TextView tvTypeTime = rootView.findViewById(id);
      if (tvTypeTime == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout. The child lookups above work on any
      // View, so a wrong root type only surfaces here.
      return new ItemCheckTradingBinding((LinearLayout) rootView, llPurchaseNum, llPurchaseType,
          llRechargeRescind, tvPurchaseNum, tvPurchaseType, tvRechargeName, tvRechargeNum,
          tvRechargePlat, tvRechargeType, tvTypeTime);
    }
    // getResourceName gives the id's full resource name in package:type/entry form, so the
    // exception text says which layout child was absent rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
