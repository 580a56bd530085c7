/*
 * Wraps an inflated layout whose root is a LinearLayout and exposes eleven child views as public
 * final fields: a Button, two EditTexts, a HorizontalScrollView, three RadioButtons, a RadioGroup
 * and three TextViews. Both inflate overloads end in bind, which finds each child by id before the
 * private constructor runs, so an instance exists only once every view was found. The fields never
 * change after construction and point to the views inside the root's tree, so changes made through
 * them change that tree.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class ActivityCheckBalanceTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTransferSubmit;

  @NonNull
  public final EditText etTransferNum;

  @NonNull
  public final EditText etTransferRemark;

  @NonNull
  public final HorizontalScrollView hsvNum;

  @NonNull
  public final RadioButton rbTransfer1000;

  @NonNull
  public final RadioButton rbTransfer10000;

  @NonNull
  public final RadioButton rbTransfer5000;

  @NonNull
  public final RadioGroup rgTransferNum;

  @NonNull
  public final TextView tvCheckTransferDesc;

  @NonNull
  public final TextView tvClientRemark;

  @NonNull
  public final TextView tvTransferSelectName;

  /**
   * Private so that bind is the only way to get an instance; arguments follow the order of the
   * field declarations, and the root is kept for getRoot.
   */
  private ActivityCheckBalanceTransferBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnTransferSubmit, @NonNull EditText etTransferNum,
      @NonNull EditText etTransferRemark, @NonNull HorizontalScrollView hsvNum,
      @NonNull RadioButton rbTransfer1000, @NonNull RadioButton rbTransfer10000,
      @NonNull RadioButton rbTransfer5000, @NonNull RadioGroup rgTransferNum,
      @NonNull TextView tvCheckTransferDesc, @NonNull TextView tvClientRemark,
      @NonNull TextView tvTransferSelectName) {
    this.rootView = rootView;
    this.btnTransferSubmit = btnTransferSubmit;
    this.etTransferNum = etTransferNum;
    this.etTransferRemark = etTransferRemark;
    this.hsvNum = hsvNum;
    this.rbTransfer1000 = rbTransfer1000;
    this.rbTransfer10000 = rbTransfer10000;
    this.rbTransfer5000 = rbTransfer5000;
    this.rgTransferNum = rgTransferNum;
    this.tvCheckTransferDesc = tvCheckTransferDesc;
    this.tvClientRemark = tvClientRemark;
    this.tvTransferSelectName = tvTransferSelectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckBalanceTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the layout_
    // attributes on the layout's root element are dropped and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckBalanceTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView afterwards keeps the return value the
    // inflated root rather than the parent; a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_check_balance_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckBalanceTransferBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_transfer_submit;
      Button btnTransferSubmit = rootView.findViewById(id);
      if (btnTransferSubmit == null) {
        break missingId;
      }

      id = R.id.et_transfer_num;
      EditText etTransferNum = rootView.findViewById(id);
      if (etTransferNum == null) {
        break missingId;
      }

      id = R.id.et_transfer_remark;
      EditText etTransferRemark = rootView.findViewById(id);
      if (etTransferRemark == null) {
        break missingId;
      }

      id = R.id.hsv_num;
      HorizontalScrollView hsvNum = rootView.findViewById(id);
      if (hsvNum == null) {
        break missingId;
      }

      id = R.id.rb_transfer_1000;
      RadioButton rbTransfer1000 = rootView.findViewById(id);
      if (rbTransfer1000 == null) {
        break missingId;
      }

      // The three radio buttons are looked up in field declaration order, so rb_transfer_10000 is
      // checked before rb_transfer_5000; if both were missing the error would name
      // rb_transfer_10000.
      id = R.id.rb_transfer_10000;
      RadioButton rbTransfer10000 = rootView.findViewById(id);
      if (rbTransfer10000 == null) {
        break missingId;
      }

      id = R.id.rb_transfer_5000;
      RadioButton rbTransfer5000 = rootView.findViewById(id);
      if (rbTransfer5000 == null) {
        break missingId;
      }

      id = R.id.rg_transfer_num;
      RadioGroup rgTransferNum = rootView.findViewById(id);
      if (rgTransferNum == null) {
        break missingId;
      }

      id = R.id.tv_check_transfer_desc;
      TextView tvCheckTransferDesc = rootView.findViewById(id);
      if (tvCheckTransferDesc == null) {
        break missingId;
      }

      id = R.id.tv_client_remark;
      TextView tvClientRemark = rootView.findViewById(id);
      if (tvClientRemark == null) {
        break missingId;
      }

      id = R.id.tv_transfer_select_name;
      TextView tvTransferSelectName = rootView.findViewById(id);
      if (tvTransferSelectName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the cast still throws
      // ClassCastException if the view passed to bind is not a LinearLayout, even though every
      // child was found.
      return new ActivityCheckBalanceTransferBinding((LinearLayout) rootView, btnTransferSubmit,
          etTransferNum, etTransferRemark, hsvNum, rbTransfer1000, rbTransfer10000, rbTransfer5000,
          rgTransferNum, tvCheckTransferDesc, tvClientRemark, tvTransferSelectName);
    }
    // Only reached by a break, so id still holds the id whose lookup returned null; for example a
    // layout lacking et_transfer_remark leaves id equal to R.id.et_transfer_remark, and the
    // message ends with its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
