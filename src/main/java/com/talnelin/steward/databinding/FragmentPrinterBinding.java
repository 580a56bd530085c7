/*
 * Builds a typed holder for the fragment_printer layout: a LinearLayout root and the
 * ExpandableListView elvPrinter. inflate creates the hierarchy, optionally attaches it to a
 * parent, and then hands it to bind. bind is the only path to the private constructor, and it
 * returns a binding only when elv_printer is found.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class FragmentPrinterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView elvPrinter;

  private FragmentPrinterBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView elvPrinter) {
    this.rootView = rootView;
    this.elvPrinter = elvPrinter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching manually lets the parent supply LayoutParams without
    // adding the view twice; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_printer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrinterBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // A view with this id that is not an ExpandableListView fails with ClassCastException on
      // assignment rather than with the missing-id message.
      ExpandableListView elvPrinter = rootView.findViewById(R.id.elv_printer);
      if (elvPrinter == null) {
        id = R.id.elv_printer;
        break missingId;
      }
      // A root that is not a LinearLayout throws ClassCastException here, after the lookup has
      // succeeded.
      return new FragmentPrinterBinding((LinearLayout) rootView, elvPrinter);
    }
    // getResourceName turns the integer id into the package:id/elv_printer form so the message
    // names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
