/*
 * Gives typed access to the views of the activity_open_file layout, whose root is a
 * RelativeLayout. inflate builds the tree and calls bind. bind reuses the root itself as one field
 * and looks up four children, throwing on the first that is absent. All references are final and
 * point into the single tree passed to bind.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.nim.view.widget.CustomBridgeWebView;
import com.talnelin.steward.R;

public final class ActivityOpenFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * The same object as root; bind fills it from rootView itself rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout activityFileDisplay;

  @NonNull
  public final Button btnOther;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final TextView tvGongTitle;

  /**
   * A web view subclass from another app module; bind's assignment casts the lookup result to it.
   */
  @NonNull
  public final CustomBridgeWebView webviewX5;

  private ActivityOpenFileBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityFileDisplay, @NonNull Button btnOther,
      @NonNull LinearLayout llOther, @NonNull TextView tvGongTitle,
      @NonNull CustomBridgeWebView webviewX5) {
    this.root = rootView;
    this.activityFileDisplay = activityFileDisplay;
    this.btnOther = btnOther;
    this.llOther = llOther;
    this.tvGongTitle = tvGongTitle;
    this.webviewX5 = webviewX5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityOpenFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without attaching and without a parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root, which bind needs, rather than parent;
    // parent is still used for layout params.
    View root = inflater.inflate(R.layout.activity_open_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenFileBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // No lookup is needed here, so this field can never be the missing view. The cast runs
      // before any lookup, so a root that is not a RelativeLayout throws ClassCastException first.
      RelativeLayout activityFileDisplay = (RelativeLayout) rootView;

      id = R.id.btn_other;
      Button btnOther = rootView.findViewById(id);
      if (btnOther == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = rootView.findViewById(id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.tv_gong_title;
      TextView tvGongTitle = rootView.findViewById(id);
      if (tvGongTitle == null) {
        break missingId;
      }

      id = R.id.webviewX5;
      CustomBridgeWebView webviewX5 = rootView.findViewById(id);
      if (webviewX5 == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so root and activityFileDisplay refer
      // to the same view.
      return new ActivityOpenFileBinding((RelativeLayout) rootView, activityFileDisplay, btnOther,
          llOther, tvGongTitle, webviewX5);
    }
    // Runs only after a break, with id holding the first failed lookup among btn_other, ll_other,
    // tv_gong_title and webviewX5, in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
