/*
 * Binds the item_printer_client_info layout, a LinearLayout root with a single required text view,
 * tv_client_name. Either inflate overload inflates the layout and calls bind, which resolves that
 * one view or throws a NullPointerException naming its ID.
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

public final class ItemPrinterClientInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClientName;

  private ItemPrinterClientInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvClientName) {
    this.rootView = rootView;
    this.tvClientName = tvClientName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrinterClientInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrinterClientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row's own root. When attachToParent is true,
    // the following addView attaches it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_printer_client_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrinterClientInfoBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the labeled block can break only for tv_client_name, so the exception
    // below can only name that ID.
    missingId: {
      id = R.id.tv_client_name;
      TextView tvClientName = rootView.findViewById(id);
      if (tvClientName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemPrinterClientInfoBinding((LinearLayout) rootView, tvClientName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
