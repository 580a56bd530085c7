/*
 * Binds the activity_client_qr_code layout, whose root must be a LinearLayout, to typed final
 * fields. Both inflate overloads create the views and pass the root to bind. bind looks up nine
 * required children by id in order and throws a NullPointerException naming the first one it
 * cannot find. On success, getRoot and every public field refer to views inside the same tree.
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

public final class ActivityClientQrCodeBinding implements ViewBinding {
  /**
   * Cast from the view given to bind; if the layout's root is not a LinearLayout, bind throws a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvPrinterName;

  @NonNull
  public final TextView tvPrinterType;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind calls it only after all nine lookups have returned non-null, so the fields need
   * no null checks.
   */
  private ActivityClientQrCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQrCode,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llClose, @NonNull LinearLayout llShare,
      @NonNull RelativeLayout rlTitleBar, @NonNull TextView tvClientName,
      @NonNull TextView tvPrinterName, @NonNull TextView tvPrinterType, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivQrCode = ivQrCode;
    this.llBack = llBack;
    this.llClose = llClose;
    this.llShare = llShare;
    this.rlTitleBar = rlTitleBar;
    this.tvClientName = tvClientName;
    this.tvPrinterName = tvPrinterName;
    this.tvPrinterType = tvPrinterType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClientQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller has to attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClientQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root rather than the parent; the
    // parent is still passed so the root's layout params are resolved against it.
    View root = inflater.inflate(R.layout.activity_client_qr_code, parent, false);
    if (attachToParent) {
      // If parent is null while attachToParent is true, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClientQrCodeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so that, after a break, the exception reports the right view.
    int id;
    missingId: {
      // Checked in this order; for example, if ll_share and tv_title are both absent, only
      // ll_share appears in the message.
      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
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

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = rootView.findViewById(id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_client_name;
      TextView tvClientName = rootView.findViewById(id);
      if (tvClientName == null) {
        break missingId;
      }

      id = R.id.tv_printer_name;
      TextView tvPrinterName = rootView.findViewById(id);
      if (tvPrinterName == null) {
        break missingId;
      }

      id = R.id.tv_printer_type;
      TextView tvPrinterType = rootView.findViewById(id);
      if (tvPrinterType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after every lookup above returned a view.
      return new ActivityClientQrCodeBinding((LinearLayout) rootView, ivQrCode, llBack, llClose,
          llShare, rlTitleBar, tvClientName, tvPrinterName, tvPrinterType, tvTitle);
    }
    // Converts the int id to its "package:type/entry" resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
