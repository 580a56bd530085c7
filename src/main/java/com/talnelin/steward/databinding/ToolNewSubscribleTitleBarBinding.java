/*
 * Binds the tool_new_subscrible_title_bar hierarchy to typed fields: an ImageView, two
 * LinearLayouts and three TextViews inside a RelativeLayout root. The inflate overloads inflate
 * the layout and call bind. bind looks up each child by ID in field-name order and throws a
 * NullPointerException naming the first one missing. rlTitleBar is not looked up; it is the root
 * itself, so it and getRoot() return the same object.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class ToolNewSubscribleTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llMsgSettingAdd;

  /**
   * Same instance as rootView; bind assigns it by casting the root rather than by searching for a
   * child.
   */
  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTitle;

  private ToolNewSubscribleTitleBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHelp, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llMsgSettingAdd, @NonNull RelativeLayout rlTitleBar,
      @NonNull TextView tvAdd, @NonNull TextView tvSetting, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHelp = ivHelp;
    this.llBack = llBack;
    this.llMsgSettingAdd = llMsgSettingAdd;
    this.rlTitleBar = rlTitleBar;
    this.tvAdd = tvAdd;
    this.tvSetting = tvSetting;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolNewSubscribleTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolNewSubscribleTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here. Attaching is left to the following addView
    // so that the inflater returns the new root, which bind expects.
    View root = inflater.inflate(R.layout.tool_new_subscrible_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolNewSubscribleTitleBarBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_help;
      ImageView ivHelp = rootView.findViewById(id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_msg_setting_add;
      LinearLayout llMsgSettingAdd = rootView.findViewById(id);
      if (llMsgSettingAdd == null) {
        break missingId;
      }

      // This cast runs between the ll_msg_setting_add and tv_add lookups. A root that is not a
      // RelativeLayout therefore throws ClassCastException before tv_add, tv_setting or tv_title
      // are checked.
      RelativeLayout rlTitleBar = (RelativeLayout) rootView;

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ToolNewSubscribleTitleBarBinding((RelativeLayout) rootView, ivHelp, llBack,
          llMsgSettingAdd, rlTitleBar, tvAdd, tvSetting, tvTitle);
    }
    // For example, a layout without tv_setting leaves id at R.id.tv_setting, and the message then
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
