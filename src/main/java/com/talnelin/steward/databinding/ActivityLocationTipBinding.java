/*
 * Binds the views of the activity_location_tip layout into final typed fields. Callers reach it
 * through inflate, which builds the tree and delegates, or through bind on an existing tree. bind
 * looks up five child ids in field order and takes the sixth field from the root itself. Any id it
 * cannot find ends binding with an exception that names it.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class ActivityLocationTipBinding implements ViewBinding {
  /**
   * The root LinearLayout returned by getRoot; bind also stores it in llRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLoca;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTitle;

  private ActivityLocationTipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLoca,
      @NonNull LinearLayout llRoot, @NonNull TextView tvConfirm, @NonNull TextView tvTip1,
      @NonNull TextView tvTip2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLoca = ivLoca;
    this.llRoot = llRoot;
    this.tvConfirm = tvConfirm;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params here; attaching is a separate addView call
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_location_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationTipBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // iv_loca is resolved before the root is cast, so a missing iv_loca is reported even when
      // the root has the wrong type.
      id = R.id.iv_loca;
      ImageView ivLoca = (ImageView) rootView.findViewById(id);
      if (ivLoca == null) {
        break missingId;
      }

      // llRoot is not looked up: the root is cast in place. A root that is not a LinearLayout
      // throws ClassCastException here, after iv_loca was found.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = (TextView) rootView.findViewById(id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = (TextView) rootView.findViewById(id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again for the private field, so llRoot and getRoot return the same
      // LinearLayout.
      return new ActivityLocationTipBinding((LinearLayout) rootView, ivLoca, llRoot, tvConfirm,
          tvTip1, tvTip2, tvTitle);
    }
    // The lookup order decides what is reported. For example, with both tv_tip1 and tv_tip2
    // absent, the message names tv_tip1, since id was last set there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
