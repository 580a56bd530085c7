/*
 * Gives a screen direct references to the id-bearing views of the new_fragment_home layout, so
 * callers read fields instead of searching the view tree each time. Both inflate overloads turn
 * the layout resource into a view tree and pass its root to bind. bind looks up every required
 * view by id in a fixed order and hands them all to the private constructor. A binding is built
 * only when every lookup succeeds, so each field is set once, never reassigned and non-null. The
 * first id that cannot be found stops bind with a NullPointerException naming that id's resource,
 * and no binding is returned.
 */
package com.talnelin.steward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.widget.JudgeNestedScrollView;
import com.talnelin.steward.mvp.view.widget.ScrollViewGridView;

/**
 * Implements ViewBinding so code written against that interface can reach the tree through
 * getRoot. Every public view field is final and assigned only in the constructor. Holding an
 * instance therefore keeps all of those views reachable for as long as the instance lives.
 */
public final class NewFragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view bind found for the matching id, with the snake-case id turned
   * into camel case; for example, app_bar_layout becomes appBarLayout.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * One of three separate Banner fields, along with middleBanner and newBanner. Each comes from
   * its own id lookup, and nothing in this class links them.
   */
  @NonNull
  public final Banner banner;

  /**
   * Declared as TextView, so any TextView subclass placed at et_main_search in the layout
   * satisfies the lookup's cast.
   */
  @NonNull
  public final TextView etMainSearch;

  @NonNull
  public final FrameLayout flMiniCaiNiaoContainer;

  @NonNull
  public final ScrollViewGridView gvRealTime;

  @NonNull
  public final ImageView iv01;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final ImageView ivCustomerKpi;

  @NonNull
  public final ImageView ivData;

  @NonNull
  public final ImageView ivDataKpi;

  @NonNull
  public final ImageView ivFinance;

  @NonNull
  public final ImageView ivFinanceKpi;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivOther;

  @NonNull
  public final ImageView ivOtherKpi;

  /**
   * Only a HeadImageView, or a subclass of it, at iv_owner passes the implicit cast in bind; any
   * other view class there throws ClassCastException.
   */
  @NonNull
  public final HeadImageView ivOwner;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivToutiao;

  /**
   * Typed as plain View, so whatever view class carries line_main in the layout is accepted.
   */
  @NonNull
  public final View lineMain;

  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final LinearLayout llClassify;

  @NonNull
  public final LinearLayout llCustomerManagement;

  @NonNull
  public final LinearLayout llCustomerManagementBanner;

  @NonNull
  public final LinearLayout llDataStatement;

  @NonNull
  public final LinearLayout llDataStatementBanner;

  @NonNull
  public final LinearLayout llFinanceManagement;

  @NonNull
  public final LinearLayout llFinanceManagementBanner;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llNewBanner;

  @NonNull
  public final LinearLayout llOtherManagement;

  @NonNull
  public final LinearLayout llOtherManagementBanner;

  @NonNull
  public final LinearLayout llRealTime;

  @NonNull
  public final LinearLayout llScan;

  @NonNull
  public final LinearLayout llTools;

  @NonNull
  public final LinearLayout llToutiao;

  @NonNull
  public final TabLayout mainTlTabs;

  @NonNull
  public final Banner middleBanner;

  @NonNull
  public final Banner newBanner;

  @NonNull
  public final JudgeNestedScrollView nsv;

  @NonNull
  public final RelativeLayout rlHomeTop;

  @NonNull
  public final RelativeLayout rlKpi;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayoutMain;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvCustomerKpi;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDataKpi;

  @NonNull
  public final TextView tvFinance;

  @NonNull
  public final TextView tvFinanceKpi;

  @NonNull
  public final TextView tvMainKpi;

  @NonNull
  public final TextView tvMainRanking;

  @NonNull
  public final TextView tvMainYt;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvOtherKpi;

  /**
   * Filled by the last lookup in bind, so when only vp_content is absent, every earlier search
   * still runs before the failure.
   */
  @NonNull
  public final ViewPager vpContent;

  private NewFragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull Banner banner, @NonNull TextView etMainSearch,
      @NonNull FrameLayout flMiniCaiNiaoContainer, @NonNull ScrollViewGridView gvRealTime,
      @NonNull ImageView iv01, @NonNull ImageView ivClear, @NonNull ImageView ivCustomer,
      @NonNull ImageView ivCustomerKpi, @NonNull ImageView ivData, @NonNull ImageView ivDataKpi,
      @NonNull ImageView ivFinance, @NonNull ImageView ivFinanceKpi, @NonNull ImageView ivMore,
      @NonNull ImageView ivOther, @NonNull ImageView ivOtherKpi, @NonNull HeadImageView ivOwner,
      @NonNull ImageView ivScan, @NonNull ImageView ivToutiao, @NonNull View lineMain,
      @NonNull LinearLayout ll01, @NonNull LinearLayout llClassify,
      @NonNull LinearLayout llCustomerManagement,
      @NonNull LinearLayout llCustomerManagementBanner,
      @NonNull LinearLayout llDataStatement, @NonNull LinearLayout llDataStatementBanner,
      @NonNull LinearLayout llFinanceManagement,
      @NonNull LinearLayout llFinanceManagementBanner, @NonNull LinearLayout llMore,
      @NonNull LinearLayout llNewBanner, @NonNull LinearLayout llOtherManagement,
      @NonNull LinearLayout llOtherManagementBanner, @NonNull LinearLayout llRealTime,
      @NonNull LinearLayout llScan, @NonNull LinearLayout llTools,
      @NonNull LinearLayout llToutiao, @NonNull TabLayout mainTlTabs,
      @NonNull Banner middleBanner, @NonNull Banner newBanner, @NonNull JudgeNestedScrollView nsv,
      @NonNull RelativeLayout rlHomeTop, @NonNull RelativeLayout rlKpi,
      @NonNull RelativeLayout rlSearch, @NonNull SmartRefreshLayout swipeRefreshLayout,
      @NonNull SmartRefreshLayout swipeRefreshLayoutMain, @NonNull TextView tvCustomer,
      @NonNull TextView tvCustomerKpi, @NonNull TextView tvData, @NonNull TextView tvDataKpi,
      @NonNull TextView tvFinance, @NonNull TextView tvFinanceKpi, @NonNull TextView tvMainKpi,
      @NonNull TextView tvMainRanking, @NonNull TextView tvMainYt, @NonNull TextView tvOther,
      @NonNull TextView tvOtherKpi, @NonNull ViewPager vpContent) {
    // Each argument is stored in the same-named field. Nothing else happens here: no listeners are
    // added and the views are not changed.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.etMainSearch = etMainSearch;
    this.flMiniCaiNiaoContainer = flMiniCaiNiaoContainer;
    this.gvRealTime = gvRealTime;
    this.iv01 = iv01;
    this.ivClear = ivClear;
    this.ivCustomer = ivCustomer;
    this.ivCustomerKpi = ivCustomerKpi;
    this.ivData = ivData;
    this.ivDataKpi = ivDataKpi;
    this.ivFinance = ivFinance;
    this.ivFinanceKpi = ivFinanceKpi;
    this.ivMore = ivMore;
    this.ivOther = ivOther;
    this.ivOtherKpi = ivOtherKpi;
    this.ivOwner = ivOwner;
    this.ivScan = ivScan;
    this.ivToutiao = ivToutiao;
    this.lineMain = lineMain;
    this.ll01 = ll01;
    this.llClassify = llClassify;
    this.llCustomerManagement = llCustomerManagement;
    this.llCustomerManagementBanner = llCustomerManagementBanner;
    this.llDataStatement = llDataStatement;
    this.llDataStatementBanner = llDataStatementBanner;
    this.llFinanceManagement = llFinanceManagement;
    this.llFinanceManagementBanner = llFinanceManagementBanner;
    this.llMore = llMore;
    this.llNewBanner = llNewBanner;
    this.llOtherManagement = llOtherManagement;
    this.llOtherManagementBanner = llOtherManagementBanner;
    this.llRealTime = llRealTime;
    this.llScan = llScan;
    this.llTools = llTools;
    this.llToutiao = llToutiao;
    this.mainTlTabs = mainTlTabs;
    this.middleBanner = middleBanner;
    this.newBanner = newBanner;
    this.nsv = nsv;
    this.rlHomeTop = rlHomeTop;
    this.rlKpi = rlKpi;
    this.rlSearch = rlSearch;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.swipeRefreshLayoutMain = swipeRefreshLayoutMain;
    this.tvCustomer = tvCustomer;
    this.tvCustomerKpi = tvCustomerKpi;
    this.tvData = tvData;
    this.tvDataKpi = tvDataKpi;
    this.tvFinance = tvFinance;
    this.tvFinanceKpi = tvFinanceKpi;
    this.tvMainKpi = tvMainKpi;
    this.tvMainRanking = tvMainRanking;
    this.tvMainYt = tvMainYt;
    this.tvOther = tvOther;
    this.tvOtherKpi = tvOtherKpi;
    this.vpContent = vpContent;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers can use
   * RelativeLayout methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach. With no parent, the inflater has nothing to build
   * LayoutParams from the root's layout attributes, so whoever later adds getRoot() to a container
   * supplies them.
   */
  @NonNull
  public static NewFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent serves only to build the root's LayoutParams during inflation, and attaching is a
   * separate step. When attachToParent is true, parent must be non-null, because addView is called
   * on it.
   */
  @NonNull
  public static NewFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root. With true, LayoutInflater would
    // return the parent instead, and bind would then search and cast the parent rather than the
    // layout root.
    View root = inflater.inflate(R.layout.new_fragment_home, parent, false);
    if (attachToParent) {
      // addView reuses the LayoutParams the root received from parent during inflation, so
      // attaching here matches what inflating with attach would have done.
      parent.addView(root);
    }
    // bind runs after attachment. If a required view is missing, the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  /**
   * Works on a tree that is already inflated, for example one a fragment built by other means.
   * Views are searched by id under rootView, and rootView itself must be a RelativeLayout.
   */
  @NonNull
  public static NewFragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The lookups run in a fixed order and stop at the first miss, so only the first absent id is
    // reported. For example, if both banner and vp_content are missing, the message names banner
    // and vp_content is never searched.
    missingId: {
      id = R.id.app_bar_layout;
      // findViewById searches rootView and its descendants, including rootView itself. Its generic
      // result is cast to the declared local type, so a view of another class at this id fails
      // here with ClassCastException instead of breaking out of the block.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.et_main_search;
      TextView etMainSearch = rootView.findViewById(id);
      if (etMainSearch == null) {
        break missingId;
      }

      id = R.id.fl_mini_cai_niao_container;
      FrameLayout flMiniCaiNiaoContainer = rootView.findViewById(id);
      if (flMiniCaiNiaoContainer == null) {
        break missingId;
      }

      id = R.id.gv_real_time;
      ScrollViewGridView gvRealTime = rootView.findViewById(id);
      if (gvRealTime == null) {
        break missingId;
      }

      id = R.id.iv_01;
      ImageView iv01 = rootView.findViewById(id);
      if (iv01 == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_customer;
      ImageView ivCustomer = rootView.findViewById(id);
      if (ivCustomer == null) {
        break missingId;
      }

      id = R.id.iv_customer_kpi;
      ImageView ivCustomerKpi = rootView.findViewById(id);
      if (ivCustomerKpi == null) {
        break missingId;
      }

      id = R.id.iv_data;
      ImageView ivData = rootView.findViewById(id);
      if (ivData == null) {
        break missingId;
      }

      id = R.id.iv_data_kpi;
      ImageView ivDataKpi = rootView.findViewById(id);
      if (ivDataKpi == null) {
        break missingId;
      }

      id = R.id.iv_finance;
      ImageView ivFinance = rootView.findViewById(id);
      if (ivFinance == null) {
        break missingId;
      }

      id = R.id.iv_finance_kpi;
      ImageView ivFinanceKpi = rootView.findViewById(id);
      if (ivFinanceKpi == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_other;
      ImageView ivOther = rootView.findViewById(id);
      if (ivOther == null) {
        break missingId;
      }

      id = R.id.iv_other_kpi;
      ImageView ivOtherKpi = rootView.findViewById(id);
      if (ivOtherKpi == null) {
        break missingId;
      }

      id = R.id.iv_owner;
      HeadImageView ivOwner = rootView.findViewById(id);
      if (ivOwner == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_toutiao;
      ImageView ivToutiao = rootView.findViewById(id);
      if (ivToutiao == null) {
        break missingId;
      }

      id = R.id.line_main;
      View lineMain = rootView.findViewById(id);
      if (lineMain == null) {
        break missingId;
      }

      id = R.id.ll_01;
      LinearLayout ll01 = rootView.findViewById(id);
      if (ll01 == null) {
        break missingId;
      }

      id = R.id.ll_classify;
      LinearLayout llClassify = rootView.findViewById(id);
      if (llClassify == null) {
        break missingId;
      }

      id = R.id.ll_customer_management;
      LinearLayout llCustomerManagement = rootView.findViewById(id);
      if (llCustomerManagement == null) {
        break missingId;
      }

      id = R.id.ll_customer_management_banner;
      LinearLayout llCustomerManagementBanner = rootView.findViewById(id);
      if (llCustomerManagementBanner == null) {
        break missingId;
      }

      id = R.id.ll_data_statement;
      LinearLayout llDataStatement = rootView.findViewById(id);
      if (llDataStatement == null) {
        break missingId;
      }

      id = R.id.ll_data_statement_banner;
      LinearLayout llDataStatementBanner = rootView.findViewById(id);
      if (llDataStatementBanner == null) {
        break missingId;
      }

      id = R.id.ll_finance_management;
      LinearLayout llFinanceManagement = rootView.findViewById(id);
      if (llFinanceManagement == null) {
        break missingId;
      }

      id = R.id.ll_finance_management_banner;
      LinearLayout llFinanceManagementBanner = rootView.findViewById(id);
      if (llFinanceManagementBanner == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_new_banner;
      LinearLayout llNewBanner = rootView.findViewById(id);
      if (llNewBanner == null) {
        break missingId;
      }

      id = R.id.ll_other_management;
      LinearLayout llOtherManagement = rootView.findViewById(id);
      if (llOtherManagement == null) {
        break missingId;
      }

      id = R.id.ll_other_management_banner;
      LinearLayout llOtherManagementBanner = rootView.findViewById(id);
      if (llOtherManagementBanner == null) {
        break missingId;
      }

      id = R.id.ll_real_time;
      LinearLayout llRealTime = rootView.findViewById(id);
      if (llRealTime == null) {
        break missingId;
      }

      id = R.id.ll_scan;
      LinearLayout llScan = rootView.findViewById(id);
      if (llScan == null) {
        break missingId;
      }

      id = R.id.ll_tools;
      LinearLayout llTools = rootView.findViewById(id);
      if (llTools == null) {
        break missingId;
      }

      id = R.id.ll_toutiao;
      LinearLayout llToutiao = rootView.findViewById(id);
      if (llToutiao == null) {
        break missingId;
      }

      id = R.id.main_tl_tabs;
      TabLayout mainTlTabs = rootView.findViewById(id);
      if (mainTlTabs == null) {
        break missingId;
      }

      id = R.id.middle_banner;
      Banner middleBanner = rootView.findViewById(id);
      if (middleBanner == null) {
        break missingId;
      }

      id = R.id.new_banner;
      Banner newBanner = rootView.findViewById(id);
      if (newBanner == null) {
        break missingId;
      }

      id = R.id.nsv;
      JudgeNestedScrollView nsv = rootView.findViewById(id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rl_home_top;
      RelativeLayout rlHomeTop = rootView.findViewById(id);
      if (rlHomeTop == null) {
        break missingId;
      }

      id = R.id.rl_kpi;
      RelativeLayout rlKpi = rootView.findViewById(id);
      if (rlKpi == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      // This id is already camel case in the resources, so the field keeps its name unchanged.
      id = R.id.swipeRefreshLayout;
      SmartRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The _main suffix of this id becomes Main in the field name, giving swipeRefreshLayoutMain
      // beside swipeRefreshLayout.
      id = R.id.swipeRefreshLayout_main;
      SmartRefreshLayout swipeRefreshLayoutMain = rootView.findViewById(id);
      if (swipeRefreshLayoutMain == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = rootView.findViewById(id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_customer_kpi;
      TextView tvCustomerKpi = rootView.findViewById(id);
      if (tvCustomerKpi == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_data_kpi;
      TextView tvDataKpi = rootView.findViewById(id);
      if (tvDataKpi == null) {
        break missingId;
      }

      id = R.id.tv_finance;
      TextView tvFinance = rootView.findViewById(id);
      if (tvFinance == null) {
        break missingId;
      }

      id = R.id.tv_finance_kpi;
      TextView tvFinanceKpi = rootView.findViewById(id);
      if (tvFinanceKpi == null) {
        break missingId;
      }

      id = R.id.tv_main_kpi;
      TextView tvMainKpi = rootView.findViewById(id);
      if (tvMainKpi == null) {
        break missingId;
      }

      id = R.id.tv_main_ranking;
      TextView tvMainRanking = rootView.findViewById(id);
      if (tvMainRanking == null) {
        break missingId;
      }

      id = R.id.tv_main_yt;
      TextView tvMainYt = rootView.findViewById(id);
      if (tvMainYt == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = rootView.findViewById(id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_other_kpi;
      TextView tvOtherKpi = rootView.findViewById(id);
      if (tvOtherKpi == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. rootView is cast only here, after
      // all the searches. A root that is not a RelativeLayout therefore fails with
      // ClassCastException, and only once every required child has been found.
      return new NewFragmentHomeBinding((RelativeLayout) rootView, appBarLayout, banner,
          etMainSearch, flMiniCaiNiaoContainer, gvRealTime, iv01, ivClear, ivCustomer,
          ivCustomerKpi, ivData, ivDataKpi, ivFinance, ivFinanceKpi, ivMore, ivOther, ivOtherKpi,
          ivOwner, ivScan, ivToutiao, lineMain, ll01, llClassify, llCustomerManagement,
          llCustomerManagementBanner, llDataStatement, llDataStatementBanner, llFinanceManagement,
          llFinanceManagementBanner, llMore, llNewBanner, llOtherManagement,
          llOtherManagementBanner, llRealTime, llScan, llTools, llToutiao, mainTlTabs, middleBanner,
          newBanner, nsv, rlHomeTop, rlKpi, rlSearch, swipeRefreshLayout, swipeRefreshLayoutMain,
          tvCustomer, tvCustomerKpi, tvData, tvDataKpi, tvFinance, tvFinanceKpi, tvMainKpi,
          tvMainRanking, tvMainYt, tvOther, tvOtherKpi, vpContent);
    }
    // Reached only through a break, so id still holds the value assigned just before the lookup
    // that failed. getResourceName returns the package:type/entry form, so if the banner lookup
    // failed, the name ends in id/banner.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and of both inflate overloads never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
