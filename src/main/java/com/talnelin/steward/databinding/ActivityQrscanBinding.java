/*
 * Binds the QR-scan screen, whose root is a RelativeLayout, to typed fields: an ImageView, five
 * LinearLayouts, a nested RelativeLayout, a ScannerView from the com.mylhyl.zxing.scanner library
 * and a TextView. inflate builds R.layout.activity_qrscan and passes its root to bind, which finds
 * each child in field order. It then either calls the private constructor or throws naming the
 * first ID it could not find.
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

import com.mylhyl.zxing.scanner.ScannerView;
import com.talnelin.steward.R;

/**
 * Unlike the LinearLayout-rooted bindings, this one types its root as RelativeLayout, and bind
 * fails for any other root class.
 */
public final class ActivityQrscanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSubscribe;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llJump;

  @NonNull
  public final LinearLayout llLight;

  @NonNull
  public final LinearLayout llSubscribe;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final ScannerView scannerView;

  @NonNull
  public final TextView tvTitle;

  private ActivityQrscanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSubscribe,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llClose, @NonNull LinearLayout llJump,
      @NonNull LinearLayout llLight, @NonNull LinearLayout llSubscribe,
      @NonNull RelativeLayout rlTitleBar, @NonNull ScannerView scannerView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSubscribe = ivSubscribe;
    this.llBack = llBack;
    this.llClose = llClose;
    this.llJump = llJump;
    this.llLight = llLight;
    this.llSubscribe = llSubscribe;
    this.rlTitleBar = rlTitleBar;
    this.scannerView = scannerView;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root as RelativeLayout, so callers can use its layout methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrscanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrscanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself; attaching happens below only
    // on request.
    View root = inflater.inflate(R.layout.activity_qrscan, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrscanBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Each null lookup breaks here with id set to that view's ID. Example: if iv_subscribe and
    // ll_back are found but ll_close is not, the message names ll_close and later views are never
    // looked up.
    missingId: {
      id = R.id.iv_subscribe;
      ImageView ivSubscribe = (ImageView) rootView.findViewById(id);
      if (ivSubscribe == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = (LinearLayout) rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = (LinearLayout) rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_jump;
      LinearLayout llJump = (LinearLayout) rootView.findViewById(id);
      if (llJump == null) {
        break missingId;
      }

      id = R.id.ll_light;
      LinearLayout llLight = (LinearLayout) rootView.findViewById(id);
      if (llLight == null) {
        break missingId;
      }

      id = R.id.ll_subscribe;
      LinearLayout llSubscribe = (LinearLayout) rootView.findViewById(id);
      if (llSubscribe == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = (RelativeLayout) rootView.findViewById(id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.scanner_view;
      // The cast requires the view with this ID to be the library's ScannerView or a subclass; a
      // different view class throws ClassCastException, not the missing-view error.
      ScannerView scannerView = (ScannerView) rootView.findViewById(id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is given a tree whose root is not a
      // RelativeLayout.
      return new ActivityQrscanBinding((RelativeLayout) rootView, ivSubscribe, llBack, llClose,
          llJump, llLight, llSubscribe, rlTitleBar, scannerView, tvTitle);
    }
    // Only a break reaches here, so id names the failed lookup; getResourceName turns it into a
    // readable package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
