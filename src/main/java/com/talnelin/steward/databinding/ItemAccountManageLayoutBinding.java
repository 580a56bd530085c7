/*
 * Binds an item_account_manage_layout whose root LinearLayout also serves as the llAccountManage
 * field, plus two nested LinearLayouts, seven text views and a plain View. inflate inflates the
 * layout into an optional parent and delegates to bind. bind walks nine ID lookups in a fixed
 * order and builds the binding only if all of them succeed. The instance does not change after
 * construction; callers update the referenced views, not the fields.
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
 * Fields are public and final, set once in the constructor. Each is non-null because bind refuses
 * to build an instance otherwise.
 */
public final class ItemAccountManageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAccountManageValues;

  @NonNull
  public final LinearLayout llAccountManage;

  @NonNull
  public final LinearLayout llAccountManageDetails;

  @NonNull
  public final LinearLayout llAccountManageValues;

  @NonNull
  public final TextView tvAccountManageIsStatus;

  @NonNull
  public final TextView tvAccountManageMoney;

  @NonNull
  public final TextView tvAccountManageMoneyValues;

  @NonNull
  public final TextView tvAccountManageName;

  @NonNull
  public final TextView tvAccountManageStatus;

  @NonNull
  public final TextView tvAccountManageValues;

  /**
   * Declared as a plain View because bind looks it up without a narrower type, so only View
   * methods are available without a cast.
   */
  @NonNull
  public final View v;

  private ItemAccountManageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAccountManageValues, @NonNull LinearLayout llAccountManage,
      @NonNull LinearLayout llAccountManageDetails, @NonNull LinearLayout llAccountManageValues,
      @NonNull TextView tvAccountManageIsStatus, @NonNull TextView tvAccountManageMoney,
      @NonNull TextView tvAccountManageMoneyValues, @NonNull TextView tvAccountManageName,
      @NonNull TextView tvAccountManageStatus, @NonNull TextView tvAccountManageValues,
      @NonNull View v) {
    this.rootView = rootView;
    this.btnAccountManageValues = btnAccountManageValues;
    this.llAccountManage = llAccountManage;
    this.llAccountManageDetails = llAccountManageDetails;
    this.llAccountManageValues = llAccountManageValues;
    this.tvAccountManageIsStatus = tvAccountManageIsStatus;
    this.tvAccountManageMoney = tvAccountManageMoney;
    this.tvAccountManageMoneyValues = tvAccountManageMoneyValues;
    this.tvAccountManageName = tvAccountManageName;
    this.tvAccountManageStatus = tvAccountManageStatus;
    this.tvAccountManageValues = tvAccountManageValues;
    this.v = v;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountManageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountManageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type while leaving the add to the explicit addView below.
    View root = inflater.inflate(R.layout.item_account_manage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountManageLayoutBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    // Lookup order fixes which ID is reported. With tv_account_manage_money and v both missing, id
    // is tv_account_manage_money when the break fires, and the lookups after it never run.
    missingId: {
      id = R.id.btn_account_manage_values;
      TextView btnAccountManageValues = rootView.findViewById(id);
      if (btnAccountManageValues == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a LinearLayout throws
      // ClassCastException here, after btn_account_manage_values was already found.
      LinearLayout llAccountManage = (LinearLayout) rootView;

      id = R.id.ll_account_manage_details;
      LinearLayout llAccountManageDetails = rootView.findViewById(id);
      if (llAccountManageDetails == null) {
        break missingId;
      }

      id = R.id.ll_account_manage_values;
      LinearLayout llAccountManageValues = rootView.findViewById(id);
      if (llAccountManageValues == null) {
        break missingId;
      }

      id = R.id.tv_account_manage_is_status;
      TextView tvAccountManageIsStatus = rootView.findViewById(id);
      if (tvAccountManageIsStatus == null) {
        break missingId;
      }

      id = R.id.tv_account_manage_money;
      TextView tvAccountManageMoney = rootView.findViewById(id);
      if (tvAccountManageMoney == null) {
        break missingId;
      }

      id = R.id.tv_account_manage_money_values;
      TextView tvAccountManageMoneyValues = rootView.findViewById(id);
      if (tvAccountManageMoneyValues == null) {
        break missingId;
      }

      id = R.id.tv_account_manage_name;
      TextView tvAccountManageName = rootView.findViewById(id);
      if (tvAccountManageName == null) {
        break missingId;
      }

      id = R.id.tv_account_manage_status;
      TextView tvAccountManageStatus = rootView.findViewById(id);
      if (tvAccountManageStatus == null) {
        break missingId;
      }

      id = R.id.tv_account_manage_values;
      TextView tvAccountManageValues = rootView.findViewById(id);
      if (tvAccountManageValues == null) {
        break missingId;
      }

      id = R.id.v;
      View v = rootView.findViewById(id);
      if (v == null) {
        break missingId;
      }

      // llAccountManage and the first argument are the same object, so getRoot() and
      // llAccountManage are interchangeable.
      return new ItemAccountManageLayoutBinding((LinearLayout) rootView, btnAccountManageValues,
          llAccountManage, llAccountManageDetails, llAccountManageValues, tvAccountManageIsStatus,
          tvAccountManageMoney, tvAccountManageMoneyValues, tvAccountManageName,
          tvAccountManageStatus, tvAccountManageValues, v);
    }
    // The labelled block is left only by a break, so reaching here means id names a view that
    // findViewById could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
