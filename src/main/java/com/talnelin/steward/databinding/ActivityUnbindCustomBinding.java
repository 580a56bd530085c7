/*
 * Holds typed references to the confirm button, the check boxes and the containers of the unbind
 * customisation layout. inflate builds the layout and passes its root to bind, which looks up each
 * child in a fixed order and constructs the binding only when every one is present; callers that
 * already have the root can call bind directly. The root itself, a RelativeLayout, is exposed both
 * through getRoot and through the rlCustom field.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class ActivityUnbindCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout llCustom;

  @NonNull
  public final CheckBox rbChannelType;

  @NonNull
  public final CheckBox rbOrderTime;

  @NonNull
  public final CheckBox rbOrderType;

  @NonNull
  public final CheckBox rbSender;

  @NonNull
  public final CheckBox rbShowSubStation;

  @NonNull
  public final CheckBox rbStation;

  @NonNull
  public final LinearLayout rgCustom;

  /**
   * Same object as rootView: bind assigns the cast root here rather than searching for it, so this
   * is never a separate child.
   */
  @NonNull
  public final RelativeLayout rlCustom;

  private ActivityUnbindCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull LinearLayout llCustom, @NonNull CheckBox rbChannelType,
      @NonNull CheckBox rbOrderTime, @NonNull CheckBox rbOrderType, @NonNull CheckBox rbSender,
      @NonNull CheckBox rbShowSubStation, @NonNull CheckBox rbStation,
      @NonNull LinearLayout rgCustom, @NonNull RelativeLayout rlCustom) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.llCustom = llCustom;
    this.rbChannelType = rbChannelType;
    this.rbOrderTime = rbOrderTime;
    this.rbOrderType = rbOrderType;
    this.rbSender = rbSender;
    this.rbShowSubStation = rbShowSubStation;
    this.rbStation = rbStation;
    this.rgCustom = rgCustom;
    this.rlCustom = rlCustom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnbindCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnbindCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attaching is left to the next step, so with
    // attachToParent true the parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_unbind_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnbindCustomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // Each lookup assigns its result to a typed local, so a view found under the id but of
      // another class raises ClassCastException instead of reaching the null check.
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ll_custom;
      LinearLayout llCustom = rootView.findViewById(id);
      if (llCustom == null) {
        break missingId;
      }

      id = R.id.rb_channel_type;
      CheckBox rbChannelType = rootView.findViewById(id);
      if (rbChannelType == null) {
        break missingId;
      }

      id = R.id.rb_order_time;
      CheckBox rbOrderTime = rootView.findViewById(id);
      if (rbOrderTime == null) {
        break missingId;
      }

      id = R.id.rb_order_type;
      CheckBox rbOrderType = rootView.findViewById(id);
      if (rbOrderType == null) {
        break missingId;
      }

      id = R.id.rb_sender;
      CheckBox rbSender = rootView.findViewById(id);
      if (rbSender == null) {
        break missingId;
      }

      id = R.id.rb_show_sub_station;
      CheckBox rbShowSubStation = rootView.findViewById(id);
      if (rbShowSubStation == null) {
        break missingId;
      }

      id = R.id.rb_station;
      CheckBox rbStation = rootView.findViewById(id);
      if (rbStation == null) {
        break missingId;
      }

      id = R.id.rg_custom;
      LinearLayout rgCustom = rootView.findViewById(id);
      if (rgCustom == null) {
        break missingId;
      }

      // No lookup for rl_custom: the root is reused, so rlCustom cannot be missing and bind never
      // reports it.
      RelativeLayout rlCustom = (RelativeLayout) rootView;

      return new ActivityUnbindCustomBinding((RelativeLayout) rootView, btnConfirm, llCustom,
          rbChannelType, rbOrderTime, rbOrderType, rbSender, rbShowSubStation, rbStation, rgCustom,
          rlCustom);
    }
    // Reached only after a break, with id still holding the failing lookup; if rb_sender and
    // rb_station are both absent, the message names rb_sender because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
