/*
 * Binds the activity_balance_withdraw layout, whose root is a RelativeLayout, to 29 final typed
 * fields covering buttons, text inputs, images, containers, a MultiLineRecyclerView and labels.
 * Both inflate overloads inflate the layout and hand the root to bind. bind looks up 28 of the
 * fields by ID in declaration order and fills the remaining one, rootRl, from the root itself.
 * Only when every lookup succeeds does it call the private constructor. The first missing view
 * stops binding with a NullPointerException naming its ID, so no instance ever holds a null field.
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
import com.talnelin.steward.mvp.view.widget.MultiLineRecyclerView;

public final class ActivityBalanceWithdrawBinding implements ViewBinding {
  /**
   * Same object as rootRl: bind passes the root once for this field and once for rootRl.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnApplicationSubmit;

  /**
   * Declared and cast as TextView, so a TextView or any subclass of it, Button included, satisfies
   * bind at btn_cat_record.
   */
  @NonNull
  public final TextView btnCatRecord;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etBalanceAlipayName;

  @NonNull
  public final EditText etBalanceAlipayNumber;

  @NonNull
  public final EditText etMoneyValues;

  /**
   * Found by et_phone, an ID name the assist authentication binding also uses; each bind searches
   * only beneath the root it is given, so the two never mix.
   */
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivPriceClear;

  @NonNull
  public final ImageView ivRemark;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llBalanceAccount;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llSearchUpload;

  /**
   * Not looked up by ID; bind sets it to the root itself, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout rootRl;

  /**
   * Custom list widget; the cast in bind requires the view at rv_payment_mode to be this class or
   * a subclass, otherwise a ClassCastException is thrown.
   */
  @NonNull
  public final MultiLineRecyclerView rvPaymentMode;

  @NonNull
  public final TextView tvAllWithdraw;

  @NonNull
  public final TextView tvBalanceAccountNumber;

  @NonNull
  public final TextView tvBalanceAccountValues;

  @NonNull
  public final TextView tvBalanceAlipayName;

  @NonNull
  public final TextView tvBalanceAlipayNumber;

  @NonNull
  public final TextView tvBalanceBankName;

  @NonNull
  public final TextView tvBalanceContactNumber;

  @NonNull
  public final TextView tvBalanceHouseholder;

  @NonNull
  public final TextView tvBalanceName;

  @NonNull
  public final TextView tvPredictDeclare;

  @NonNull
  public final TextView tvPredictTime;

  @NonNull
  public final TextView tvSubmitSearch;

  @NonNull
  public final TextView tvTitleSearch;

  /**
   * Private so bind is the only caller; it runs only after all 28 lookups have returned non-null.
   */
  private ActivityBalanceWithdrawBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnApplicationSubmit, @NonNull TextView btnCatRecord,
      @NonNull Button btnSubmit, @NonNull EditText etBalanceAlipayName,
      @NonNull EditText etBalanceAlipayNumber, @NonNull EditText etMoneyValues,
      @NonNull EditText etPhone, @NonNull ImageView ivPriceClear, @NonNull ImageView ivRemark,
      @NonNull LinearLayout llAlipay, @NonNull LinearLayout llBalanceAccount,
      @NonNull LinearLayout llBank, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llSearchUpload, @NonNull RelativeLayout rootRl,
      @NonNull MultiLineRecyclerView rvPaymentMode, @NonNull TextView tvAllWithdraw,
      @NonNull TextView tvBalanceAccountNumber, @NonNull TextView tvBalanceAccountValues,
      @NonNull TextView tvBalanceAlipayName, @NonNull TextView tvBalanceAlipayNumber,
      @NonNull TextView tvBalanceBankName, @NonNull TextView tvBalanceContactNumber,
      @NonNull TextView tvBalanceHouseholder, @NonNull TextView tvBalanceName,
      @NonNull TextView tvPredictDeclare, @NonNull TextView tvPredictTime,
      @NonNull TextView tvSubmitSearch, @NonNull TextView tvTitleSearch) {
    this.rootView = rootView;
    this.btnApplicationSubmit = btnApplicationSubmit;
    this.btnCatRecord = btnCatRecord;
    this.btnSubmit = btnSubmit;
    this.etBalanceAlipayName = etBalanceAlipayName;
    this.etBalanceAlipayNumber = etBalanceAlipayNumber;
    this.etMoneyValues = etMoneyValues;
    this.etPhone = etPhone;
    this.ivPriceClear = ivPriceClear;
    this.ivRemark = ivRemark;
    this.llAlipay = llAlipay;
    this.llBalanceAccount = llBalanceAccount;
    this.llBank = llBank;
    this.llPhone = llPhone;
    this.llSearchUpload = llSearchUpload;
    this.rootRl = rootRl;
    this.rvPaymentMode = rvPaymentMode;
    this.tvAllWithdraw = tvAllWithdraw;
    this.tvBalanceAccountNumber = tvBalanceAccountNumber;
    this.tvBalanceAccountValues = tvBalanceAccountValues;
    this.tvBalanceAlipayName = tvBalanceAlipayName;
    this.tvBalanceAlipayNumber = tvBalanceAlipayNumber;
    this.tvBalanceBankName = tvBalanceBankName;
    this.tvBalanceContactNumber = tvBalanceContactNumber;
    this.tvBalanceHouseholder = tvBalanceHouseholder;
    this.tvBalanceName = tvBalanceName;
    this.tvPredictDeclare = tvPredictDeclare;
    this.tvPredictTime = tvPredictTime;
    this.tvSubmitSearch = tvSubmitSearch;
    this.tvTitleSearch = tvTitleSearch;
  }

  /**
   * Covariant override: ViewBinding declares a View return, while this returns RelativeLayout so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is always the layout's root, which bind then
    // casts to RelativeLayout; a non-null parent only contributes layout params.
    View root = inflater.inflate(R.layout.activity_balance_withdraw, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceWithdrawBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up; it is the only state carried from a failed lookup to the
    // error message after the block.
    int id;
    // The 28 lookups run in declaration order and the first null breaks out, so later views are
    // never searched and exactly one missing ID is reported.
    missingId: {
      id = R.id.btn_application_submit;
      Button btnApplicationSubmit = (Button) rootView.findViewById(id);
      if (btnApplicationSubmit == null) {
        break missingId;
      }

      id = R.id.btn_cat_record;
      TextView btnCatRecord = (TextView) rootView.findViewById(id);
      if (btnCatRecord == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = (Button) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_balance_alipay_name;
      EditText etBalanceAlipayName = (EditText) rootView.findViewById(id);
      if (etBalanceAlipayName == null) {
        break missingId;
      }

      id = R.id.et_balance_alipay_number;
      EditText etBalanceAlipayNumber = (EditText) rootView.findViewById(id);
      if (etBalanceAlipayNumber == null) {
        break missingId;
      }

      id = R.id.et_money_values;
      EditText etMoneyValues = (EditText) rootView.findViewById(id);
      if (etMoneyValues == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = (EditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_price_clear;
      ImageView ivPriceClear = (ImageView) rootView.findViewById(id);
      if (ivPriceClear == null) {
        break missingId;
      }

      id = R.id.iv_remark;
      ImageView ivRemark = (ImageView) rootView.findViewById(id);
      if (ivRemark == null) {
        break missingId;
      }

      id = R.id.ll_alipay;
      LinearLayout llAlipay = (LinearLayout) rootView.findViewById(id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.ll_balance_account;
      LinearLayout llBalanceAccount = (LinearLayout) rootView.findViewById(id);
      if (llBalanceAccount == null) {
        break missingId;
      }

      id = R.id.ll_bank;
      LinearLayout llBank = (LinearLayout) rootView.findViewById(id);
      if (llBank == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = (LinearLayout) rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_search_upload;
      LinearLayout llSearchUpload = (LinearLayout) rootView.findViewById(id);
      if (llSearchUpload == null) {
        break missingId;
      }

      // Taken from the root without a lookup or null check, because the root passed to bind is the
      // view this field stands for; the cast fails if the root is not a RelativeLayout.
      RelativeLayout rootRl = (RelativeLayout) rootView;

      id = R.id.rv_payment_mode;
      // The cast throws ClassCastException if the layout declares a different view class at this
      // ID, before the null check is reached.
      MultiLineRecyclerView rvPaymentMode = (MultiLineRecyclerView) rootView.findViewById(id);
      if (rvPaymentMode == null) {
        break missingId;
      }

      id = R.id.tv_all_withdraw;
      TextView tvAllWithdraw = (TextView) rootView.findViewById(id);
      if (tvAllWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_balance_account_number;
      TextView tvBalanceAccountNumber = (TextView) rootView.findViewById(id);
      if (tvBalanceAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_balance_account_values;
      TextView tvBalanceAccountValues = (TextView) rootView.findViewById(id);
      if (tvBalanceAccountValues == null) {
        break missingId;
      }

      id = R.id.tv_balance_alipay_name;
      TextView tvBalanceAlipayName = (TextView) rootView.findViewById(id);
      if (tvBalanceAlipayName == null) {
        break missingId;
      }

      id = R.id.tv_balance_alipay_number;
      TextView tvBalanceAlipayNumber = (TextView) rootView.findViewById(id);
      if (tvBalanceAlipayNumber == null) {
        break missingId;
      }

      id = R.id.tv_balance_bank_name;
      TextView tvBalanceBankName = (TextView) rootView.findViewById(id);
      if (tvBalanceBankName == null) {
        break missingId;
      }

      id = R.id.tv_balance_contact_number;
      TextView tvBalanceContactNumber = (TextView) rootView.findViewById(id);
      if (tvBalanceContactNumber == null) {
        break missingId;
      }

      id = R.id.tv_balance_householder;
      TextView tvBalanceHouseholder = (TextView) rootView.findViewById(id);
      if (tvBalanceHouseholder == null) {
        break missingId;
      }

      id = R.id.tv_balance_name;
      TextView tvBalanceName = (TextView) rootView.findViewById(id);
      if (tvBalanceName == null) {
        break missingId;
      }

      id = R.id.tv_predict_declare;
      TextView tvPredictDeclare = (TextView) rootView.findViewById(id);
      if (tvPredictDeclare == null) {
        break missingId;
      }

      id = R.id.tv_predict_time;
      TextView tvPredictTime = (TextView) rootView.findViewById(id);
      if (tvPredictTime == null) {
        break missingId;
      }

      id = R.id.tv_submit_search;
      TextView tvSubmitSearch = (TextView) rootView.findViewById(id);
      if (tvSubmitSearch == null) {
        break missingId;
      }

      id = R.id.tv_title_search;
      TextView tvTitleSearch = (TextView) rootView.findViewById(id);
      if (tvTitleSearch == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and rootRl, so both fields refer to the same
      // RelativeLayout.
      return new ActivityBalanceWithdrawBinding((RelativeLayout) rootView, btnApplicationSubmit,
          btnCatRecord, btnSubmit, etBalanceAlipayName, etBalanceAlipayNumber, etMoneyValues,
          etPhone, ivPriceClear, ivRemark, llAlipay, llBalanceAccount, llBank, llPhone,
          llSearchUpload, rootRl, rvPaymentMode, tvAllWithdraw, tvBalanceAccountNumber,
          tvBalanceAccountValues, tvBalanceAlipayName, tvBalanceAlipayNumber, tvBalanceBankName,
          tvBalanceContactNumber, tvBalanceHouseholder, tvBalanceName, tvPredictDeclare,
          tvPredictTime, tvSubmitSearch, tvTitleSearch);
    }
    // Worked case: with every view present except tv_predict_time, twenty-five lookups succeed,
    // the twenty-sixth breaks, and the message names tv_predict_time while tv_submit_search and
    // tv_title_search are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of inflate and bind never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
