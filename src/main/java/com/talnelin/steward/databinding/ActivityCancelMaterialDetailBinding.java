/*
 * Binds the activity_cancel_material_detail layout: a RelativeLayout root with a
 * ScrollViewListView and four TextViews. The inflate overloads inflate without attaching,
 * optionally add the root to a parent, and hand it to bind. bind finds all five children in order,
 * or throws a NullPointerException naming the first absent id. Successful lookups go to the
 * private constructor, whose final fields keep the same views for the binding's life.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.widget.ScrollViewListView;

public final class ActivityCancelMaterialDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollViewListView lvMaterial;

  @NonNull
  public final TextView tvCancelTime;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvEstablishTime;

  @NonNull
  public final TextView tvMemo;

  /**
   * Private, so instances come only from bind, in this exact argument order.
   */
  private ActivityCancelMaterialDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollViewListView lvMaterial, @NonNull TextView tvCancelTime,
      @NonNull TextView tvCode, @NonNull TextView tvEstablishTime, @NonNull TextView tvMemo) {
    this.rootView = rootView;
    this.lvMaterial = lvMaterial;
    this.tvCancelTime = tvCancelTime;
    this.tvCode = tvCode;
    this.tvEstablishTime = tvEstablishTime;
    this.tvMemo = tvMemo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelMaterialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the root detached, with no parent to supply layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelMaterialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cancel_material_detail, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, so the parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelMaterialDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      // Lookup order is lv_material, tv_cancel_time, tv_code, tv_establish_time, tv_memo; with
      // tv_code and tv_memo both absent, only tv_code is reported.
      id = R.id.lv_material;
      ScrollViewListView lvMaterial = rootView.findViewById(id);
      if (lvMaterial == null) {
        break missingId;
      }

      id = R.id.tv_cancel_time;
      TextView tvCancelTime = rootView.findViewById(id);
      if (tvCancelTime == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_establish_time;
      TextView tvEstablishTime = rootView.findViewById(id);
      if (tvEstablishTime == null) {
        break missingId;
      }

      id = R.id.tv_memo;
      TextView tvMemo = rootView.findViewById(id);
      if (tvMemo == null) {
        break missingId;
      }

      // Reached only when all five views exist; the cast throws ClassCastException unless the root
      // is a RelativeLayout.
      return new ActivityCancelMaterialDetailBinding((RelativeLayout) rootView, lvMaterial,
          tvCancelTime, tvCode, tvEstablishTime, tvMemo);
    }
    // id still holds the lookup that broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
