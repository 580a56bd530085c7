/*
 * Holds typed references to the root LinearLayout, the TabLayout and the BanViewPager of the
 * activity_compensate layout. Both inflate overloads build the view tree and pass it to bind,
 * which finds each child by id and hands them to the private constructor; bind also works on a
 * view inflated elsewhere.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.widget.BanViewPager;

public final class ActivityCompensateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabContainerLayout;

  @NonNull
  public final BanViewPager viewPagerShow;

  private ActivityCompensateBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabContainerLayout, @NonNull BanViewPager viewPagerShow) {
    this.rootView = rootView;
    this.tabContainerLayout = tabContainerLayout;
    this.viewPagerShow = viewPagerShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompensateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompensateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets LayoutInflater derive layout params from it;
    // attaching is done separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_compensate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompensateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and id keeps the last one tried, so a break leaves id naming the first
    // missing view for the exception below.
    missingId: {
      id = R.id.tab_container_layout;
      TabLayout tabContainerLayout = (TabLayout) rootView.findViewById(id);
      if (tabContainerLayout == null) {
        break missingId;
      }

      id = R.id.view_pager_show;
      BanViewPager viewPagerShow = (BanViewPager) rootView.findViewById(id);
      if (viewPagerShow == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the root is not a LinearLayout.
      return new ActivityCompensateBinding((LinearLayout) rootView, tabContainerLayout,
          viewPagerShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
