/*
 * Binds the item_printer_info layout, a LinearLayout root with two required text views,
 * tv_ip_address and tv_printer_name. The inflate overloads inflate the layout and pass its root to
 * bind. Bind looks up both IDs and builds the binding only if both exist, otherwise it throws
 * naming the missing one.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class ItemPrinterInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIpAddress;

  @NonNull
  public final TextView tvPrinterName;

  private ItemPrinterInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvIpAddress,
      @NonNull TextView tvPrinterName) {
    this.rootView = rootView;
    this.tvIpAddress = tvIpAddress;
    this.tvPrinterName = tvPrinterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrinterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrinterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's root for bind. Attaching, if
    // asked, is left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_printer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrinterInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tv_ip_address first, then tv_printer_name. id keeps the last one tried, so the
    // error names the first ID that is absent.
    missingId: {
      id = R.id.tv_ip_address;
      TextView tvIpAddress = rootView.findViewById(id);
      if (tvIpAddress == null) {
        break missingId;
      }

      id = R.id.tv_printer_name;
      TextView tvPrinterName = rootView.findViewById(id);
      if (tvPrinterName == null) {
        break missingId;
      }

      return new ItemPrinterInfoBinding((LinearLayout) rootView, tvIpAddress, tvPrinterName);
    }
    // Reached only after a break; turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
