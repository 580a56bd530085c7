/*
 * Turns the activity_main_web_view layout into an object with one final field per required view,
 * so callers use typed fields instead of repeated findViewById calls. inflate builds the tree from
 * the layout resource and passes its root to bind, which resolves each child by ID and calls the
 * private constructor only when every lookup succeeds.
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

public final class ActivityMainWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView: bind casts the root view once and passes it for both
   * constructor arguments.
   */
  @NonNull
  public final RelativeLayout activityFileDisplay;

  @NonNull
  public final Button btnOther;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final TextView tvGongTitle;

  @NonNull
  public final CustomBridgeWebView webviewX5;

  private ActivityMainWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityFileDisplay, @NonNull Button btnOther,
      @NonNull LinearLayout llOther, @NonNull TextView tvGongTitle,
      @NonNull CustomBridgeWebView webviewX5) {
    this.rootView = rootView;
    this.activityFileDisplay = activityFileDisplay;
    this.btnOther = btnOther;
    this.llOther = llOther;
    this.tvGongTitle = tvGongTitle;
    this.webviewX5 = webviewX5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can generate layout params for the root; attaching
    // is always left to the check below, and attachToParent true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_main_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainWebViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's ID; for
    // example, if ll_other is absent, the exception names ll_other and tv_gong_title and webviewX5
    // are never searched.
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even if every child exists.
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

      return new ActivityMainWebViewBinding((RelativeLayout) rootView, activityFileDisplay,
          btnOther, llOther, tvGongTitle, webviewX5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
