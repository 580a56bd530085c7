/*
 * Binds the activity_tool_query layout, a LinearLayout root with a Material TabLayout and a
 * ViewPager under it. inflate builds the tree and passes it to bind, which finds both children in
 * order. When a child is missing, bind throws a NullPointerException naming the first missing id;
 * otherwise it returns an instance whose three views never change.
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

public final class ActivityToolQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by id query_tl; bind fails with ClassCastException if the view with that id is not a
   * TabLayout.
   */
  @NonNull
  public final TabLayout queryTl;

  @NonNull
  public final ViewPager queryVpFragment;

  private ActivityToolQueryBinding(@NonNull LinearLayout rootView, @NonNull TabLayout queryTl,
      @NonNull ViewPager queryVpFragment) {
    this.rootView = rootView;
    this.queryTl = queryTl;
    this.queryVpFragment = queryVpFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the root that bind casts. Attachment
    // happens afterwards only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_tool_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolQueryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // query_tl is checked before query_vp_fragment, so if both are missing the message names
    // query_tl.
    missingId: {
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

      // The root is cast after both lookups succeed; a root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityToolQueryBinding((LinearLayout) rootView, queryTl, queryVpFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
