/*
 * Wraps the activity_material_buy layout, a LinearLayout root with edit fields, text views, image
 * views, a list and radio controls, in an object whose public final fields give direct typed
 * access to each of those views. Callers create it through one of the inflate overloads, which
 * build the tree and defer to bind, or call bind directly on a view tree they already hold. bind
 * either returns an instance with every field set or throws, so code reading the fields never
 * needs a null check.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class ActivityMaterialBuyBinding implements ViewBinding {
  /**
   * Not looked up by ID: bind stores the view it was given, cast to LinearLayout, and getRoot
   * returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdmit;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etSum;

  @NonNull
  public final ImageView ivExtend;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final LinearLayout llBuyInfo;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llSum;

  @NonNull
  public final ListView lvMaterial;

  @NonNull
  public final RadioButton rbDebit;

  @NonNull
  public final RadioButton rbTransfer;

  @NonNull
  public final RadioGroup rgNum;

  @NonNull
  public final RelativeLayout rlExtend;

  @NonNull
  public final TextView tvAccountInfo;

  @NonNull
  public final TextView tvBuyCode;

  @NonNull
  public final TextView tvDealCenter;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvInitialSum;

  @NonNull
  public final TextView tvRealSum;

  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvTypeNum;

  @NonNull
  public final TextView tvWarehouse;

  /**
   * Private so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityMaterialBuyBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdmit,
      @NonNull EditText etPhone, @NonNull EditText etRemark, @NonNull EditText etSum,
      @NonNull ImageView ivExtend, @NonNull ImageView ivTips, @NonNull LinearLayout llBuyInfo,
      @NonNull LinearLayout llDetail, @NonNull LinearLayout llSum, @NonNull ListView lvMaterial,
      @NonNull RadioButton rbDebit, @NonNull RadioButton rbTransfer, @NonNull RadioGroup rgNum,
      @NonNull RelativeLayout rlExtend, @NonNull TextView tvAccountInfo,
      @NonNull TextView tvBuyCode, @NonNull TextView tvDealCenter, @NonNull TextView tvIndicator,
      @NonNull TextView tvInitialSum, @NonNull TextView tvRealSum, @NonNull TextView tvRemarkTitle,
      @NonNull TextView tvRmb, @NonNull TextView tvTotalNum, @NonNull TextView tvTypeNum,
      @NonNull TextView tvWarehouse) {
    this.rootView = rootView;
    this.btnAdmit = btnAdmit;
    this.etPhone = etPhone;
    this.etRemark = etRemark;
    this.etSum = etSum;
    this.ivExtend = ivExtend;
    this.ivTips = ivTips;
    this.llBuyInfo = llBuyInfo;
    this.llDetail = llDetail;
    this.llSum = llSum;
    this.lvMaterial = lvMaterial;
    this.rbDebit = rbDebit;
    this.rbTransfer = rbTransfer;
    this.rgNum = rgNum;
    this.rlExtend = rlExtend;
    this.tvAccountInfo = tvAccountInfo;
    this.tvBuyCode = tvBuyCode;
    this.tvDealCenter = tvDealCenter;
    this.tvIndicator = tvIndicator;
    this.tvInitialSum = tvInitialSum;
    this.tvRealSum = tvRealSum;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvRmb = tvRmb;
    this.tvTotalNum = tvTotalNum;
    this.tvTypeNum = tvTypeNum;
    this.tvWarehouse = tvWarehouse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, narrowing the View type declared by ViewBinding so callers
    // need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityMaterialBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must place it, for example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so it returns the layout's own root instead of the
    // parent; bind needs that root, and attaching is done by hand just after.
    View root = inflater.inflate(R.layout.activity_material_buy, parent, false);
    // A true flag with a null parent throws NullPointerException on addView, so callers that pass
    // true must supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialBuyBinding bind(@NonNull View rootView) {
    int id;
    // The views are looked up one by one in a fixed order, and the first one not found ends the
    // block with id naming it; if both et_phone and tv_rmb are absent, only et_phone is reported
    // because it is searched second and the rest are skipped.
    missingId: {
      id = R.id.btn_admit;
      // findViewById searches rootView and all its descendants, so a view is accepted at any
      // depth, and if an ID is used twice the first match in the traversal is the one bound.
      Button btnAdmit = rootView.findViewById(id);
      if (btnAdmit == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_sum;
      EditText etSum = rootView.findViewById(id);
      if (etSum == null) {
        break missingId;
      }

      id = R.id.iv_extend;
      ImageView ivExtend = rootView.findViewById(id);
      if (ivExtend == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = rootView.findViewById(id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.ll_buy_info;
      LinearLayout llBuyInfo = rootView.findViewById(id);
      if (llBuyInfo == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = rootView.findViewById(id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_sum;
      LinearLayout llSum = rootView.findViewById(id);
      if (llSum == null) {
        break missingId;
      }

      id = R.id.lv_material;
      ListView lvMaterial = rootView.findViewById(id);
      if (lvMaterial == null) {
        break missingId;
      }

      id = R.id.rb_debit;
      RadioButton rbDebit = rootView.findViewById(id);
      if (rbDebit == null) {
        break missingId;
      }

      id = R.id.rb_transfer;
      RadioButton rbTransfer = rootView.findViewById(id);
      if (rbTransfer == null) {
        break missingId;
      }

      id = R.id.rg_num;
      RadioGroup rgNum = rootView.findViewById(id);
      if (rgNum == null) {
        break missingId;
      }

      id = R.id.rl_extend;
      RelativeLayout rlExtend = rootView.findViewById(id);
      if (rlExtend == null) {
        break missingId;
      }

      id = R.id.tv_account_info;
      TextView tvAccountInfo = rootView.findViewById(id);
      if (tvAccountInfo == null) {
        break missingId;
      }

      id = R.id.tv_buy_code;
      TextView tvBuyCode = rootView.findViewById(id);
      if (tvBuyCode == null) {
        break missingId;
      }

      id = R.id.tv_deal_center;
      TextView tvDealCenter = rootView.findViewById(id);
      if (tvDealCenter == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      TextView tvIndicator = rootView.findViewById(id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tv_initial_sum;
      TextView tvInitialSum = rootView.findViewById(id);
      if (tvInitialSum == null) {
        break missingId;
      }

      id = R.id.tv_real_sum;
      TextView tvRealSum = rootView.findViewById(id);
      if (tvRealSum == null) {
        break missingId;
      }

      id = R.id.tv_remark_title;
      TextView tvRemarkTitle = rootView.findViewById(id);
      if (tvRemarkTitle == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = rootView.findViewById(id);
      if (tvRmb == null) {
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

      id = R.id.tv_warehouse;
      TextView tvWarehouse = rootView.findViewById(id);
      if (tvWarehouse == null) {
        break missingId;
      }

      // The root cast happens only after every lookup has succeeded, so a root of the wrong type
      // shows up as a ClassCastException here rather than as an absent-view error.
      return new ActivityMaterialBuyBinding((LinearLayout) rootView, btnAdmit, etPhone, etRemark,
          etSum, ivExtend, ivTips, llBuyInfo, llDetail, llSum, lvMaterial, rbDebit, rbTransfer,
          rgNum, rlExtend, tvAccountInfo, tvBuyCode, tvDealCenter, tvIndicator, tvInitialSum,
          tvRealSum, tvRemarkTitle, tvRmb, tvTotalNum, tvTypeNum, tvWarehouse);
    }
    // Only reached through a break; getResourceName turns the failing int ID into its
    // package:type/entry name, so an absent tv_warehouse is reported by its resource name rather
    // than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding is ever built with a null field, which keeps every @NonNull
    // field true to its annotation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
