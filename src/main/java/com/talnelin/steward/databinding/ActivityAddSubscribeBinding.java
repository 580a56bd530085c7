/*
 * Binds the add-subscription layout: a confirm button, waybill and description inputs, their rows,
 * a divider view and a title bar. inflate builds R.layout.activity_add_subscribe and calls bind,
 * which resolves each id in order and throws on the first one absent. The title bar is not kept as
 * a View but wrapped by ToolSubscribleTitleBarBinding, so its inner views are reached through the
 * titleBar field.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class ActivityAddSubscribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etWaybill;

  /**
   * Typed as plain View, so any view class under R.id.line is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final LinearLayout llSubscriptionSettings;

  @NonNull
  public final LinearLayout llWaybill;

  /**
   * A nested binding built from the view found under title_bar, not the view itself.
   */
  @NonNull
  public final ToolSubscribleTitleBarBinding titleBar;

  private ActivityAddSubscribeBinding(@NonNull LinearLayout root, @NonNull Button btnConfirm,
      @NonNull EditText etDescription, @NonNull EditText etWaybill, @NonNull View line,
      @NonNull LinearLayout llDescription, @NonNull LinearLayout llSubscriptionSettings,
      @NonNull LinearLayout llWaybill, @NonNull ToolSubscribleTitleBarBinding titleBar) {
    this.root = root;
    this.btnConfirm = btnConfirm;
    this.etDescription = etDescription;
    this.etWaybill = etWaybill;
    this.line = line;
    this.llDescription = llDescription;
    this.llSubscriptionSettings = llSubscriptionSettings;
    this.llWaybill = llWaybill;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAddSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the new root; addView then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_add_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSubscribeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = (Button) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_description;
      EditText etDescription = (EditText) rootView.findViewById(id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_waybill;
      EditText etWaybill = (EditText) rootView.findViewById(id);
      if (etWaybill == null) {
        break missingId;
      }

      id = R.id.line;
      // No cast, so this lookup fails only when the id is absent.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_description;
      LinearLayout llDescription = (LinearLayout) rootView.findViewById(id);
      if (llDescription == null) {
        break missingId;
      }

      id = R.id.ll_subscription_settings;
      LinearLayout llSubscriptionSettings = (LinearLayout) rootView.findViewById(id);
      if (llSubscriptionSettings == null) {
        break missingId;
      }

      id = R.id.ll_waybill;
      LinearLayout llWaybill = (LinearLayout) rootView.findViewById(id);
      if (llWaybill == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Anything thrown inside the nested bind escapes directly, not through the missing-view
      // message below.
      ToolSubscribleTitleBarBinding binding_titleBar = ToolSubscribleTitleBarBinding.bind(titleBar);

      // The root cast throws ClassCastException unless the layout's top view is a LinearLayout.
      return new ActivityAddSubscribeBinding((LinearLayout) rootView, btnConfirm, etDescription,
          etWaybill, line, llDescription, llSubscriptionSettings, llWaybill, binding_titleBar);
    }
    // For example, if every view up to ll_waybill exists but title_bar does not, id holds
    // R.id.title_bar and the message ends with id/title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
