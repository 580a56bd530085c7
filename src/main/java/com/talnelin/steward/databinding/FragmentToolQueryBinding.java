/*
 * Holds typed references to the fragment_tool_query layout: a TabLayout and a ViewPager under a
 * LinearLayout root. The inflate overloads delegate to bind, which requires both views and
 * otherwise throws an exception naming the first one missing.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talnelin.steward.R;

public final class FragmentToolQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TabLayout queryTl;

  @NonNull
  public final ViewPager queryVpFragment;

  private FragmentToolQueryBinding(@NonNull LinearLayout rootView, @NonNull TabLayout queryTl,
      @NonNull ViewPager queryVpFragment) {
    this.rootLayout = rootView;
    this.queryTl = queryTl;
    this.queryVpFragment = queryVpFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentToolQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the layout's root; parent, if any, only shapes its
    // layout params before the optional addView below.
    View root = inflater.inflate(R.layout.fragment_tool_query, parent, false);
    // A true attachToParent with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolQueryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The tab strip is looked up first, so if both ids are absent the error names query_tl.
      id = R.id.query_tl;
      TabLayout queryTl = rootView.findViewById(id);
      if (queryTl == null) {
        break missingId;
      }

      id = R.id.query_vp_fragment;
      ViewPager queryVpFragment = rootView.findViewById(id);
      if (queryVpFragment == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException at this cast, after both lookups have
      // succeeded.
      return new FragmentToolQueryBinding((LinearLayout) rootView, queryTl, queryVpFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
