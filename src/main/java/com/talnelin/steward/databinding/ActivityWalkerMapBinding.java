/*
 * Binds the activity_walker_map layout to seventeen typed view references beneath a root
 * LinearLayout. The views mix platform widgets with RecyclerView, the scrolllayout library's
 * ContentRecyclerView and ScrollLayout, and a SmartRefreshLayout. Both inflate overloads lead into
 * bind, which resolves each id in field order and passes the results to the private constructor.
 * No view is optional: the first id not found stops the lookups and becomes the message of the
 * exception bind throws, so an instance exists only when the whole layout matched.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yinglan.scrolllayout.ScrollLayout;
import com.yinglan.scrolllayout.content.ContentRecyclerView;
import com.talnelin.steward.R;

public final class ActivityWalkerMapBinding implements ViewBinding {
  /**
   * Set only from the view passed to bind, cast to LinearLayout. getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText etMainSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivShowLocation;

  @NonNull
  public final ImageView ivShowMapOrList;

  @NonNull
  public final LinearLayout llAddMap;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RecyclerView rvItem;

  /**
   * rvItem and rvList are separate views with distinct ids. The view behind rv_list must be a
   * ContentRecyclerView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ContentRecyclerView rvList;

  @NonNull
  public final ScrollLayout scrollDownLayout;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvTitle;

  private ActivityWalkerMapBinding(@NonNull LinearLayout rootView, @NonNull EditText etMainSearch,
      @NonNull ImageView ivClear, @NonNull ImageView ivHelp, @NonNull ImageView ivShowLocation,
      @NonNull ImageView ivShowMapOrList, @NonNull LinearLayout llAddMap,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llRight, @NonNull LinearLayout llSearch,
      @NonNull RelativeLayout rlBar, @NonNull RelativeLayout rlBg, @NonNull RecyclerView rvItem,
      @NonNull ContentRecyclerView rvList, @NonNull ScrollLayout scrollDownLayout,
      @NonNull SmartRefreshLayout swipeRefreshLayout, @NonNull TextView tvRefresh,
      @NonNull TextView tvTitle) {
    this.root = rootView;
    this.etMainSearch = etMainSearch;
    this.ivClear = ivClear;
    this.ivHelp = ivHelp;
    this.ivShowLocation = ivShowLocation;
    this.ivShowMapOrList = ivShowMapOrList;
    this.llAddMap = llAddMap;
    this.llBack = llBack;
    this.llRight = llRight;
    this.llSearch = llSearch;
    this.rlBar = rlBar;
    this.rlBg = rlBg;
    this.rvItem = rvItem;
    this.rvList = rvList;
    this.scrollDownLayout = scrollDownLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvRefresh = tvRefresh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * With no parent the root is inflated detached, and its root-level layout_ attributes have no
   * parent LayoutParams to map onto.
   */
  @NonNull
  public static ActivityWalkerMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false lets the inflater build LayoutParams for the root
   * without attaching it. With true, addView attaches it afterwards, and parent must not be null.
   */
  @NonNull
  public static ActivityWalkerMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_walker_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains every required id, not only a freshly inflated one.
   * rootView itself must still be a LinearLayout because of the final cast.
   */
  @NonNull
  public static ActivityWalkerMapBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.et_main_search;
      EditText etMainSearch = rootView.findViewById(id);
      if (etMainSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = rootView.findViewById(id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_showLocation;
      ImageView ivShowLocation = rootView.findViewById(id);
      if (ivShowLocation == null) {
        break missingId;
      }

      id = R.id.iv_showMapOrList;
      ImageView ivShowMapOrList = rootView.findViewById(id);
      if (ivShowMapOrList == null) {
        break missingId;
      }

      id = R.id.ll_addMap;
      LinearLayout llAddMap = rootView.findViewById(id);
      if (llAddMap == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rl_bar;
      RelativeLayout rlBar = rootView.findViewById(id);
      if (rlBar == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = rootView.findViewById(id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.rv_item;
      RecyclerView rvItem = rootView.findViewById(id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // findViewById infers its return type from this declaration, so the check here is only for
      // presence; the class check happens as the result is assigned.
      ContentRecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.scroll_down_layout;
      ScrollLayout scrollDownLayout = rootView.findViewById(id);
      if (scrollDownLayout == null) {
        break missingId;
      }

      // This id is written in camel case, unlike most ids here, and the R.id constant must match
      // the layout entry exactly for the lookup to find it.
      id = R.id.swipeRefreshLayout;
      SmartRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The cast of rootView is the one check
      // not covered by the missing-id path.
      return new ActivityWalkerMapBinding((LinearLayout) rootView, etMainSearch, ivClear, ivHelp,
          ivShowLocation, ivShowMapOrList, llAddMap, llBack, llRight, llSearch, rlBar, rlBg, rvItem,
          rvList, scrollDownLayout, swipeRefreshLayout, tvRefresh, tvTitle);
    }
    // Only a break reaches this line. For example, if tv_refresh is absent while every earlier
    // view exists, id equals R.id.tv_refresh, tv_title is never looked up, and the message ends
    // with the tv_refresh entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
