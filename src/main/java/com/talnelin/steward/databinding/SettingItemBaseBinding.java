/*
 * Binds the setting_item_base layout, a RelativeLayout root holding labels, a head image, a
 * divider view, an indicator, a toggle and an icon. bind resolves ten children by id in a fixed
 * order and casts each one to its field type, including the HeadImageView and SwitchButton widgets
 * from the imported uikit package. All ten are required, so a layout that lacks any of them fails
 * at bind with an exception naming the first absent id.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.widget.SwitchButton;
import com.talnelin.steward.R;

public final class SettingItemBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView detailLabel;

  @NonNull
  public final TextView headDetailLabel;

  @NonNull
  public final HeadImageView headImage;

  @NonNull
  public final TextView headTitleLabel;

  /**
   * Typed as a plain View, so bind needs no cast for it, and a widget of any type with this id is
   * accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView settingItemIndicator;

  /**
   * The type comes from the imported uikit package. The view with the setting_item_toggle id must
   * be this class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final SwitchButton settingItemToggle;

  @NonNull
  public final ImageView settingsItemIcon;

  @NonNull
  public final TextView tipLabel;

  @NonNull
  public final TextView titleLabel;

  private SettingItemBaseBinding(@NonNull RelativeLayout rootView, @NonNull TextView detailLabel,
      @NonNull TextView headDetailLabel, @NonNull HeadImageView headImage,
      @NonNull TextView headTitleLabel, @NonNull View line,
      @NonNull ImageView settingItemIndicator, @NonNull SwitchButton settingItemToggle,
      @NonNull ImageView settingsItemIcon, @NonNull TextView tipLabel,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.detailLabel = detailLabel;
    this.headDetailLabel = headDetailLabel;
    this.headImage = headImage;
    this.headTitleLabel = headTitleLabel;
    this.line = line;
    this.settingItemIndicator = settingItemIndicator;
    this.settingItemToggle = settingItemToggle;
    this.settingsItemIcon = settingsItemIcon;
    this.tipLabel = tipLabel;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the returned view is this item's root. When
    // attaching is requested, it is done by hand just below.
    View root = inflater.inflate(R.layout.setting_item_base, parent, false);
    if (attachToParent) {
      // Calling with attachToParent set to true and a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemBaseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.detail_label;
      TextView detailLabel = (TextView) rootView.findViewById(id);
      if (detailLabel == null) {
        break missingId;
      }

      id = R.id.head_detail_label;
      TextView headDetailLabel = (TextView) rootView.findViewById(id);
      if (headDetailLabel == null) {
        break missingId;
      }

      id = R.id.head_image;
      // The view with this id must be a HeadImageView; a plain ImageView here would throw
      // ClassCastException instead of the missing-view exception.
      HeadImageView headImage = (HeadImageView) rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.head_title_label;
      TextView headTitleLabel = (TextView) rootView.findViewById(id);
      if (headTitleLabel == null) {
        break missingId;
      }

      id = R.id.line;
      // There is no cast here, so this step can fail only if the id is absent.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.setting_item_indicator;
      ImageView settingItemIndicator = (ImageView) rootView.findViewById(id);
      if (settingItemIndicator == null) {
        break missingId;
      }

      id = R.id.setting_item_toggle;
      SwitchButton settingItemToggle = (SwitchButton) rootView.findViewById(id);
      if (settingItemToggle == null) {
        break missingId;
      }

      id = R.id.settings_item_icon;
      ImageView settingsItemIcon = (ImageView) rootView.findViewById(id);
      if (settingsItemIcon == null) {
        break missingId;
      }

      id = R.id.tip_label;
      TextView tipLabel = (TextView) rootView.findViewById(id);
      if (tipLabel == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = (TextView) rootView.findViewById(id);
      if (titleLabel == null) {
        break missingId;
      }

      // The ten children are passed in field order, after the root. The root cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new SettingItemBaseBinding((RelativeLayout) rootView, detailLabel, headDetailLabel,
          headImage, headTitleLabel, line, settingItemIndicator, settingItemToggle,
          settingsItemIcon, tipLabel, titleLabel);
    }
    // With title_label absent, the message ends in com.talnelin.steward:id/title_label. Only that first
    // missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
