/*
 * Binds the print-set screen's views to typed final fields: two LinearLayouts, a RelativeLayout, a
 * RecyclerView, a SwitchCompat and two TextViews. inflate builds R.layout.activity_print_set and
 * hands its root to bind. bind checks each child by ID and then calls the private constructor, or
 * throws naming the first missing ID. The root must be a LinearLayout.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class ActivityPrintSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFacility;

  @NonNull
  public final LinearLayout llNearby;

  @NonNull
  public final RelativeLayout rlPair;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwitchCompat swBluetoothOnOff;

  @NonNull
  public final TextView tvPairDevice;

  @NonNull
  public final TextView tvPairOff;

  /**
   * Private, so each instance comes from bind with every argument already non-null.
   */
  private ActivityPrintSetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFacility,
      @NonNull LinearLayout llNearby, @NonNull RelativeLayout rlPair, @NonNull RecyclerView rvList,
      @NonNull SwitchCompat swBluetoothOnOff, @NonNull TextView tvPairDevice,
      @NonNull TextView tvPairOff) {
    this.rootView = rootView;
    this.llFacility = llFacility;
    this.llNearby = llNearby;
    this.rlPair = rlPair;
    this.rvList = rvList;
    this.swBluetoothOnOff = swBluetoothOnOff;
    this.tvPairDevice = tvPairDevice;
    this.tvPairOff = tvPairOff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrintSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false so it returns the layout root; the parent, if any, only
    // supplies layout parameters until the manual addView below.
    View root = inflater.inflate(R.layout.activity_print_set, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order. The first null jumps past the return to the throw, and id then
   * identifies that view.
   */
  @NonNull
  public static ActivityPrintSetBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_facility;
      LinearLayout llFacility = (LinearLayout) rootView.findViewById(id);
      if (llFacility == null) {
        break missingId;
      }

      id = R.id.ll_nearby;
      LinearLayout llNearby = (LinearLayout) rootView.findViewById(id);
      if (llNearby == null) {
        break missingId;
      }

      id = R.id.rl_pair;
      RelativeLayout rlPair = (RelativeLayout) rootView.findViewById(id);
      if (rlPair == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // Each found view is cast to its field's type. A RecyclerView, SwitchCompat or
      // RelativeLayout must be that class or a subclass, or the cast throws ClassCastException
      // rather than the missing-view error.
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sw_bluetooth_on_off;
      SwitchCompat swBluetoothOnOff = (SwitchCompat) rootView.findViewById(id);
      if (swBluetoothOnOff == null) {
        break missingId;
      }

      id = R.id.tv_pair_device;
      TextView tvPairDevice = (TextView) rootView.findViewById(id);
      if (tvPairDevice == null) {
        break missingId;
      }

      id = R.id.tv_pair_off;
      TextView tvPairOff = (TextView) rootView.findViewById(id);
      if (tvPairOff == null) {
        break missingId;
      }

      // rootView itself is cast to LinearLayout, so binding a tree with another root type fails
      // here after all the lookups have succeeded.
      return new ActivityPrintSetBinding((LinearLayout) rootView, llFacility, llNearby, rlPair,
          rvList, swBluetoothOnOff, tvPairDevice, tvPairOff);
    }
    // Reached only by a break, so id holds the failed lookup's ID; getResourceName renders it as
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
