/*
 * Binds the activity_material_list layout, whose RelativeLayout root holds a button, a ListView
 * and a PullRefreshLayout, to final fields. inflate builds the tree and hands the root to bind,
 * which returns a binding only when all three children are found by ID.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.widget.PullRefreshLayout;

public final class ActivityMaterialListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAllot;

  @NonNull
  public final ListView lvMaterial;

  @NonNull
  public final PullRefreshLayout prl;

  private ActivityMaterialListBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAllot,
      @NonNull ListView lvMaterial, @NonNull PullRefreshLayout prl) {
    this.rootView = rootView;
    this.btnAllot = btnAllot;
    this.lvMaterial = lvMaterial;
    this.prl = prl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so it returns the layout root, not parent; attaching is done
    // by hand, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_material_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_allot, lv_material, then prl; if lv_material is absent, id stays
    // R.id.lv_material, prl is never searched and the exception names lv_material.
    missingId: {
      id = R.id.btn_allot;
      Button btnAllot = rootView.findViewById(id);
      if (btnAllot == null) {
        break missingId;
      }

      id = R.id.lv_material;
      ListView lvMaterial = rootView.findViewById(id);
      if (lvMaterial == null) {
        break missingId;
      }

      id = R.id.prl;
      PullRefreshLayout prl = rootView.findViewById(id);
      if (prl == null) {
        break missingId;
      }

      // rootView itself is never looked up: it is cast to RelativeLayout here, after the children
      // are found, and becomes what getRoot returns.
      return new ActivityMaterialListBinding((RelativeLayout) rootView, btnAllot, lvMaterial, prl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
