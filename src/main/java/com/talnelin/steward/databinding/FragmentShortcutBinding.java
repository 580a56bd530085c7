/*
 * Binds the shortcut layout by keeping final references to its LinearLayout root and to five
 * children found by ID: a FrameLayout, two ImageViews, a LinearLayout and a ViewPager. Either
 * inflate overload inflates the layout and passes the root to bind, and bind may also be called on
 * a tree inflated elsewhere. Lookups run in a fixed order. The first lookup that returns null
 * stops the search and raises a NullPointerException that carries that view's resource name.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.talnelin.steward.R;

public final class FragmentShortcutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flToolContainer;

  @NonNull
  public final ImageView indicator1;

  @NonNull
  public final ImageView indicator2;

  @NonNull
  public final LinearLayout llIndicator;

  /**
   * The field uses the androidx ViewPager class, so bind casts the found view to it, and any other
   * widget type under vp_tool makes that cast throw ClassCastException.
   */
  @NonNull
  public final ViewPager vpTool;

  private FragmentShortcutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flToolContainer, @NonNull ImageView indicator1,
      @NonNull ImageView indicator2, @NonNull LinearLayout llIndicator,
      @NonNull ViewPager vpTool) {
    this.rootView = rootView;
    this.flToolContainer = flToolContainer;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.llIndicator = llIndicator;
    this.vpTool = vpTool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and the root is added manually when attachToParent is
    // set, so that flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortcutBinding bind(@NonNull View rootView) {
    int id;
    // If indicator2 is absent, id has just been set to R.id.indicator2 and the break leaves the
    // block, so ll_indicator and vp_tool are never looked up.
    missingId: {
      id = R.id.fl_tool_container;
      FrameLayout flToolContainer = (FrameLayout) rootView.findViewById(id);
      if (flToolContainer == null) {
        break missingId;
      }

      id = R.id.indicator1;
      ImageView indicator1 = (ImageView) rootView.findViewById(id);
      if (indicator1 == null) {
        break missingId;
      }

      id = R.id.indicator2;
      ImageView indicator2 = (ImageView) rootView.findViewById(id);
      if (indicator2 == null) {
        break missingId;
      }

      id = R.id.ll_indicator;
      LinearLayout llIndicator = (LinearLayout) rootView.findViewById(id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.vp_tool;
      ViewPager vpTool = (ViewPager) rootView.findViewById(id);
      if (vpTool == null) {
        break missingId;
      }

      // The root cast comes after all five lookups have passed, so a root of another type fails
      // here with ClassCastException and never reaches the missing-ID message.
      return new FragmentShortcutBinding((LinearLayout) rootView, flToolContainer, indicator1,
          indicator2, llIndicator, vpTool);
    }
    // id is resolved to its full package:id/name string, so a missing vp_tool yields a message
    // ending in id/vp_tool.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
