/*
 * Binds a layout made of a TabLayout and a ViewPager under a LinearLayout root. inflate builds and
 * optionally attaches the tree, then bind looks up both views by id and returns them in a holder,
 * or throws a NullPointerException naming the first one not found.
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

public final class ActivityAllotQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TabLayout queryTl;

  @NonNull
  public final ViewPager queryVpFragment;

  private ActivityAllotQueryBinding(@NonNull LinearLayout rootView, @NonNull TabLayout queryTl,
      @NonNull ViewPager queryVpFragment) {
    this.root = rootView;
    this.queryTl = queryTl;
    this.queryVpFragment = queryVpFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAllotQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so this form never reaches the addView call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllotQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_allot_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllotQueryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The tab lookup precedes the pager lookup, so if both are absent the error names query_tl.
      id = R.id.query_tl;
      TabLayout queryTl = rootView.findViewById(R.id.query_tl);
      if (queryTl == null) {
        break missingId;
      }

      id = R.id.query_vp_fragment;
      ViewPager queryVpFragment = rootView.findViewById(R.id.query_vp_fragment);
      if (queryVpFragment == null) {
        break missingId;
      }

      // Both views are known non-null here; only the root cast can still fail, with
      // ClassCastException, if the root is not a LinearLayout.
      return new ActivityAllotQueryBinding((LinearLayout) rootView, queryTl, queryVpFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
