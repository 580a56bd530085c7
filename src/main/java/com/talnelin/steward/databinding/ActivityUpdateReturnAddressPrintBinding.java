/*
 * Binds the activity_update_return_address_print layout to an object holding its root LinearLayout
 * plus two typed children, a BanViewPager and a Material TabLayout. Both inflate overloads create
 * the view tree and pass its root to bind. bind looks up ad_vp_fragment, then tab_ad. It either
 * returns a filled instance or throws a NullPointerException naming the first id it could not
 * find.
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

public final class ActivityUpdateReturnAddressPrintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final BanViewPager adVpFragment;

  @NonNull
  public final TabLayout tabAd;

  private ActivityUpdateReturnAddressPrintBinding(@NonNull LinearLayout rootView,
      @NonNull BanViewPager adVpFragment, @NonNull TabLayout tabAd) {
    this.root = rootView;
    this.adVpFragment = adVpFragment;
    this.tabAd = tabAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityUpdateReturnAddressPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. When attachToParent is true the root is added with addView
   * afterwards, so parent must then be non-null.
   */
  @NonNull
  public static ActivityUpdateReturnAddressPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update_return_address_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateReturnAddressPrintBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ad_vp_fragment;
      BanViewPager adVpFragment = rootView.findViewById(id);
      if (adVpFragment == null) {
        break missingId;
      }

      id = R.id.tab_ad;
      TabLayout tabAd = rootView.findViewById(id);
      if (tabAd == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose top element is not a LinearLayout fails
      // here with ClassCastException.
      return new ActivityUpdateReturnAddressPrintBinding((LinearLayout) rootView, adVpFragment,
          tabAd);
    }
    // id still holds the failed lookup. If only tab_ad is missing, the view pager was found and
    // the message ends with the tab_ad resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
