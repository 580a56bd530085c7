/*
 * Holds typed references to the eight id-bearing views of the activity_material_revocation_search
 * layout. Both inflate overloads inflate the layout and pass its root to bind. bind looks up each
 * id once in a fixed order and calls the private constructor only after every lookup has
 * succeeded, so any instance a caller holds has all of its fields filled. Callers then read the
 * public fields, and getRoot returns the same LinearLayout that bind received.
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

public final class ActivityMaterialRevocationSearchBinding implements ViewBinding {
  /**
   * The root handed to bind; the cast in bind fixes its type, so a layout whose root is not a
   * LinearLayout fails there with ClassCastException.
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
   * Reached only from bind, which has already checked every argument, so nothing is validated
   * again here.
   */
  private ActivityMaterialRevocationSearchBinding(@NonNull LinearLayout rootView,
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
  public static ActivityMaterialRevocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's XML
    // layout attributes are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialRevocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the parent only supplies layout params; attaching
    // happens in the step below, and bind receives the layout's own root either way.
    View root = inflater.inflate(R.layout.activity_material_revocation_search, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialRevocationSearchBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // The first null lookup breaks out past the return while id still holds that view's id; if
    // btn_material and btn_search are found but et_code is not, the exception names et_code.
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

      return new ActivityMaterialRevocationSearchBinding((LinearLayout) rootView, btnMaterial,
          btnSearch, etCode, llEndTime, llStartTime, tvCodeNum, tvEndTime, tvStartTime);
    }
    // Turns the int id into its full resource name so that the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
