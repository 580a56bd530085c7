package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.talnelin.steward.R;

/**
 * A view binding class for the layout {@code activity_commonhttp_webview.xml}.
 *
 * <p>A view binding is a class that references views in your app that have an ID.
 * Generated code makes easy to directly reference views without using
 * {@link View#findViewById(int)}. Using view bindings is type-safe and prevents issues such as
 * passing in the incorrect view ID or casting the view to the incorrect type.
 */
public final class ActivityCommonhttpWebviewBinding implements ViewBinding {
  /**
   * The layout's top LinearLayout. A root of another type passed to bind throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A read-only {@code ProgressBar} for the view with ID <b>pb_progress</b>.
   *
   * <p>You will need to add/change the properties of this {@code ProgressBar} in XML layout file.
   * To programmatically interact with its control, refer to {@link ProgressBar} doc.
   */
  @NonNull
  public final ProgressBar pbProgress;

  /**
   * A read-only {@code TextView} for the view with ID <b>title_center_tv</b>.
   *
   * <p>You will need to add/change the properties of this {@code TextView} in XML layout file. To
   * programmatically interact with its control, refer to {@link TextView} doc.
   */
  @NonNull
  public final TextView titleCenterTv;

  /**
   * A read-only {@code ImageButton} for the view with ID <b>title_left_ib</b>.
   *
   * <p>You will need to add/change the properties of this {@code ImageButton} in XML layout file.
   * To programmatically interact with its control, refer to {@link ImageButton} doc.
   */
  @NonNull
  public final ImageButton titleLeftIb;

  /**
   * A read-only {@code LinearLayout} for the view with ID <b>title_main_rl</b>.
   *
   * <p>You will need to add/change the properties of this {@code LinearLayout} in XML layout file.
   * To programmatically interact with its control, refer to {@link LinearLayout} doc.
   */
  @NonNull
  public final LinearLayout titleMainRl;

  /**
   * A read-only {@code BridgeWebView} for the view with ID <b>webView</b>.
   *
   * <p>You will need to add/change the properties of this {@code BridgeWebView} in XML layout file.
   * To programmatically interact with its control, refer to {@link BridgeWebView} doc.
   */
  @NonNull
  public final BridgeWebView webView;

  /**
   * Only bind calls this, after checking that each of the five views exists.
   */
  private ActivityCommonhttpWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbProgress, @NonNull TextView titleCenterTv,
      @NonNull ImageButton titleLeftIb, @NonNull LinearLayout titleMainRl,
      @NonNull BridgeWebView webView) {
    this.rootView = rootView;
    this.pbProgress = pbProgress;
    this.titleCenterTv = titleCenterTv;
    this.titleLeftIb = titleLeftIb;
    this.titleMainRl = titleMainRl;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonhttpWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonhttpWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is always the inflated view. A null parent
    // with attachToParent set to true fails on the next line.
    View root = inflater.inflate(R.layout.activity_commonhttp_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonhttpWebviewBinding bind(@NonNull View rootView) {
    int id;
    // The first id that is not found breaks out, and id still names it for the message below.
    missingId: {
      id = R.id.pb_progress;
      ProgressBar pbProgress = (ProgressBar) rootView.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.title_center_tv;
      TextView titleCenterTv = (TextView) rootView.findViewById(id);
      if (titleCenterTv == null) {
        break missingId;
      }

      id = R.id.title_left_ib;
      ImageButton titleLeftIb = (ImageButton) rootView.findViewById(id);
      if (titleLeftIb == null) {
        break missingId;
      }

      id = R.id.title_main_rl;
      LinearLayout titleMainRl = (LinearLayout) rootView.findViewById(id);
      if (titleMainRl == null) {
        break missingId;
      }

      id = R.id.webView;
      // The cast requires the webView element to be a BridgeWebView. A plain WebView throws
      // ClassCastException rather than reporting a missing id.
      BridgeWebView webView = (BridgeWebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityCommonhttpWebviewBinding((LinearLayout) rootView, pbProgress, titleCenterTv,
          titleLeftIb, titleMainRl, webView);
    }
    // For example, this reports "Missing required view with ID: com.talnelin.steward:id/webView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
