/*
 * Binds the layout view_module_monitor, rooted in a LinearLayout, to its icon, its text view, and
 * the root itself as llMonitor. The inflate overloads build the view tree and pass it to bind.
 * bind checks the two child ids in order and throws a NullPointerException naming the first
 * missing one.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnelin.steward.R;

public final class ViewModuleMonitorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMonitor;

  /**
   * Refers to the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llMonitor;

  @NonNull
  public final TextView tvMonitor;

  private ViewModuleMonitorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMonitor,
      @NonNull LinearLayout llMonitor, @NonNull TextView tvMonitor) {
    this.rootView = rootView;
    this.ivMonitor = ivMonitor;
    this.llMonitor = llMonitor;
    this.tvMonitor = tvMonitor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewModuleMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach; a parent only supplies layout parameters.
   * attachToParent true adds the root with addView, so parent must be non-null.
   */
  @NonNull
  public static ViewModuleMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_module_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so a null result leaves it on the missing view. Example: if
   * iv_monitor is found but tv_monitor is not, the message names tv_monitor.
   */
  @NonNull
  public static ViewModuleMonitorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_monitor;
      ImageView ivMonitor = (ImageView) rootView.findViewById(id);
      if (ivMonitor == null) {
        break missingId;
      }

      // The root itself is reused, so no lookup or null check applies; a root of another class
      // throws ClassCastException here.
      LinearLayout llMonitor = (LinearLayout) rootView;

      id = R.id.tv_monitor;
      TextView tvMonitor = (TextView) rootView.findViewById(id);
      if (tvMonitor == null) {
        break missingId;
      }

      return new ViewModuleMonitorBinding((LinearLayout) rootView, ivMonitor, llMonitor, tvMonitor);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
