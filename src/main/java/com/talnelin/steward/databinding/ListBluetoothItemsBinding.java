/*
 * Holds typed references to the views of the list_bluetooth_items layout: two TextViews,
 * bluetoothName and bluetoothMac, and the LinearLayout root, also exposed as bluetoothItem.
 * inflate builds the tree and bind fills the holder, throwing with the missing ID's resource name
 * if either child is absent.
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

public final class ListBluetoothItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout bluetoothItem;

  @NonNull
  public final TextView bluetoothMac;

  @NonNull
  public final TextView bluetoothName;

  private ListBluetoothItemsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bluetoothItem, @NonNull TextView bluetoothMac,
      @NonNull TextView bluetoothName) {
    this.root = rootView;
    this.bluetoothItem = bluetoothItem;
    this.bluetoothMac = bluetoothMac;
    this.bluetoothName = bluetoothName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListBluetoothItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBluetoothItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters during inflation; attaching is done by
    // the explicit addView, so the binding wraps the same root either way.
    View root = inflater.inflate(R.layout.list_bluetooth_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBluetoothItemsBinding bind(@NonNull View rootView) {
    // The root is cast before the labeled block, so a wrong root type fails with
    // ClassCastException before either TextView is searched for.
    LinearLayout bluetoothItem = (LinearLayout) rootView;

    int id;
    missingId: {
      // bluetooth_mac is searched before bluetooth_name, so when both are missing the message
      // names bluetooth_mac.
      id = R.id.bluetooth_mac;
      TextView bluetoothMac = rootView.findViewById(id);
      if (bluetoothMac == null) {
        break missingId;
      }

      id = R.id.bluetooth_name;
      TextView bluetoothName = rootView.findViewById(id);
      if (bluetoothName == null) {
        break missingId;
      }

      return new ListBluetoothItemsBinding((LinearLayout) rootView, bluetoothItem, bluetoothMac,
          bluetoothName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
