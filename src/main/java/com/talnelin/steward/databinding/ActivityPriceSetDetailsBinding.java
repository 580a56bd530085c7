/*
 * Wraps the price-set details screen's views in one object whose public fields give typed access
 * to twenty child views, so callers need no lookups of their own. Both inflate methods build the
 * tree from R.layout.activity_price_set_details and pass its root to bind. bind is the only caller
 * of the private constructor. It either returns a binding with every field set or throws before
 * any instance exists, so a half-filled binding is never seen. The root must be a LinearLayout,
 * because bind casts it to one.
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

/**
 * Every field is final and set once, so a binding keeps the view references found at bind time for
 * its whole life.
 */
public final class ActivityPriceSetDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etDateName;

  @NonNull
  public final TextView etPhoneName;

  @NonNull
  public final TextView etPriceName;

  @NonNull
  public final TextView etRemarkName;

  @NonNull
  public final TextView etRenName;

  @NonNull
  public final TextView etStatusName;

  @NonNull
  public final TextView etSumName;

  /**
   * The three LinearLayout fields are found and cast just like the TextView ones. If a view has
   * one of these IDs but a different type, bind fails with a ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final LinearLayout llSelectChannel;

  @NonNull
  public final LinearLayout llSelectClient;

  @NonNull
  public final LinearLayout llSelectService;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvDayLimit;

  @NonNull
  public final TextView tvMaxSumName;

  @NonNull
  public final TextView tvMinSumName;

  @NonNull
  public final TextView tvMultipleSumName;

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

  /**
   * Private, so bind, which has already null-checked each view, is the only way to build one. Most
   * parameters are TextView, so a swapped argument would still compile and silently store the
   * wrong view in a field.
   */
  private ActivityPriceSetDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etDateName, @NonNull TextView etPhoneName, @NonNull TextView etPriceName,
      @NonNull TextView etRemarkName, @NonNull TextView etRenName, @NonNull TextView etStatusName,
      @NonNull TextView etSumName, @NonNull LinearLayout llSelectChannel,
      @NonNull LinearLayout llSelectClient, @NonNull LinearLayout llSelectService,
      @NonNull TextView tvClientName, @NonNull TextView tvDayLimit, @NonNull TextView tvMaxSumName,
      @NonNull TextView tvMinSumName, @NonNull TextView tvMultipleSumName, @NonNull TextView tvPhone,
      @NonNull TextView tvSelectChannel, @NonNull TextView tvSelectClient,
      @NonNull TextView tvSelectOrg, @NonNull TextView tvSelectService) {
    this.rootView = rootView;
    this.etDateName = etDateName;
    this.etPhoneName = etPhoneName;
    this.etPriceName = etPriceName;
    this.etRemarkName = etRemarkName;
    this.etRenName = etRenName;
    this.etStatusName = etStatusName;
    this.etSumName = etSumName;
    this.llSelectChannel = llSelectChannel;
    this.llSelectClient = llSelectClient;
    this.llSelectService = llSelectService;
    this.tvClientName = tvClientName;
    this.tvDayLimit = tvDayLimit;
    this.tvMaxSumName = tvMaxSumName;
    this.tvMinSumName = tvMinSumName;
    this.tvMultipleSumName = tvMultipleSumName;
    this.tvPhone = tvPhone;
    this.tvSelectChannel = tvSelectChannel;
    this.tvSelectClient = tvSelectClient;
    this.tvSelectOrg = tvSelectOrg;
    this.tvSelectService = tvSelectService;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get layout methods without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no parent to resolve the root element's layout attributes
   * against, and the returned root is detached.
   */
  @NonNull
  public static ActivityPriceSetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriceSetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches by hand afterwards. The inflater then returns the
    // layout's own root rather than the parent, which bind needs, while a non-null parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_price_set_details, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child with findViewById on rootView, which searches rootView and its
   * descendants, in a fixed order. The first null ends the search, so when several views are
   * missing only the first one in this order is reported.
   */
  @NonNull
  public static ActivityPriceSetDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block straight to the error code after it, while
    // success returns from inside the block. The throw is therefore reached only through a break.
    missingId: {
      id = R.id.et_date_name;
      TextView etDateName = (TextView) rootView.findViewById(id);
      if (etDateName == null) {
        break missingId;
      }

      // Example: if et_date_name is found but et_phone_name is not, id still holds
      // R.id.et_phone_name when the break runs, and the message names that view.
      id = R.id.et_phone_name;
      TextView etPhoneName = (TextView) rootView.findViewById(id);
      if (etPhoneName == null) {
        break missingId;
      }

      id = R.id.et_price_name;
      TextView etPriceName = (TextView) rootView.findViewById(id);
      if (etPriceName == null) {
        break missingId;
      }

      id = R.id.et_remark_name;
      TextView etRemarkName = (TextView) rootView.findViewById(id);
      if (etRemarkName == null) {
        break missingId;
      }

      id = R.id.et_ren_name;
      TextView etRenName = (TextView) rootView.findViewById(id);
      if (etRenName == null) {
        break missingId;
      }

      id = R.id.et_status_name;
      TextView etStatusName = (TextView) rootView.findViewById(id);
      if (etStatusName == null) {
        break missingId;
      }

      id = R.id.et_sum_name;
      TextView etSumName = (TextView) rootView.findViewById(id);
      if (etSumName == null) {
        break missingId;
      }

      id = R.id.ll_select_channel;
      LinearLayout llSelectChannel = (LinearLayout) rootView.findViewById(id);
      if (llSelectChannel == null) {
        break missingId;
      }

      id = R.id.ll_select_client;
      LinearLayout llSelectClient = (LinearLayout) rootView.findViewById(id);
      if (llSelectClient == null) {
        break missingId;
      }

      id = R.id.ll_select_service;
      LinearLayout llSelectService = (LinearLayout) rootView.findViewById(id);
      if (llSelectService == null) {
        break missingId;
      }

      id = R.id.tv_client_name;
      TextView tvClientName = (TextView) rootView.findViewById(id);
      if (tvClientName == null) {
        break missingId;
      }

      id = R.id.tv_dayLimit;
      TextView tvDayLimit = (TextView) rootView.findViewById(id);
      if (tvDayLimit == null) {
        break missingId;
      }

      id = R.id.tv_max_sum_name;
      TextView tvMaxSumName = (TextView) rootView.findViewById(id);
      if (tvMaxSumName == null) {
        break missingId;
      }

      id = R.id.tv_min_sum_name;
      TextView tvMinSumName = (TextView) rootView.findViewById(id);
      if (tvMinSumName == null) {
        break missingId;
      }

      id = R.id.tv_multiple_sum_name;
      TextView tvMultipleSumName = (TextView) rootView.findViewById(id);
      if (tvMultipleSumName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_select_channel;
      TextView tvSelectChannel = (TextView) rootView.findViewById(id);
      if (tvSelectChannel == null) {
        break missingId;
      }

      id = R.id.tv_select_client;
      TextView tvSelectClient = (TextView) rootView.findViewById(id);
      if (tvSelectClient == null) {
        break missingId;
      }

      id = R.id.tv_select_org;
      TextView tvSelectOrg = (TextView) rootView.findViewById(id);
      if (tvSelectOrg == null) {
        break missingId;
      }

      id = R.id.tv_select_service;
      TextView tvSelectService = (TextView) rootView.findViewById(id);
      if (tvSelectService == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child ID was found.
      return new ActivityPriceSetDetailsBinding((LinearLayout) rootView, etDateName, etPhoneName,
          etPriceName, etRemarkName, etRenName, etStatusName, etSumName, llSelectChannel,
          llSelectClient, llSelectService, tvClientName, tvDayLimit, tvMaxSumName, tvMinSumName,
          tvMultipleSumName, tvPhone, tvSelectChannel, tvSelectClient, tvSelectOrg,
          tvSelectService);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here stops a binding from ever being returned with a null field, which would
    // otherwise fail later at some distant dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
