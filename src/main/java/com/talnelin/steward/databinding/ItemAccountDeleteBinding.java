/*
 * Binds an item_account_delete layout: a LinearLayout root with a HeadImageView inside a
 * RelativeLayout, plus five text views. The single-argument inflate delegates to the
 * three-argument one with no parent, which inflates, optionally attaches and calls bind. bind
 * finds the seven children in a fixed order and throws on the first one missing, so callers get
 * either a fully populated binding or an exception, never partial fields.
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

public final class ItemAccountDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadImageView ivSwitchAvatar;

  @NonNull
  public final RelativeLayout rlAvatarUserInfo;

  @NonNull
  public final TextView tvAccountDelete;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvCurrentlyInUse;

  @NonNull
  public final TextView tvSwitchAccountName;

  @NonNull
  public final TextView tvSwitchNodeName;

  private ItemAccountDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull HeadImageView ivSwitchAvatar, @NonNull RelativeLayout rlAvatarUserInfo,
      @NonNull TextView tvAccountDelete, @NonNull TextView tvAccountType,
      @NonNull TextView tvCurrentlyInUse, @NonNull TextView tvSwitchAccountName,
      @NonNull TextView tvSwitchNodeName) {
    this.rootView = rootView;
    this.ivSwitchAvatar = ivSwitchAvatar;
    this.rlAvatarUserInfo = rlAvatarUserInfo;
    this.tvAccountDelete = tvAccountDelete;
    this.tvAccountType = tvAccountType;
    this.tvCurrentlyInUse = tvCurrentlyInUse;
    this.tvSwitchAccountName = tvSwitchAccountName;
    this.tvSwitchNodeName = tvSwitchNodeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no parent type to build the root's layout params for, so
    // the caller must supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_account_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountDeleteBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.iv_switch_avatar;
      // findViewById searches the root and its descendants and returns the first match, so a
      // duplicate iv_switch_avatar ID deeper in the tree would bind whichever view is found first.
      HeadImageView ivSwitchAvatar = rootView.findViewById(id);
      if (ivSwitchAvatar == null) {
        break missingId;
      }

      id = R.id.rl_avatar_user_info;
      RelativeLayout rlAvatarUserInfo = rootView.findViewById(id);
      if (rlAvatarUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_account_delete;
      TextView tvAccountDelete = rootView.findViewById(id);
      if (tvAccountDelete == null) {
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

      // The root cast happens only after all seven lookups succeed, so a missing child is reported
      // before a root of the wrong type would raise ClassCastException.
      return new ItemAccountDeleteBinding((LinearLayout) rootView, ivSwitchAvatar, rlAvatarUserInfo,
          tvAccountDelete, tvAccountType, tvCurrentlyInUse, tvSwitchAccountName, tvSwitchNodeName);
    }
    // getResourceName turns the int ID into its package:type/entry form, so a missing
    // tv_account_type gives a message ending in id/tv_account_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
