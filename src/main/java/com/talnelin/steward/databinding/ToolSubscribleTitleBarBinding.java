/*
 * Binds the tool_subscrible_title_bar hierarchy to typed fields: three ImageViews, five
 * LinearLayouts and two TextViews under a RelativeLayout root that is also exposed as rlTitleBar.
 * The inflate overloads create the views and delegate to bind. bind checks all ten child IDs one
 * after another in field-name order and throws a NullPointerException for the first that
 * findViewById cannot resolve. Callers that already hold an inflated hierarchy can call bind
 * directly. The resulting fields are final and refer to that one hierarchy.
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

public final class ToolSubscribleTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llOk;

  @NonNull
  public final LinearLayout llScan;

  @NonNull
  public final LinearLayout llSettings;

  /**
   * Not a child: bind fills it with the root view, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order follows the field declarations, and bind passes the looked-up views in that
   * same order. Reordering one side without the other would silently swap views of equal type,
   * such as ivScan and ivSettings.
   */
  private ToolSubscribleTitleBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHelp,
      @NonNull ImageView ivScan, @NonNull ImageView ivSettings, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llOk, @NonNull LinearLayout llScan,
      @NonNull LinearLayout llSettings, @NonNull RelativeLayout rlTitleBar, @NonNull TextView tvOk,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHelp = ivHelp;
    this.ivScan = ivScan;
    this.ivSettings = ivSettings;
    this.llBack = llBack;
    this.llClose = llClose;
    this.llOk = llOk;
    this.llScan = llScan;
    this.llSettings = llSettings;
    this.rlTitleBar = rlTitleBar;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolSubscribleTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolSubscribleTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated root, which bind needs. parent still
    // supplies layout params, and it must be non-null when attachToParent is true because addView
    // is called on it.
    View root = inflater.inflate(R.layout.tool_subscrible_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolSubscribleTitleBarBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_help;
      ImageView ivHelp = rootView.findViewById(id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ImageView ivSettings = rootView.findViewById(id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_ok;
      LinearLayout llOk = rootView.findViewById(id);
      if (llOk == null) {
        break missingId;
      }

      id = R.id.ll_scan;
      LinearLayout llScan = rootView.findViewById(id);
      if (llScan == null) {
        break missingId;
      }

      id = R.id.ll_settings;
      LinearLayout llSettings = rootView.findViewById(id);
      if (llSettings == null) {
        break missingId;
      }

      // The cast comes after ll_settings and before tv_ok, so a root that is not a RelativeLayout
      // fails with ClassCastException only once the first eight IDs have been found.
      RelativeLayout rlTitleBar = (RelativeLayout) rootView;

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ToolSubscribleTitleBarBinding((RelativeLayout) rootView, ivHelp, ivScan,
          ivSettings, llBack, llClose, llOk, llScan, llSettings, rlTitleBar, tvOk, tvTitle);
    }
    // id is whichever lookup failed, for example R.id.ll_close if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
