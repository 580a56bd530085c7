/*
 * Binds the account-switch layout: a login button, an add icon and its row, a title row, an avatar
 * block, the account list and two texts, back and delete. inflate builds
 * R.layout.activity_account_switch and hands the root to bind, which resolves the eight children
 * in order and throws on the first one absent. The ll_switch_title and tv_switch_back ids also
 * appear in ActivityAccountDeleteBinding, but each bind searches only the tree it is given, so the
 * two screens never share views.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class ActivityAccountSwitchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button btnSwitchLogin;

  @NonNull
  public final ImageView ivSwitchAddition;

  @NonNull
  public final LinearLayout llAccountAddId;

  @NonNull
  public final LinearLayout llSwitchTitle;

  /**
   * A child found by id, unlike the root, even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rlAvatarUserInfo2;

  @NonNull
  public final RecyclerView rvSwitchAccountList;

  @NonNull
  public final TextView tvSwitchBack;

  @NonNull
  public final TextView tvSwitchDelete;

  private ActivityAccountSwitchBinding(@NonNull RelativeLayout root,
      @NonNull Button btnSwitchLogin, @NonNull ImageView ivSwitchAddition,
      @NonNull LinearLayout llAccountAddId, @NonNull LinearLayout llSwitchTitle,
      @NonNull RelativeLayout rlAvatarUserInfo2, @NonNull RecyclerView rvSwitchAccountList,
      @NonNull TextView tvSwitchBack, @NonNull TextView tvSwitchDelete) {
    this.root = root;
    this.btnSwitchLogin = btnSwitchLogin;
    this.ivSwitchAddition = ivSwitchAddition;
    this.llAccountAddId = llAccountAddId;
    this.llSwitchTitle = llSwitchTitle;
    this.rlAvatarUserInfo2 = rlAvatarUserInfo2;
    this.rvSwitchAccountList = rvSwitchAccountList;
    this.tvSwitchBack = tvSwitchBack;
    this.tvSwitchDelete = tvSwitchDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAccountSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no attach and no parent-based layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so bind receives the new root; passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_account_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSwitchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    missingId: {
      // Order matters only for reporting: when several ids are absent, the one checked first is
      // named.
      id = R.id.btn_switch_login;
      Button btnSwitchLogin = (Button) rootView.findViewById(id);
      if (btnSwitchLogin == null) {
        break missingId;
      }

      id = R.id.iv_switch_addition;
      ImageView ivSwitchAddition = (ImageView) rootView.findViewById(id);
      if (ivSwitchAddition == null) {
        break missingId;
      }

      id = R.id.ll_account_add_id;
      LinearLayout llAccountAddId = (LinearLayout) rootView.findViewById(id);
      if (llAccountAddId == null) {
        break missingId;
      }

      id = R.id.ll_switch_title;
      LinearLayout llSwitchTitle = (LinearLayout) rootView.findViewById(id);
      if (llSwitchTitle == null) {
        break missingId;
      }

      id = R.id.rl_avatar_user_info2;
      RelativeLayout rlAvatarUserInfo2 = (RelativeLayout) rootView.findViewById(id);
      if (rlAvatarUserInfo2 == null) {
        break missingId;
      }

      id = R.id.rv_switch_account_list;
      RecyclerView rvSwitchAccountList = (RecyclerView) rootView.findViewById(id);
      if (rvSwitchAccountList == null) {
        break missingId;
      }

      id = R.id.tv_switch_back;
      TextView tvSwitchBack = (TextView) rootView.findViewById(id);
      if (tvSwitchBack == null) {
        break missingId;
      }

      id = R.id.tv_switch_delete;
      TextView tvSwitchDelete = (TextView) rootView.findViewById(id);
      if (tvSwitchDelete == null) {
        break missingId;
      }

      // The rootView cast throws ClassCastException if the layout's top view is not a
      // RelativeLayout.
      return new ActivityAccountSwitchBinding((RelativeLayout) rootView, btnSwitchLogin,
          ivSwitchAddition, llAccountAddId, llSwitchTitle, rlAvatarUserInfo2, rvSwitchAccountList,
          tvSwitchBack, tvSwitchDelete);
    }
    // For example, a layout lacking tv_switch_delete passes the seven earlier checks, and the
    // message ends with id/tv_switch_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
