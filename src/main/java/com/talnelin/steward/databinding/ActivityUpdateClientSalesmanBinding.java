/*
 * Turns the activity_update_client_salesman layout into one object that holds typed, non-null
 * references to thirty of its views, so callers reach them as fields instead of calling
 * findViewById themselves. Both inflate overloads build the view tree and pass its root to bind.
 * bind either returns a fully filled instance or throws. The fields are final and are set once by
 * the private constructor, which only bind calls. The root view is exposed both through getRoot
 * and as the rootRl field, which are the same object.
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

public final class ActivityUpdateClientSalesmanBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind sets it to the same object it stores in
   * rootRl, so both fields refer to one RelativeLayout.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final EditText etDayLimit;

  @NonNull
  public final EditText etMaxSumName;

  @NonNull
  public final EditText etMinSumName;

  @NonNull
  public final EditText etMultipleSumName;

  @NonNull
  public final EditText etPhoneName;

  @NonNull
  public final EditText etPriceName;

  @NonNull
  public final EditText etRemarkName;

  @NonNull
  public final EditText etSumName;

  @NonNull
  public final ImageView ivDayLimitClear;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivMaxSumClear;

  @NonNull
  public final ImageView ivMinSumClear;

  @NonNull
  public final ImageView ivMultipleHelp;

  @NonNull
  public final ImageView ivMultipleSumClear;

  @NonNull
  public final ImageView ivPhoneClear;

  @NonNull
  public final ImageView ivPriceClear;

  @NonNull
  public final ImageView ivSumClear;

  @NonNull
  public final LinearLayout llSelectChannel;

  @NonNull
  public final LinearLayout llSelectClient;

  @NonNull
  public final LinearLayout llSelectService;

  @NonNull
  public final LinearLayout llStatus;

  /**
   * Not looked up by id. bind casts the root view itself into this field, so it can never trigger
   * the missing-view error, and it is identical to the value getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootRl;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSelectChannel;

  @NonNull
  public final TextView tvSelectClient;

  @NonNull
  public final TextView tvSelectOrg;

  @NonNull
  public final TextView tvSelectService;

  @NonNull
  public final TextView tvSelectStatus;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It stores each
   * argument unchanged in the field of the same name.
   */
  private ActivityUpdateClientSalesmanBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnUpdate, @NonNull EditText etDayLimit, @NonNull EditText etMaxSumName,
      @NonNull EditText etMinSumName, @NonNull EditText etMultipleSumName,
      @NonNull EditText etPhoneName, @NonNull EditText etPriceName, @NonNull EditText etRemarkName,
      @NonNull EditText etSumName, @NonNull ImageView ivDayLimitClear, @NonNull ImageView ivHelp,
      @NonNull ImageView ivMaxSumClear, @NonNull ImageView ivMinSumClear,
      @NonNull ImageView ivMultipleHelp, @NonNull ImageView ivMultipleSumClear,
      @NonNull ImageView ivPhoneClear, @NonNull ImageView ivPriceClear,
      @NonNull ImageView ivSumClear, @NonNull LinearLayout llSelectChannel,
      @NonNull LinearLayout llSelectClient, @NonNull LinearLayout llSelectService,
      @NonNull LinearLayout llStatus, @NonNull RelativeLayout rootRl,
      @NonNull TextView tvClientName, @NonNull TextView tvPhone, @NonNull TextView tvSelectChannel,
      @NonNull TextView tvSelectClient, @NonNull TextView tvSelectOrg,
      @NonNull TextView tvSelectService, @NonNull TextView tvSelectStatus) {
    this.root = rootView;
    this.btnUpdate = btnUpdate;
    this.etDayLimit = etDayLimit;
    this.etMaxSumName = etMaxSumName;
    this.etMinSumName = etMinSumName;
    this.etMultipleSumName = etMultipleSumName;
    this.etPhoneName = etPhoneName;
    this.etPriceName = etPriceName;
    this.etRemarkName = etRemarkName;
    this.etSumName = etSumName;
    this.ivDayLimitClear = ivDayLimitClear;
    this.ivHelp = ivHelp;
    this.ivMaxSumClear = ivMaxSumClear;
    this.ivMinSumClear = ivMinSumClear;
    this.ivMultipleHelp = ivMultipleHelp;
    this.ivMultipleSumClear = ivMultipleSumClear;
    this.ivPhoneClear = ivPhoneClear;
    this.ivPriceClear = ivPriceClear;
    this.ivSumClear = ivSumClear;
    this.llSelectChannel = llSelectChannel;
    this.llSelectClient = llSelectClient;
    this.llSelectService = llSelectService;
    this.llStatus = llStatus;
    this.rootRl = rootRl;
    this.tvClientName = tvClientName;
    this.tvPhone = tvPhone;
    this.tvSelectChannel = tvSelectChannel;
    this.tvSelectClient = tvSelectClient;
    this.tvSelectOrg = tvSelectOrg;
    this.tvSelectService = tvSelectService;
    this.tvSelectStatus = tvSelectStatus;
  }

  /**
   * Returns the view that was handed to bind, typed as RelativeLayout because bind casts the root
   * to that type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and the layout_ attributes on
   * its root element have no parent to build LayoutParams from. The caller decides where the
   * returned root goes.
   */
  @NonNull
  public static ActivityUpdateClientSalesmanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. A non-null parent still lets it build LayoutParams
   * for the root, while attaching is done separately below.
   */
  @NonNull
  public static ActivityUpdateClientSalesmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update_client_salesman, parent, false);
    // When attachToParent is true the root is added with addView after inflation, so parent must
    // be non-null in that case or this call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws while the root is already attached to
    // parent.
    return bind(root);
  }

  /**
   * Each lookup searches rootView and its descendants. A view whose id exists but whose class
   * differs from the field type fails with a ClassCastException at the assignment, not through the
   * missing-id path.
   */
  @NonNull
  public static ActivityUpdateClientSalesmanBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // id always holds the id of the most recent lookup, so after a break it names the view that
    // was not found. Lookups run in field order: if both et_dayLimit and iv_help are absent, only
    // et_dayLimit is reported.
    missingId: {
      id = R.id.btn_update;
      Button btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.et_dayLimit;
      EditText etDayLimit = rootView.findViewById(id);
      if (etDayLimit == null) {
        break missingId;
      }

      id = R.id.et_max_sum_name;
      EditText etMaxSumName = rootView.findViewById(id);
      if (etMaxSumName == null) {
        break missingId;
      }

      id = R.id.et_min_sum_name;
      EditText etMinSumName = rootView.findViewById(id);
      if (etMinSumName == null) {
        break missingId;
      }

      id = R.id.et_multiple_sum_name;
      EditText etMultipleSumName = rootView.findViewById(id);
      if (etMultipleSumName == null) {
        break missingId;
      }

      id = R.id.et_phone_name;
      EditText etPhoneName = rootView.findViewById(id);
      if (etPhoneName == null) {
        break missingId;
      }

      id = R.id.et_price_name;
      EditText etPriceName = rootView.findViewById(id);
      if (etPriceName == null) {
        break missingId;
      }

      id = R.id.et_remark_name;
      EditText etRemarkName = rootView.findViewById(id);
      if (etRemarkName == null) {
        break missingId;
      }

      id = R.id.et_sum_name;
      EditText etSumName = rootView.findViewById(id);
      if (etSumName == null) {
        break missingId;
      }

      id = R.id.iv_dayLimit_clear;
      ImageView ivDayLimitClear = rootView.findViewById(id);
      if (ivDayLimitClear == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = rootView.findViewById(id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_max_sum_clear;
      ImageView ivMaxSumClear = rootView.findViewById(id);
      if (ivMaxSumClear == null) {
        break missingId;
      }

      id = R.id.iv_min_sum_clear;
      ImageView ivMinSumClear = rootView.findViewById(id);
      if (ivMinSumClear == null) {
        break missingId;
      }

      id = R.id.iv_multiple_help;
      ImageView ivMultipleHelp = rootView.findViewById(id);
      if (ivMultipleHelp == null) {
        break missingId;
      }

      id = R.id.iv_multiple_sum_clear;
      ImageView ivMultipleSumClear = rootView.findViewById(id);
      if (ivMultipleSumClear == null) {
        break missingId;
      }

      id = R.id.iv_phone_clear;
      ImageView ivPhoneClear = rootView.findViewById(id);
      if (ivPhoneClear == null) {
        break missingId;
      }

      id = R.id.iv_price_clear;
      ImageView ivPriceClear = rootView.findViewById(id);
      if (ivPriceClear == null) {
        break missingId;
      }

      id = R.id.iv_sum_clear;
      ImageView ivSumClear = rootView.findViewById(id);
      if (ivSumClear == null) {
        break missingId;
      }

      id = R.id.ll_select_channel;
      LinearLayout llSelectChannel = rootView.findViewById(id);
      if (llSelectChannel == null) {
        break missingId;
      }

      id = R.id.ll_select_client;
      LinearLayout llSelectClient = rootView.findViewById(id);
      if (llSelectClient == null) {
        break missingId;
      }

      id = R.id.ll_select_service;
      LinearLayout llSelectService = rootView.findViewById(id);
      if (llSelectService == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      // The root itself fills rootRl without a lookup. If the inflated root is not a
      // RelativeLayout, this cast throws ClassCastException instead of reporting a missing id.
      RelativeLayout rootRl = (RelativeLayout) rootView;

      id = R.id.tv_client_name;
      TextView tvClientName = rootView.findViewById(id);
      if (tvClientName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_select_channel;
      TextView tvSelectChannel = rootView.findViewById(id);
      if (tvSelectChannel == null) {
        break missingId;
      }

      id = R.id.tv_select_client;
      TextView tvSelectClient = rootView.findViewById(id);
      if (tvSelectClient == null) {
        break missingId;
      }

      id = R.id.tv_select_org;
      TextView tvSelectOrg = rootView.findViewById(id);
      if (tvSelectOrg == null) {
        break missingId;
      }

      id = R.id.tv_select_service;
      TextView tvSelectService = rootView.findViewById(id);
      if (tvSelectService == null) {
        break missingId;
      }

      id = R.id.tv_select_status;
      TextView tvSelectStatus = rootView.findViewById(id);
      if (tvSelectStatus == null) {
        break missingId;
      }

      // Reached only when all twenty-nine id lookups have succeeded. rootView is cast again for
      // the root field, so it is the same object as rootRl.
      return new ActivityUpdateClientSalesmanBinding((RelativeLayout) rootView, btnUpdate,
          etDayLimit, etMaxSumName, etMinSumName, etMultipleSumName, etPhoneName, etPriceName,
          etRemarkName, etSumName, ivDayLimitClear, ivHelp, ivMaxSumClear, ivMinSumClear,
          ivMultipleHelp, ivMultipleSumClear, ivPhoneClear, ivPriceClear, ivSumClear,
          llSelectChannel, llSelectClient, llSelectService, llStatus, rootRl, tvClientName, tvPhone,
          tvSelectChannel, tvSelectClient, tvSelectOrg, tvSelectService, tvSelectStatus);
    }
    // Only a break reaches this line. getResourceName turns the numeric id into its
    // package:type/entry name, which ends in id/tv_phone when tv_phone is the missing view, and
    // that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means the non-null annotations on every field hold for
    // any instance that exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
