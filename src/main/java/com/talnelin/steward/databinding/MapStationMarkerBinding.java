/*
 * Holds typed references to the views of the map_station_marker layout: an AppCompatTextView
 * stationCount and an ImageView stationImg under a ConstraintLayout root. inflate creates the tree
 * and bind resolves both children by ID, returning the holder only if both exist.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class MapStationMarkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView stationCount;

  @NonNull
  public final ImageView stationImg;

  private MapStationMarkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView stationCount, @NonNull ImageView stationImg) {
    this.root = rootView;
    this.stationCount = stationCount;
    this.stationImg = stationImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MapStationMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapStationMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent serves only for layout parameters until the
    // explicit addView below runs.
    View root = inflater.inflate(R.layout.map_station_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapStationMarkerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // stationCount is looked up first, so when both views are missing the message names
      // stationCount.
      id = R.id.stationCount;
      AppCompatTextView stationCount = rootView.findViewById(id);
      if (stationCount == null) {
        break missingId;
      }

      id = R.id.stationImg;
      ImageView stationImg = rootView.findViewById(id);
      if (stationImg == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after both lookups, so a missing child is reported before
      // a wrong root type.
      return new MapStationMarkerBinding((ConstraintLayout) rootView, stationCount, stationImg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
