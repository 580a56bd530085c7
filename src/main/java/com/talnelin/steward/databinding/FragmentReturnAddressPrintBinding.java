/*
 * Wraps the fragment_return_address_print layout in a binding with ten typed views: a save button,
 * two text views, two DeleteContent_Edit fields, an image view and four linear layouts. inflate
 * builds the hierarchy and hands it to bind, which checks nine child ids in order and throws on
 * the first one absent. One linear layout, llReturn, is not looked up at all but taken from the
 * root view itself, so it and getRoot refer to the same object.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.widget.DeleteContent_Edit;

public final class FragmentReturnAddressPrintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSavePrint;

  @NonNull
  public final TextView etReturnAddressCelloName;

  @NonNull
  public final TextView etReturnAddressOrgName;

  @NonNull
  public final DeleteContent_Edit etReturnAddressWaybillName;

  @NonNull
  public final DeleteContent_Edit etReturnAddressWeightName;

  @NonNull
  public final ImageView ivScan;

  /**
   * Same instance as rootView, so changes made through llReturn and through getRoot() act on one
   * view.
   */
  @NonNull
  public final LinearLayout llReturn;

  @NonNull
  public final LinearLayout llReturnAddressCello;

  @NonNull
  public final LinearLayout llReturnAddressOrg;

  @NonNull
  public final LinearLayout rlSearch;

  /**
   * Reachable only from bind; the three LinearLayout parameters after ivScan are the same type, so
   * their order must match the call in bind exactly.
   */
  private FragmentReturnAddressPrintBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSavePrint, @NonNull TextView etReturnAddressCelloName,
      @NonNull TextView etReturnAddressOrgName,
      @NonNull DeleteContent_Edit etReturnAddressWaybillName,
      @NonNull DeleteContent_Edit etReturnAddressWeightName, @NonNull ImageView ivScan,
      @NonNull LinearLayout llReturn, @NonNull LinearLayout llReturnAddressCello,
      @NonNull LinearLayout llReturnAddressOrg, @NonNull LinearLayout rlSearch) {
    this.rootView = rootView;
    this.btnSavePrint = btnSavePrint;
    this.etReturnAddressCelloName = etReturnAddressCelloName;
    this.etReturnAddressOrgName = etReturnAddressOrgName;
    this.etReturnAddressWaybillName = etReturnAddressWaybillName;
    this.etReturnAddressWeightName = etReturnAddressWeightName;
    this.ivScan = ivScan;
    this.llReturn = llReturn;
    this.llReturnAddressCello = llReturnAddressCello;
    this.llReturnAddressOrg = llReturnAddressOrg;
    this.rlSearch = rlSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReturnAddressPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnAddressPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is deferred to the addView below so
    // the view is added at most once.
    View root = inflater.inflate(R.layout.fragment_return_address_print, parent, false);
    // A null parent combined with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnAddressPrintBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup records its id and breaks to the throw after the block, so later lookups
    // and the constructor are skipped. If iv_scan and rl_search were both missing, only iv_scan,
    // the sixth check, would be reported.
    missingId: {
      Button btnSavePrint = rootView.findViewById(R.id.btn_save_print);
      if (btnSavePrint == null) {
        id = R.id.btn_save_print;
        break missingId;
      }
      // The variable type is TextView, so any TextView subclass with this id binds; a view of an
      // unrelated class throws ClassCastException on assignment.
      TextView etReturnAddressCelloName = rootView.findViewById(R.id.et_return_address_cello_name);
      if (etReturnAddressCelloName == null) {
        id = R.id.et_return_address_cello_name;
        break missingId;
      }
      TextView etReturnAddressOrgName = rootView.findViewById(R.id.et_return_address_org_name);
      if (etReturnAddressOrgName == null) {
        id = R.id.et_return_address_org_name;
        break missingId;
      }
      // The view found under this id must be an instance of DeleteContent_Edit or the assignment
      // throws ClassCastException before the null check.
      DeleteContent_Edit etReturnAddressWaybillName = rootView.findViewById(R.id.et_return_address_waybill_name);
      if (etReturnAddressWaybillName == null) {
        id = R.id.et_return_address_waybill_name;
        break missingId;
      }
      DeleteContent_Edit etReturnAddressWeightName = rootView.findViewById(R.id.et_return_address_weight_name);
      if (etReturnAddressWeightName == null) {
        id = R.id.et_return_address_weight_name;
        break missingId;
      }
      ImageView ivScan = rootView.findViewById(R.id.iv_scan);
      if (ivScan == null) {
        id = R.id.iv_scan;
        break missingId;
      }
      // The root itself is used rather than a lookup result, so no null check is needed; this cast
      // runs before the last three lookups, so a non-LinearLayout root fails here even when later
      // ids are missing.
      LinearLayout llReturn = (LinearLayout) rootView;

      LinearLayout llReturnAddressCello = rootView.findViewById(R.id.ll_return_address_cello);
      if (llReturnAddressCello == null) {
        id = R.id.ll_return_address_cello;
        break missingId;
      }
      LinearLayout llReturnAddressOrg = rootView.findViewById(R.id.ll_return_address_org);
      if (llReturnAddressOrg == null) {
        id = R.id.ll_return_address_org;
        break missingId;
      }
      LinearLayout rlSearch = rootView.findViewById(R.id.rl_search);
      if (rlSearch == null) {
        id = R.id.rl_search;
        break missingId;
      }
      // The root is cast a second time for the constructor; it refers to the same object as
      // llReturn.
      return new FragmentReturnAddressPrintBinding((LinearLayout) rootView, btnSavePrint,
          etReturnAddressCelloName, etReturnAddressOrgName, etReturnAddressWaybillName,
          etReturnAddressWeightName, ivScan, llReturn, llReturnAddressCello, llReturnAddressOrg,
          rlSearch);
    }
    // The id is converted to its package:id/entry name so the exception names the missing layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
