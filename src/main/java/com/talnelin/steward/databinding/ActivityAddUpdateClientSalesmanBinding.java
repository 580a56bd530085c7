/*
 * Gives typed access to the views of one inflated layout. inflate creates the view tree and hands
 * its root to bind, which looks up a TabLayout and a BanViewPager by id and wraps them, with the
 * root, in a holder of final references. The private constructor is called only from bind, so bind
 * is the one place that checks the views exist.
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

public final class ActivityAddUpdateClientSalesmanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TabLayout priceTlTabs;

  @NonNull
  public final BanViewPager priceVpFragment;

  /**
   * Private, so each instance comes from bind and therefore holds views that were all found.
   */
  private ActivityAddUpdateClientSalesmanBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout priceTlTabs, @NonNull BanViewPager priceVpFragment) {
    this.root = rootView;
    this.priceTlTabs = priceTlTabs;
    this.priceVpFragment = priceVpFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAddUpdateClientSalesmanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddUpdateClientSalesmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than the
    // parent, which is the view bind must search and cast; attaching is then done by hand below.
    // When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_add_update_client_salesman, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddUpdateClientSalesmanBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so a break leaves id naming the view that was not found,
    // and the first absent view in this order is the one reported.
    missingId: {
      id = R.id.price_tl_tabs;
      TabLayout priceTlTabs = rootView.findViewById(R.id.price_tl_tabs);
      if (priceTlTabs == null) {
        break missingId;
      }

      id = R.id.price_vp_fragment;
      BanViewPager priceVpFragment = rootView.findViewById(R.id.price_vp_fragment);
      if (priceVpFragment == null) {
        break missingId;
      }

      return new ActivityAddUpdateClientSalesmanBinding((LinearLayout) rootView, priceTlTabs,
          priceVpFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
