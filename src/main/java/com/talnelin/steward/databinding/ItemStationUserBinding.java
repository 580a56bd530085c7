/*
 * Binds the item_station_user layout to its one required child, tv_employee_no; the inflate
 * methods build the tree and bind resolves the child against the LinearLayout root.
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

public final class ItemStationUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEmployeeNo;

  private ItemStationUserBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEmployeeNo) {
    this.rootView = rootView;
    this.tvEmployeeNo = tvEmployeeNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStationUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStationUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching returns the inflated root itself, which bind
    // expects; true with a null parent throws NullPointerException below.
    View root = inflater.inflate(R.layout.item_station_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStationUserBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.tv_employee_no;
      TextView tvEmployeeNo = rootView.findViewById(id);
      if (tvEmployeeNo == null) {
        break missingId;
      }

      return new ItemStationUserBinding((LinearLayout) rootView, tvEmployeeNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if the layout lacks tv_employee_no, findViewById returns null, the block is left
    // early and the message carries that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
