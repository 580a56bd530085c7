/*
 * Binds the fragment_add_update_client_salesman layout to final public fields: one Button, eight
 * EditTexts, thirteen ImageViews, four LinearLayouts and seven TextViews, plus the FrameLayout
 * root exposed both through getRoot and as rootFl. Both inflate overloads inflate the layout
 * detached, add it to the parent only on request, and pass it to bind. bind runs 33 ID lookups in
 * field order. It builds the holder through the private constructor only when every lookup returns
 * a view. The first absent ID stops the walk and is reported in a NullPointerException.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class FragmentAddUpdateClientSalesmanBinding implements ViewBinding {
  /**
   * The inflated top-level view. bind casts it to FrameLayout, so a layout with another root type
   * throws ClassCastException and no holder is created.
   */
  @NonNull
  private final FrameLayout root;

  /**
   * Like every public field below, this is set once in the constructor to the view whose ID its
   * name mirrors, here btn_save. None of these fields can be reassigned, so binding a different
   * view tree means calling bind again for a new holder.
   */
  @NonNull
  public final Button btnSave;

  /**
   * The only ID here with a capital letter, et_dayLimit. Renaming it in the layout changes the
   * R.id constant that bind reads, so bind and the layout must change together.
   */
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
  public final ImageView ivChannel;

  @NonNull
  public final ImageView ivClient;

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
  public final ImageView ivOrg;

  @NonNull
  public final ImageView ivPhoneClear;

  @NonNull
  public final ImageView ivPriceClear;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final ImageView ivSumClear;

  @NonNull
  public final LinearLayout llChannel;

  @NonNull
  public final LinearLayout llClient;

  @NonNull
  public final LinearLayout llOrg;

  @NonNull
  public final LinearLayout llService;

  /**
   * The same object as root. bind fills it by casting rootView instead of looking it up, so it has
   * no ID check and can never be reported missing.
   */
  @NonNull
  public final FrameLayout rootFl;

  @NonNull
  public final TextView tvClient;

  @NonNull
  public final TextView tvCount;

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
   * Private, so holders come only from bind. The parameters arrive in the order bind finds the
   * views and are stored without checks, because bind has already rejected every null.
   */
  private FragmentAddUpdateClientSalesmanBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnSave, @NonNull EditText etDayLimit, @NonNull EditText etMaxSumName,
      @NonNull EditText etMinSumName, @NonNull EditText etMultipleSumName,
      @NonNull EditText etPhoneName, @NonNull EditText etPriceName, @NonNull EditText etRemarkName,
      @NonNull EditText etSumName, @NonNull ImageView ivChannel, @NonNull ImageView ivClient,
      @NonNull ImageView ivDayLimitClear, @NonNull ImageView ivHelp,
      @NonNull ImageView ivMaxSumClear, @NonNull ImageView ivMinSumClear,
      @NonNull ImageView ivMultipleHelp, @NonNull ImageView ivMultipleSumClear,
      @NonNull ImageView ivOrg, @NonNull ImageView ivPhoneClear, @NonNull ImageView ivPriceClear,
      @NonNull ImageView ivService, @NonNull ImageView ivSumClear, @NonNull LinearLayout llChannel,
      @NonNull LinearLayout llClient, @NonNull LinearLayout llOrg, @NonNull LinearLayout llService,
      @NonNull FrameLayout rootFl, @NonNull TextView tvClient, @NonNull TextView tvCount,
      @NonNull TextView tvPhone, @NonNull TextView tvSelectChannel, @NonNull TextView tvSelectClient,
      @NonNull TextView tvSelectOrg, @NonNull TextView tvSelectService) {
    this.root = rootView;
    this.btnSave = btnSave;
    this.etDayLimit = etDayLimit;
    this.etMaxSumName = etMaxSumName;
    this.etMinSumName = etMinSumName;
    this.etMultipleSumName = etMultipleSumName;
    this.etPhoneName = etPhoneName;
    this.etPriceName = etPriceName;
    this.etRemarkName = etRemarkName;
    this.etSumName = etSumName;
    this.ivChannel = ivChannel;
    this.ivClient = ivClient;
    this.ivDayLimitClear = ivDayLimitClear;
    this.ivHelp = ivHelp;
    this.ivMaxSumClear = ivMaxSumClear;
    this.ivMinSumClear = ivMinSumClear;
    this.ivMultipleHelp = ivMultipleHelp;
    this.ivMultipleSumClear = ivMultipleSumClear;
    this.ivOrg = ivOrg;
    this.ivPhoneClear = ivPhoneClear;
    this.ivPriceClear = ivPriceClear;
    this.ivService = ivService;
    this.ivSumClear = ivSumClear;
    this.llChannel = llChannel;
    this.llClient = llClient;
    this.llOrg = llOrg;
    this.llService = llService;
    this.rootFl = rootFl;
    this.tvClient = tvClient;
    this.tvCount = tvCount;
    this.tvPhone = tvPhone;
    this.tvSelectChannel = tvSelectChannel;
    this.tvSelectClient = tvSelectClient;
    this.tvSelectOrg = tvSelectOrg;
    this.tvSelectService = tvSelectService;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers can use FrameLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentAddUpdateClientSalesmanBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate: no parent means no container layout params and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddUpdateClientSalesmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent says, because parent only supplies
    // layout params and the addView below does the attaching. Passing true with a null parent
    // therefore throws at that call.
    View root = inflater.inflate(R.layout.fragment_add_update_client_salesman, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere from this layout, not only the one inflate passes in.
   * Each call walks the tree under rootView again and returns a new holder.
   */
  @NonNull
  public static FragmentAddUpdateClientSalesmanBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // The labeled block lets each failed lookup jump straight to the single throw after it.
    // Reaching the return inside means all 33 lookups found a view.
    missingId: {
      id = R.id.btn_save;
      // findViewById searches rootView and its descendants and returns null when no view carries
      // the ID. The assignment casts the result, so a view of a different type under this ID
      // throws ClassCastException instead of being reported as missing.
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      // Example: if btn_save exists but et_dayLimit does not, id still holds R.id.et_dayLimit at
      // the break, and the exception text ends with id/et_dayLimit. Later IDs are never checked,
      // so only the first gap is reported.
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

      id = R.id.iv_channel;
      ImageView ivChannel = rootView.findViewById(id);
      if (ivChannel == null) {
        break missingId;
      }

      id = R.id.iv_client;
      ImageView ivClient = rootView.findViewById(id);
      if (ivClient == null) {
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

      id = R.id.iv_org;
      ImageView ivOrg = rootView.findViewById(id);
      if (ivOrg == null) {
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

      id = R.id.iv_service;
      ImageView ivService = rootView.findViewById(id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.iv_sum_clear;
      ImageView ivSumClear = rootView.findViewById(id);
      if (ivSumClear == null) {
        break missingId;
      }

      id = R.id.ll_channel;
      LinearLayout llChannel = rootView.findViewById(id);
      if (llChannel == null) {
        break missingId;
      }

      id = R.id.ll_client;
      LinearLayout llClient = rootView.findViewById(id);
      if (llClient == null) {
        break missingId;
      }

      id = R.id.ll_org;
      LinearLayout llOrg = rootView.findViewById(id);
      if (llOrg == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = rootView.findViewById(id);
      if (llService == null) {
        break missingId;
      }

      // Sits between the LinearLayout and TextView lookups to keep field order. It is not a
      // lookup, so id still holds R.id.ll_service until the next assignment overwrites it.
      FrameLayout rootFl = (FrameLayout) rootView;

      id = R.id.tv_client;
      TextView tvClient = rootView.findViewById(id);
      if (tvClient == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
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

      // Arguments must match the constructor's parameters position by position. Many share a type,
      // so swapping two EditTexts or two ImageViews would still compile but bind the wrong views
      // to the fields.
      return new FragmentAddUpdateClientSalesmanBinding((FrameLayout) rootView, btnSave, etDayLimit,
          etMaxSumName, etMinSumName, etMultipleSumName, etPhoneName, etPriceName, etRemarkName,
          etSumName, ivChannel, ivClient, ivDayLimitClear, ivHelp, ivMaxSumClear, ivMinSumClear,
          ivMultipleHelp, ivMultipleSumClear, ivOrg, ivPhoneClear, ivPriceClear, ivService,
          ivSumClear, llChannel, llClient, llOrg, llService, rootFl, tvClient, tvCount, tvPhone,
          tvSelectChannel, tvSelectClient, tvSelectOrg, tvSelectService);
    }
    // getResourceName gives the ID's full name in package:type/entry form, so the message shows
    // the layout entry instead of a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
