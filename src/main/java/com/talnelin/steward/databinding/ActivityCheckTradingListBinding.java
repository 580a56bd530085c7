/*
 * Binds a layout rooted in a LinearLayout whose subtree holds a RecyclerView and a
 * SmartRefreshLayout, giving callers typed access to both. inflate creates the tree and hands it
 * to bind, which finds the two views by id in that order. It builds the instance only when both
 * exist; otherwise it throws NullPointerException naming the first absent id.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talnelin.steward.R;

public final class ActivityCheckTradingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCheckTrading;

  @NonNull
  public final SmartRefreshLayout tradingRefresh;

  private ActivityCheckTradingListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCheckTrading, @NonNull SmartRefreshLayout tradingRefresh) {
    this.rootView = rootView;
    this.rvCheckTrading = rvCheckTrading;
    this.tradingRefresh = tradingRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckTradingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckTradingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored by addView rather than by the inflater so that this call always
    // gets back the inflated root, which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_check_trading_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckTradingListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rv_check_trading;
      RecyclerView rvCheckTrading = rootView.findViewById(id);
      if (rvCheckTrading == null) {
        break missingId;
      }

      id = R.id.trading_refresh;
      SmartRefreshLayout tradingRefresh = rootView.findViewById(id);
      if (tradingRefresh == null) {
        break missingId;
      }

      // findViewById also matches the root itself, so a root that was itself the RecyclerView
      // would pass the lookup but then fail this cast with ClassCastException.
      return new ActivityCheckTradingListBinding((LinearLayout) rootView, rvCheckTrading,
          tradingRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
