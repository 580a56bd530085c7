/*
 * Binds the activity_material_search layout, exposing its eight id-bearing views as final public
 * fields. inflate builds the view tree, optionally adds it to a parent, and hands it to bind. bind
 * resolves the views one by one and throws on the first missing id, so a successful return means
 * every field refers to a view that exists. The ids and field types match those of the material
 * revocation search binding, but they are read from a different layout resource.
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

public final class ActivityMaterialSearchBinding implements ViewBinding {
  /**
   * getRoot returns this view; its declared LinearLayout type holds only because bind casts the
   * incoming root to LinearLayout.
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

  /**
   * Private, so bind is the only way to obtain an instance with all references set.
   */
  private ActivityMaterialSearchBinding(@NonNull LinearLayout rootView,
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
  public static ActivityMaterialSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which gives a detached root without
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to generate layout params; the inflater itself never attaches, so
    // the attach decision stays with the flag checked next.
    View root = inflater.inflate(R.layout.activity_material_search, parent, false);
    // A true flag with a null parent reaches addView on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialSearchBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // The lookups run top to bottom and stop at the first absent id; for example, a layout lacking
    // only tv_end_time fails on that seventh lookup, and tv_start_time is never searched.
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

      return new ActivityMaterialSearchBinding((LinearLayout) rootView, btnMaterial, btnSearch,
          etCode, llEndTime, llStartTime, tvCodeNum, tvEndTime, tvStartTime);
    }
    // id still holds the failing lookup's value, so the message names that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
