/*
 * Binds an item_account_add layout whose root is a LinearLayout, exposing the switch image, the
 * root itself and a nested RelativeLayout. inflate hands the inflated root to bind, which checks
 * the two looked-up children in order and throws a NullPointerException naming the first absent
 * one.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class ItemAccountAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSwitchAddition;

  @NonNull
  public final LinearLayout llAccountAddId;

  @NonNull
  public final RelativeLayout rlAvatarUserInfo2;

  private ItemAccountAddBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSwitchAddition, @NonNull LinearLayout llAccountAddId,
      @NonNull RelativeLayout rlAvatarUserInfo2) {
    this.rootView = rootView;
    this.ivSwitchAddition = ivSwitchAddition;
    this.llAccountAddId = llAccountAddId;
    this.rlAvatarUserInfo2 = rlAvatarUserInfo2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_account_add, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountAddBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.iv_switch_addition;
      ImageView ivSwitchAddition = rootView.findViewById(id);
      if (ivSwitchAddition == null) {
        break missingId;
      }

      // This view is not looked up; the root itself is used, so llAccountAddId and getRoot()
      // return the same LinearLayout. A root of another type fails here with ClassCastException.
      LinearLayout llAccountAddId = (LinearLayout) rootView;

      id = R.id.rl_avatar_user_info2;
      RelativeLayout rlAvatarUserInfo2 = rootView.findViewById(id);
      if (rlAvatarUserInfo2 == null) {
        break missingId;
      }

      // Reached only when both lookups returned views. The root is in effect passed twice, once as
      // rootView and once as llAccountAddId.
      return new ItemAccountAddBinding((LinearLayout) rootView, ivSwitchAddition, llAccountAddId,
          rlAvatarUserInfo2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
