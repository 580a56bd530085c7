/*
 * Binds the activity_material_purchase_search layout to typed fields: a LinearLayout root, an
 * EditText, start and end time rows with their TextViews, another TextView and two buttons.
 * inflate produces the view tree from the layout resource and bind resolves each required child by
 * ID, so the resulting object is either complete or never created. It looks up the same IDs in the
 * same order as the distribution-search binding, but against its own layout.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class ActivityMaterialPurchaseSearchBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, after the cast to LinearLayout; getRoot hands it back to the
   * caller to attach or set as content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMaterial;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final TextView tvCodeNum;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  private ActivityMaterialPurchaseSearchBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnMaterial, @NonNull Button btnSearch, @NonNull EditText etCode,
      @NonNull LinearLayout llEndTime, @NonNull LinearLayout llStartTime,
      @NonNull TextView tvCodeNum, @NonNull TextView tvEndTime, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.btnMaterial = btnMaterial;
    this.btnSearch = btnSearch;
    this.etCode = etCode;
    this.llEndTime = llEndTime;
    this.llStartTime = llStartTime;
    this.tvCodeNum = tvCodeNum;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialPurchaseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, returning a root the caller must place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialPurchaseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching so the returned view is the layout root bind expects, not
    // parent; with attachToParent true a non-null parent is required or addView throws.
    View root = inflater.inflate(R.layout.activity_material_purchase_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialPurchaseSearchBinding bind(@NonNull View rootView) {
    int id;
    // The block is left at the first lookup that returns null, with id holding that ID; for
    // example, an absent tv_end_time leaves id as R.id.tv_end_time after six successful lookups,
    // and tv_start_time is not searched.
    missingId: {
      id = R.id.btn_material;
      Button btnMaterial = rootView.findViewById(id);
      if (btnMaterial == null) {
        break missingId;
      }

      id = R.id.btn_search;
      Button btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.ll_end_time;
      LinearLayout llEndTime = rootView.findViewById(id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_start_time;
      LinearLayout llStartTime = rootView.findViewById(id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.tv_code_num;
      TextView tvCodeNum = rootView.findViewById(id);
      if (tvCodeNum == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      return new ActivityMaterialPurchaseSearchBinding((LinearLayout) rootView, btnMaterial,
          btnSearch, etCode, llEndTime, llStartTime, tvCodeNum, tvEndTime, tvStartTime);
    }
    // Reached only through a break; getResourceName converts the int ID into its resource name so
    // the message identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
