/*
 * Wraps the view_choose_class layout, exposing its root LinearLayout and one RecyclerView. inflate
 * hands the inflated root to bind, which finds the RecyclerView by ID and builds the binding, or
 * throws a NullPointerException naming the missing ID.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class ViewChooseClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvItemClass;

  private ViewChooseClassBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvItemClass) {
    this.rootView = rootView;
    this.rvItemClass = rvItemClass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChooseClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChooseClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params and returns
    // this view; addView then attaches it when asked.
    View root = inflater.inflate(R.layout.view_choose_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChooseClassBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the error path after the block, with id still set to
    // R.id.rv_item_class.
    missingId: {
      id = R.id.rv_item_class;
      RecyclerView rvItemClass = (RecyclerView) rootView.findViewById(id);
      if (rvItemClass == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout. The RecyclerView
      // is handed over as found, with no adapter or layout manager set here.
      return new ViewChooseClassBinding((LinearLayout) rootView, rvItemClass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
