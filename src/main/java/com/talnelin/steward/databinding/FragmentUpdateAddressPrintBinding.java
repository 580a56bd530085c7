/*
 * Holds typed references to the views of the fragment_update_address_print layout, whose root is a
 * LinearLayout. Callers inflate through either inflate method or pass an inflated view to bind.
 * bind finds each required child, throws a NullPointerException naming the first absent ID, and
 * otherwise builds the instance through the private constructor. The root is stored twice: as the
 * private root that getRoot returns and as the public llUpdate field. The DeleteContent_Edit
 * fields are obtained by the same typed findViewById lookup as the stock widgets.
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

public final class FragmentUpdateAddressPrintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button btnSavePreview;

  @NonNull
  public final Button btnSavePrint;

  @NonNull
  public final Button btnSavePrint2;

  @NonNull
  public final Button btnSearch;

  /**
   * Its lookup assigns findViewById's generic result to this type, so the view under
   * et_update_address_content must be a DeleteContent_Edit or bind throws ClassCastException.
   */
  @NonNull
  public final DeleteContent_Edit etUpdateAddressContent;

  @NonNull
  public final DeleteContent_Edit etUpdateAddressWaybill;

  @NonNull
  public final DeleteContent_Edit etUpdateAddressWeight;

  /**
   * Typed TextView, like etUpdateOrgName and etUpdateReceiverProvince, so DeleteContent_Edit
   * methods are not available on these three without a cast.
   */
  @NonNull
  public final TextView etUpdateCello;

  @NonNull
  public final TextView etUpdateOrgName;

  @NonNull
  public final DeleteContent_Edit etUpdateReceiverAddress;

  @NonNull
  public final DeleteContent_Edit etUpdateReceiverName;

  @NonNull
  public final DeleteContent_Edit etUpdateReceiverPhone;

  @NonNull
  public final TextView etUpdateReceiverProvince;

  @NonNull
  public final ImageView ivScan;

  /**
   * Not a child lookup: bind assigns the root view itself, so this is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final LinearLayout llUpdateCello;

  @NonNull
  public final LinearLayout llUpdateOrgName;

  /**
   * Typed LinearLayout, matching the LinearLayout lookup of rl_search in bind.
   */
  @NonNull
  public final LinearLayout rlSearch;

  /**
   * Private, so only bind creates instances, and only after every required view has been found;
   * each argument is stored unchanged.
   */
  private FragmentUpdateAddressPrintBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSavePreview, @NonNull Button btnSavePrint, @NonNull Button btnSavePrint2,
      @NonNull Button btnSearch, @NonNull DeleteContent_Edit etUpdateAddressContent,
      @NonNull DeleteContent_Edit etUpdateAddressWaybill,
      @NonNull DeleteContent_Edit etUpdateAddressWeight, @NonNull TextView etUpdateCello,
      @NonNull TextView etUpdateOrgName, @NonNull DeleteContent_Edit etUpdateReceiverAddress,
      @NonNull DeleteContent_Edit etUpdateReceiverName,
      @NonNull DeleteContent_Edit etUpdateReceiverPhone, @NonNull TextView etUpdateReceiverProvince,
      @NonNull ImageView ivScan, @NonNull LinearLayout llUpdate,
      @NonNull LinearLayout llUpdateCello, @NonNull LinearLayout llUpdateOrgName,
      @NonNull LinearLayout rlSearch) {
    this.root = rootView;
    this.btnSavePreview = btnSavePreview;
    this.btnSavePrint = btnSavePrint;
    this.btnSavePrint2 = btnSavePrint2;
    this.btnSearch = btnSearch;
    this.etUpdateAddressContent = etUpdateAddressContent;
    this.etUpdateAddressWaybill = etUpdateAddressWaybill;
    this.etUpdateAddressWeight = etUpdateAddressWeight;
    this.etUpdateCello = etUpdateCello;
    this.etUpdateOrgName = etUpdateOrgName;
    this.etUpdateReceiverAddress = etUpdateReceiverAddress;
    this.etUpdateReceiverName = etUpdateReceiverName;
    this.etUpdateReceiverPhone = etUpdateReceiverPhone;
    this.etUpdateReceiverProvince = etUpdateReceiverProvince;
    this.ivScan = ivScan;
    this.llUpdate = llUpdate;
    this.llUpdateCello = llUpdateCello;
    this.llUpdateOrgName = llUpdateOrgName;
    this.rlSearch = rlSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentUpdateAddressPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself; the view is added to parent by hand, so parent
   * must be non-null whenever attachToParent is true, or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentUpdateAddressPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_update_address_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each typed lookup assigns findViewById's generic result to a declared type, so a view of
   * another class under a required ID throws ClassCastException at that line rather than producing
   * the missing-ID error.
   */
  @NonNull
  public static FragmentUpdateAddressPrintBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves id at the last ID tried; for example, if btn_save_preview and btn_save_print
    // are found but btn_save_print2 is absent, the block exits with id equal to
    // R.id.btn_save_print2.
    missingId: {
      id = R.id.btn_save_preview;
      Button btnSavePreview = rootView.findViewById(id);
      if (btnSavePreview == null) {
        break missingId;
      }

      id = R.id.btn_save_print;
      Button btnSavePrint = rootView.findViewById(id);
      if (btnSavePrint == null) {
        break missingId;
      }

      id = R.id.btn_save_print2;
      Button btnSavePrint2 = rootView.findViewById(id);
      if (btnSavePrint2 == null) {
        break missingId;
      }

      id = R.id.btn_search;
      Button btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_update_address_content;
      DeleteContent_Edit etUpdateAddressContent = rootView.findViewById(id);
      if (etUpdateAddressContent == null) {
        break missingId;
      }

      id = R.id.et_update_address_waybill;
      DeleteContent_Edit etUpdateAddressWaybill = rootView.findViewById(id);
      if (etUpdateAddressWaybill == null) {
        break missingId;
      }

      id = R.id.et_update_address_weight;
      DeleteContent_Edit etUpdateAddressWeight = rootView.findViewById(id);
      if (etUpdateAddressWeight == null) {
        break missingId;
      }

      id = R.id.et_update_cello;
      TextView etUpdateCello = rootView.findViewById(id);
      if (etUpdateCello == null) {
        break missingId;
      }

      id = R.id.et_update_org_name;
      TextView etUpdateOrgName = rootView.findViewById(id);
      if (etUpdateOrgName == null) {
        break missingId;
      }

      id = R.id.et_update_receiver_address;
      DeleteContent_Edit etUpdateReceiverAddress = rootView.findViewById(id);
      if (etUpdateReceiverAddress == null) {
        break missingId;
      }

      id = R.id.et_update_receiver_name;
      DeleteContent_Edit etUpdateReceiverName = rootView.findViewById(id);
      if (etUpdateReceiverName == null) {
        break missingId;
      }

      id = R.id.et_update_receiver_phone;
      DeleteContent_Edit etUpdateReceiverPhone = rootView.findViewById(id);
      if (etUpdateReceiverPhone == null) {
        break missingId;
      }

      id = R.id.et_update_receiver_province;
      TextView etUpdateReceiverProvince = rootView.findViewById(id);
      if (etUpdateReceiverProvince == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      // The cast runs before the remaining lookups, so a root that is not a LinearLayout throws
      // ClassCastException here, even if ll_update_cello or rl_search are also absent.
      LinearLayout llUpdate = (LinearLayout) rootView;

      id = R.id.ll_update_cello;
      LinearLayout llUpdateCello = rootView.findViewById(id);
      if (llUpdateCello == null) {
        break missingId;
      }

      id = R.id.ll_update_org_name;
      LinearLayout llUpdateOrgName = rootView.findViewById(id);
      if (llUpdateOrgName == null) {
        break missingId;
      }

      id = R.id.rl_search;
      LinearLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so every argument is non-null as the constructor
      // requires.
      return new FragmentUpdateAddressPrintBinding((LinearLayout) rootView, btnSavePreview,
          btnSavePrint, btnSavePrint2, btnSearch, etUpdateAddressContent, etUpdateAddressWaybill,
          etUpdateAddressWeight, etUpdateCello, etUpdateOrgName, etUpdateReceiverAddress,
          etUpdateReceiverName, etUpdateReceiverPhone, etUpdateReceiverProvince, ivScan, llUpdate,
          llUpdateCello, llUpdateOrgName, rlSearch);
    }
    // Converts the missing ID to its full resource name, for example
    // "com.talnelin.steward:id/btn_search".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than returning null means callers never receive a binding
    // with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
