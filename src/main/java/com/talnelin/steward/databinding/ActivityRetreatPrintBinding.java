/*
 * Binds the retreat-print layout, a LinearLayout root holding a FrameLayout, a RelativeLayout and
 * a ScannerView2 from the io.vin.android.scanner library. inflate builds
 * R.layout.activity_retreat_print and passes its root to bind. bind finds the three children in
 * field order, then builds the binding or throws naming the first missing ID.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

import io.vin.android.scanner.ScannerView2;

public final class ActivityRetreatPrintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flToolContainer;

  @NonNull
  public final RelativeLayout rlScanArea;

  @NonNull
  public final ScannerView2 svScanner;

  private ActivityRetreatPrintBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flToolContainer, @NonNull RelativeLayout rlScanArea,
      @NonNull ScannerView2 svScanner) {
    this.rootView = rootView;
    this.flToolContainer = flToolContainer;
    this.rlScanArea = rlScanArea;
    this.svScanner = svScanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetreatPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetreatPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_retreat_print, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetreatPrintBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id still set to it, skipping the rest and the return.
    missingId: {
      id = R.id.fl_tool_container;
      FrameLayout flToolContainer = (FrameLayout) rootView.findViewById(id);
      if (flToolContainer == null) {
        break missingId;
      }

      id = R.id.rl_scan_area;
      RelativeLayout rlScanArea = (RelativeLayout) rootView.findViewById(id);
      if (rlScanArea == null) {
        break missingId;
      }

      id = R.id.sv_scanner;
      // The view with this ID must be a ScannerView2 or a subclass, or the cast throws
      // ClassCastException.
      ScannerView2 svScanner = (ScannerView2) rootView.findViewById(id);
      if (svScanner == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout, even after all
      // three views were found.
      return new ActivityRetreatPrintBinding((LinearLayout) rootView, flToolContainer,
          rlScanArea, svScanner);
    }
    // id holds the ID whose lookup returned null, turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
