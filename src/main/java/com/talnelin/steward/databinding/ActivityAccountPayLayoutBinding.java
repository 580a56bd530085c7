/*
 * Binds the account pay layout: a pay button, two EditTexts, a clear image, a LinearLayout and
 * seven TextViews, all held in final fields. inflate builds R.layout.activity_account_pay_layout
 * and passes the root to bind. bind checks twelve ids in a fixed order and creates the binding
 * only once all of them resolve. The fields are never reassigned, so one binding stays tied to the
 * single view tree it was built from.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class ActivityAccountPayLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final EditText etPayFee;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final TextView tvBalanceFee;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvInService;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWarningFee;

  /**
   * Private, so instances come only from bind, which has null-checked every child before calling
   * it.
   */
  private ActivityAccountPayLayoutBinding(@NonNull RelativeLayout root, @NonNull Button btnPay,
      @NonNull EditText etPayFee, @NonNull EditText etRemark, @NonNull ImageView ivClear,
      @NonNull LinearLayout llPay, @NonNull TextView tvBalanceFee, @NonNull TextView tvCode,
      @NonNull TextView tvIcon, @NonNull TextView tvInService, @NonNull TextView tvName,
      @NonNull TextView tvType, @NonNull TextView tvWarningFee) {
    this.root = root;
    this.btnPay = btnPay;
    this.etPayFee = etPayFee;
    this.etRemark = etRemark;
    this.ivClear = ivClear;
    this.llPay = llPay;
    this.tvBalanceFee = tvBalanceFee;
    this.tvCode = tvCode;
    this.tvIcon = tvIcon;
    this.tvInService = tvInService;
    this.tvName = tvName;
    this.tvType = tvType;
    this.tvWarningFee = tvWarningFee;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAccountPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so the returned view is the new root that bind searches; the addView
    // afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_account_pay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountPayLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // Lookups go from btn_pay to tv_warning_fee, and the first id that finds nothing ends the
    // block with id still set to it.
    missingId: {
      id = R.id.btn_pay;
      Button btnPay = (Button) rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.et_pay_fee;
      // Each cast assumes the layout's view type; a view of another class under this id throws
      // ClassCastException rather than the missing-view exception.
      EditText etPayFee = (EditText) rootView.findViewById(id);
      if (etPayFee == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = (EditText) rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = (ImageView) rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      LinearLayout llPay = (LinearLayout) rootView.findViewById(id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.tv_balance_fee;
      TextView tvBalanceFee = (TextView) rootView.findViewById(id);
      if (tvBalanceFee == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = (TextView) rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = (TextView) rootView.findViewById(id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_in_service;
      TextView tvInService = (TextView) rootView.findViewById(id);
      if (tvInService == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_warning_fee;
      TextView tvWarningFee = (TextView) rootView.findViewById(id);
      if (tvWarningFee == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root itself must be a RelativeLayout.
      return new ActivityAccountPayLayoutBinding((RelativeLayout) rootView, btnPay, etPayFee,
          etRemark, ivClear, llPay, tvBalanceFee, tvCode, tvIcon, tvInService, tvName, tvType,
          tvWarningFee);
    }
    // Only the first absent view is reported: a layout missing both iv_clear and tv_name names
    // only iv_clear, and one missing only tv_warning_fee yields a message ending
    // id/tv_warning_fee.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
