/*
 * Binds the item_login_finger layout, a RelativeLayout root containing a LinearLayout and a
 * TextView. inflate hands the new tree to bind, which looks up ll_finger_tologin and tv_ma_tologin
 * by ID. The root is exposed twice, once through getRoot and once as rlFingerMa. If either child
 * is missing, binding stops with an exception that names it.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class ItemLoginFingerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llFingerTologin;

  @NonNull
  public final RelativeLayout rlFingerMa;

  @NonNull
  public final TextView tvMaTologin;

  private ItemLoginFingerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llFingerTologin, @NonNull RelativeLayout rlFingerMa,
      @NonNull TextView tvMaTologin) {
    this.rootView = rootView;
    this.llFingerTologin = llFingerTologin;
    this.rlFingerMa = rlFingerMa;
    this.tvMaTologin = tvMaTologin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoginFingerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoginFingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_login_finger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoginFingerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_finger_tologin;
      LinearLayout llFingerTologin = rootView.findViewById(id);
      if (llFingerTologin == null) {
        break missingId;
      }

      // The root view itself is the rl_finger_ma layout
      RelativeLayout rlFingerMa = (RelativeLayout) rootView;

      // Only two IDs are looked up in this method. rlFingerMa needs no lookup, so it can never be
      // the view named in the error message.
      id = R.id.tv_ma_tologin;
      TextView tvMaTologin = rootView.findViewById(id);
      if (tvMaTologin == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout for both arguments, so rlFingerMa and getRoot() are the
      // same object. A change made through one, such as to its visibility, shows through the
      // other.
      return new ItemLoginFingerBinding((RelativeLayout) rootView, llFingerTologin, rlFingerMa,
          tvMaTologin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
