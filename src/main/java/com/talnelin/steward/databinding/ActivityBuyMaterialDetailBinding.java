/*
 * Binds the activity_buy_material_detail layout: a RelativeLayout root with a Button, a
 * ScrollViewListView and fourteen TextViews. The inflate overloads inflate the layout without
 * attaching, optionally add the root to a parent, then call bind. bind looks up all sixteen child
 * views in a fixed order, stops at the first absent one and throws a NullPointerException naming
 * its id. When every view is found it passes them all to the private constructor, whose parameter
 * order matches that call. Each public field is final, so a binding always refers to the views of
 * one inflated tree.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.widget.ScrollViewListView;

public final class ActivityBuyMaterialDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; all sixteen public fields were found beneath this view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  /**
   * Typed as the app's own ScrollViewListView widget rather than a plain ListView, so the view
   * under lv_material must be that class or the assignment in bind fails.
   */
  @NonNull
  public final ScrollViewListView lvMaterial;

  @NonNull
  public final TextView tvBuyCode;

  @NonNull
  public final TextView tvCheckCenter;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvRealPay;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final TextView tvSpecNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalFee;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvTypeNum;

  @NonNull
  public final TextView tvWarehouseName;

  /**
   * Private, so the only way to get an instance is through bind, which passes each view in this
   * exact parameter order.
   */
  private ActivityBuyMaterialDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull ScrollViewListView lvMaterial,
      @NonNull TextView tvBuyCode, @NonNull TextView tvCheckCenter, @NonNull TextView tvPayType,
      @NonNull TextView tvPhone, @NonNull TextView tvPhoneTitle, @NonNull TextView tvRealPay,
      @NonNull TextView tvRemark, @NonNull TextView tvRemarkTitle, @NonNull TextView tvSpecNum,
      @NonNull TextView tvTime, @NonNull TextView tvTotalFee, @NonNull TextView tvTotalNum,
      @NonNull TextView tvTypeNum, @NonNull TextView tvWarehouseName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.lvMaterial = lvMaterial;
    this.tvBuyCode = tvBuyCode;
    this.tvCheckCenter = tvCheckCenter;
    this.tvPayType = tvPayType;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvRealPay = tvRealPay;
    this.tvRemark = tvRemark;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvSpecNum = tvSpecNum;
    this.tvTime = tvTime;
    this.tvTotalFee = tvTotalFee;
    this.tvTotalNum = tvTotalNum;
    this.tvTypeNum = tvTypeNum;
    this.tvWarehouseName = tvWarehouseName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyMaterialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is neither attached nor
    // given layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyMaterialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false at inflation and done by addView below, so passing true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_buy_material_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyMaterialDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, id holds its resource id.
    int id;
    // Lookups run in declaration order; for example, if tv_phone and tv_remark are both missing,
    // tv_phone is found absent first and only it is reported.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.lv_material;
      ScrollViewListView lvMaterial = rootView.findViewById(id);
      if (lvMaterial == null) {
        break missingId;
      }

      id = R.id.tv_buy_code;
      TextView tvBuyCode = rootView.findViewById(id);
      if (tvBuyCode == null) {
        break missingId;
      }

      id = R.id.tv_check_center;
      TextView tvCheckCenter = rootView.findViewById(id);
      if (tvCheckCenter == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // tv_phone_title is a separate id from tv_phone, so both must exist in the layout even
      // though they sit side by side in the lookup order.
      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = rootView.findViewById(id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_real_pay;
      TextView tvRealPay = rootView.findViewById(id);
      if (tvRealPay == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_title;
      TextView tvRemarkTitle = rootView.findViewById(id);
      if (tvRemarkTitle == null) {
        break missingId;
      }

      id = R.id.tv_spec_num;
      TextView tvSpecNum = rootView.findViewById(id);
      if (tvSpecNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total_fee;
      TextView tvTotalFee = rootView.findViewById(id);
      if (tvTotalFee == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = rootView.findViewById(id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_type_num;
      TextView tvTypeNum = rootView.findViewById(id);
      if (tvTypeNum == null) {
        break missingId;
      }

      // The last lookup; passing it means all sixteen views were found.
      id = R.id.tv_warehouse_name;
      TextView tvWarehouseName = rootView.findViewById(id);
      if (tvWarehouseName == null) {
        break missingId;
      }

      // The cast demands a RelativeLayout root, and the argument order here must stay in step with
      // the constructor's parameters.
      return new ActivityBuyMaterialDetailBinding((RelativeLayout) rootView, btnCancel, lvMaterial,
          tvBuyCode, tvCheckCenter, tvPayType, tvPhone, tvPhoneTitle, tvRealPay, tvRemark,
          tvRemarkTitle, tvSpecNum, tvTime, tvTotalFee, tvTotalNum, tvTypeNum, tvWarehouseName);
    }
    // id still holds whichever lookup just failed, so the message names exactly one missing view
    // even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
