/*
 * Wraps the view_subscription_settings layout, whose RelativeLayout root holds a confirm button, a
 * description text field and two LinearLayout containers. inflate creates the layout and delegates
 * to bind. bind looks up the four children by id in a fixed order and throws on the first one that
 * is absent. On success the binding keeps them in final non-null fields.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class ViewSubscriptionSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final LinearLayout llSubscriptionSettings;

  private ViewSubscriptionSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText etDescription,
      @NonNull LinearLayout llDescription, @NonNull LinearLayout llSubscriptionSettings) {
    this.root = rootView;
    this.btnConfirm = btnConfirm;
    this.etDescription = etDescription;
    this.llDescription = llDescription;
    this.llSubscriptionSettings = llSubscriptionSettings;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewSubscriptionSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubscriptionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; attach stays false here, and addView below does the
    // attaching. That call throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.view_subscription_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubscriptionSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id so the error path after the block can name the missing
    // view. For example, a layout without R.id.et_description fails on the second lookup and
    // reports that name.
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

      // Fails with ClassCastException if rootView is not a RelativeLayout.
      return new ViewSubscriptionSettingsBinding((RelativeLayout) rootView, btnConfirm,
          etDescription, llDescription, llSubscriptionSettings);
    }
    // Reached only by a break; getResourceName gives the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
