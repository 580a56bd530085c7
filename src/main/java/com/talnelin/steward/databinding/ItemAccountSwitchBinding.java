/*
 * Binds an item_account_switch layout: a LinearLayout root with a HeadImageView avatar inside a
 * RelativeLayout, and five text views, one of them tv_delete. Callers obtain an instance through
 * either inflate overload or by calling bind on an existing view. The constructor is private, so
 * bind is the only path that creates one. bind checks the seven children in order and throws a
 * NullPointerException naming the first missing ID.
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

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.talnelin.steward.R;

public final class ItemAccountSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadImageView ivSwitchAvatar;

  @NonNull
  public final RelativeLayout rlAvatarUserInfo;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvCurrentlyInUse;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSwitchAccountName;

  @NonNull
  public final TextView tvSwitchNodeName;

  private ItemAccountSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull HeadImageView ivSwitchAvatar, @NonNull RelativeLayout rlAvatarUserInfo,
      @NonNull TextView tvAccountType, @NonNull TextView tvCurrentlyInUse,
      @NonNull TextView tvDelete, @NonNull TextView tvSwitchAccountName,
      @NonNull TextView tvSwitchNodeName) {
    this.rootView = rootView;
    this.ivSwitchAvatar = ivSwitchAvatar;
    this.rlAvatarUserInfo = rlAvatarUserInfo;
    this.tvAccountType = tvAccountType;
    this.tvCurrentlyInUse = tvCurrentlyInUse;
    this.tvDelete = tvDelete;
    this.tvSwitchAccountName = tvSwitchAccountName;
    this.tvSwitchNodeName = tvSwitchNodeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the inflated item root itself
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_account_switch, parent, false);
    // attachToParent true with a null parent fails at addView, so that combination needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountSwitchBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.iv_switch_avatar;
      // The assignment to HeadImageView relies on findViewById's generic return type. A view with
      // this ID of another class throws ClassCastException here.
      HeadImageView ivSwitchAvatar = rootView.findViewById(id);
      if (ivSwitchAvatar == null) {
        break missingId;
      }

      id = R.id.rl_avatar_user_info;
      RelativeLayout rlAvatarUserInfo = rootView.findViewById(id);
      if (rlAvatarUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_account_type;
      TextView tvAccountType = rootView.findViewById(id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tv_currently_in_use;
      TextView tvCurrentlyInUse = rootView.findViewById(id);
      if (tvCurrentlyInUse == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_switch_account_name;
      TextView tvSwitchAccountName = rootView.findViewById(id);
      if (tvSwitchAccountName == null) {
        break missingId;
      }

      id = R.id.tv_switch_node_name;
      TextView tvSwitchNodeName = rootView.findViewById(id);
      if (tvSwitchNodeName == null) {
        break missingId;
      }

      // Reached only when all seven lookups found views. The cast to LinearLayout throws
      // ClassCastException if the root is another type.
      return new ItemAccountSwitchBinding((LinearLayout) rootView, ivSwitchAvatar, rlAvatarUserInfo,
          tvAccountType, tvCurrentlyInUse, tvDelete, tvSwitchAccountName, tvSwitchNodeName);
    }
    // For example, if tv_delete is absent, id was set to R.id.tv_delete just before the break, so
    // the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
