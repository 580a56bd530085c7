/*
 * Binds the home screen's views onto NewHomeFragment's fields, attaches its click and
 * editor-action handlers, and detaches them again in unbind. The constructor looks up each id
 * under source in turn; most views are only stored, while sixteen are also click targets. Every
 * one of those click targets calls the same fragment method, msgCenter, passing the clicked view.
 * The search field additionally forwards keyboard editor actions to EditTextAction. Views with
 * listeners are also kept in this object's own fields so that unbind can remove their listeners.
 * unbind must run at most once, because it clears fragment and throws when that is already null.
 */
package com.talnelin.steward.mvp.view.fragment;

import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.widget.JudgeNestedScrollView;

public class NewHomeFragment_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and nulled by unbind. A null value means the bindings have already
     * been released.
     */
    private NewHomeFragment fragment;

    /**
     * Each View field below mirrors a view that carries a listener. The fields are kept only so
     * that unbind can call setOnClickListener(null) on the same instance.
     */
    private View ivMoreView;
    private View etMainSearchView;
    private View ivClearView;
    private View llMoreView;
    private View rlKpiView;
    private View llScanView;
    private View ivOwnerView;
    private View llDataStatementView;
    private View llCustomerManagementView;
    private View llFinanceManagementView;
    private View llOtherManagementView;
    private View llDataStatementBannerView;
    private View llCustomerManagementBannerView;
    private View llFinanceManagementBannerView;
    private View llOtherManagementBannerView;
    /**
     * rl_search has no fragment field, so this reference is the only handle unbind has on that
     * view.
     */
    private View rlSearchView;

    /**
     * Lookups run in source order, and any missing id or wrong type throws from Utils. In that
     * case the fragment keeps the fields that were assigned before the failure, and no unbinder is
     * returned to clear them.
     */
    @UiThread
    public NewHomeFragment_ViewBinding(final NewHomeFragment fragment, View source) {
        this.fragment = fragment;

        View view;
        fragment.ll_tools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'll_tools'", LinearLayout.class);
        fragment.ll_real_time = Utils.findRequiredViewAsType(source, R.id.ll_real_time, "field 'll_real_time'", LinearLayout.class);
        fragment.gv_real_time = Utils.findRequiredViewAsType(source, R.id.gv_real_time, "field 'gv_real_time'", GridView.class);
        fragment.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
        fragment.swipeRefreshLayout_main = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout_main, "field 'swipeRefreshLayout_main'", SmartRefreshLayout.class);
        fragment.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        fragment.iv_scan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'iv_scan'", ImageView.class);
        // The message names both the field and msgCenter, so a missing iv_more reports which
        // binding needed it.
        view = Utils.findRequiredView(source, R.id.iv_more, "field 'iv_more' and method 'msgCenter'");
        fragment.iv_more = Utils.castView(view, R.id.iv_more, "field 'iv_more'", ImageView.class);
        ivMoreView = view;
        // The debouncing wrapper ignores rapid repeat clicks, so a double tap on any of these
        // targets reaches msgCenter once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // msgCenter receives the clicked view as its only argument. That argument is the
                // one thing separating the sixteen sources that share this handler.
                fragment.msgCenter(p0);
            }
        });
        fragment.main_tl_tabs = Utils.findRequiredViewAsType(source, R.id.main_tl_tabs, "field 'main_tl_tabs'", TabLayout.class);
        fragment.vp_content = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vp_content'", ViewPager.class);
        fragment.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", JudgeNestedScrollView.class);
        // This id serves three bindings at once: a field, a click handler and an editor-action
        // handler.
        view = Utils.findRequiredView(source, R.id.et_main_search, "field 'et_main_search', method 'msgCenter', and method 'EditTextAction'");
        fragment.et_main_search = Utils.castView(view, R.id.et_main_search, "field 'et_main_search'", TextView.class);
        etMainSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.msgCenter(p0);
            }
        });
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
                // Returns the fragment's boolean unchanged. Under the TextView contract, true
                // marks the action as consumed, and false lets the default IME handling proceed.
                return fragment.EditTextAction(p0, p1, p2);
            }
        });
        // iv_clear shares msgCenter with the search box, so clearing the search text and opening
        // the search both depend on msgCenter checking the view it receives.
        view = Utils.findRequiredView(source, R.id.iv_clear, "field 'iv_clear' and method 'msgCenter'");
        fragment.iv_clear = Utils.castView(view, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
        ivClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.msgCenter(p0);
            }
        });
        fragment.tv_main_ranking = Utils.findRequiredViewAsType(source, R.id.tv_main_ranking, "field 'tv_main_ranking'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_more, "field 'll_more' and method 'msgCenter'");
        fragment.ll_more = Utils.castView(view, R.id.ll_more, "field 'll_more'", LinearLayout.class);
        llMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.msgCenter(p0);
            }
        });
        fragment.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
        // Field and id names differ here (tvMainYt against tv_main_yt). Renaming either one
        // therefore means editing both this lookup and the matching line in unbind.
        fragment.tvMainYt = Utils.findRequiredViewAsType(source, R.id.tv_main_yt, "field 'tvMainYt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_kpi, "field 'rl_kpi' and method 'msgCenter'");
        fragment.rl_kpi = Utils.castView(view, R.id.rl_kpi, "field 'rl_kpi'", RelativeLayout.class);
        rlKpiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.msgCenter(p0);
            }
        });
        fragment.ll_new_banner = Utils.findRequiredViewAsType(source, R.id.ll_new_banner, "field 'll_new_banner'", LinearLayout.class);
        fragment.new_banner = Utils.findRequiredViewAsType(source, R.id.new_banner, "field 'new_banner'", Banner.class);
        // From here on, several fields use camelCase names for snake_case ids. The description
        // string always quotes the field name, not the id.
        view = Utils.findRequiredView(source, R.id.ll_scan, "field 'llScan' and method 'msgCenter'");
        fragment.llScan = Utils.castView(view, R.id.ll_scan, "field 'llScan'", LinearLayout.class);
        llScanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.msgCenter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_owner, "field 'ivOwner' and method 'msgCenter'");
        // The cast target is HeadImageView from the imported uikit package. A layout that declares
        // a plain ImageView for iv_owner would fail this cast.
        fragment.ivOwner = Utils.castView(view, R.id.iv_owner, "field 'ivOwner'", HeadImageView.class);
        ivOwnerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.msgCenter(p0);
            }
        });
        fragment.iv01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'iv01'", ImageView.class);
        fragment.tvMainKpi = Utils.findRequiredViewAsType(source, R.id.tv_main_kpi, "field 'tvMainKpi'", TextView.class);
        fragment.ll01 = Utils.findRequiredViewAsType(source, R.id.ll_01, "field 'll01'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_data_statement, "field 'llDataStatement' and method 'msgCenter'");
        fragment.llDataStatement = Utils.castView(view, R.id.ll_data_statement, "field 'llDataStatement'", LinearLayout.class);
        llDataStatementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.msgCenter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_customer_management, "field 'llCustomerManagement' and method 'msgCenter'");
        fragment.llCustomerManagement = Utils.castView(view, R.id.ll_customer_management, "field 'llCustomerManagement'", LinearLayout.class);
        llCustomerManagementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.msgCenter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_finance_management, "field 'llFinanceManagement' and method 'msgCenter'");
        fragment.llFinanceManagement = Utils.castView(view, R.id.ll_finance_management, "field 'llFinanceManagement'", LinearLayout.class);
        llFinanceManagementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.msgCenter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_other_management, "field 'llOtherManagement' and method 'msgCenter'");
        fragment.llOtherManagement = Utils.castView(view, R.id.ll_other_management, "field 'llOtherManagement'", LinearLayout.class);
        llOtherManagementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.msgCenter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_data_statement_banner, "field 'llDataStatementBanner' and method 'msgCenter'");
        fragment.llDataStatementBanner = Utils.castView(view, R.id.ll_data_statement_banner, "field 'llDataStatementBanner'", LinearLayout.class);
        llDataStatementBannerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.msgCenter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_customer_management_banner, "field 'llCustomerManagementBanner' and method 'msgCenter'");
        fragment.llCustomerManagementBanner = Utils.castView(view, R.id.ll_customer_management_banner, "field 'llCustomerManagementBanner'", LinearLayout.class);
        llCustomerManagementBannerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.msgCenter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_finance_management_banner, "field 'llFinanceManagementBanner' and method 'msgCenter'");
        fragment.llFinanceManagementBanner = Utils.castView(view, R.id.ll_finance_management_banner, "field 'llFinanceManagementBanner'", LinearLayout.class);
        llFinanceManagementBannerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.msgCenter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_other_management_banner, "field 'llOtherManagementBanner' and method 'msgCenter'");
        fragment.llOtherManagementBanner = Utils.castView(view, R.id.ll_other_management_banner, "field 'llOtherManagementBanner'", LinearLayout.class);
        llOtherManagementBannerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.msgCenter(p0);
            }
        });
        // lineMain is bound without a type argument, so any View subclass in the layout satisfies
        // it.
        fragment.lineMain = Utils.findRequiredView(source, R.id.line_main, "field 'lineMain'");
        fragment.llClassify = Utils.findRequiredViewAsType(source, R.id.ll_classify, "field 'llClassify'", LinearLayout.class);
        fragment.ivDataKpi = Utils.findRequiredViewAsType(source, R.id.iv_data_kpi, "field 'ivDataKpi'", ImageView.class);
        fragment.tvDataKpi = Utils.findRequiredViewAsType(source, R.id.tv_data_kpi, "field 'tvDataKpi'", TextView.class);
        fragment.ivCustomerKpi = Utils.findRequiredViewAsType(source, R.id.iv_customer_kpi, "field 'ivCustomerKpi'", ImageView.class);
        fragment.tvCustomerKpi = Utils.findRequiredViewAsType(source, R.id.tv_customer_kpi, "field 'tvCustomerKpi'", TextView.class);
        fragment.ivFinanceKpi = Utils.findRequiredViewAsType(source, R.id.iv_finance_kpi, "field 'ivFinanceKpi'", ImageView.class);
        fragment.tvFinanceKpi = Utils.findRequiredViewAsType(source, R.id.tv_finance_kpi, "field 'tvFinanceKpi'", TextView.class);
        fragment.ivOtherKpi = Utils.findRequiredViewAsType(source, R.id.iv_other_kpi, "field 'ivOtherKpi'", ImageView.class);
        fragment.tvOtherKpi = Utils.findRequiredViewAsType(source, R.id.tv_other_kpi, "field 'tvOtherKpi'", TextView.class);
        fragment.ivData = Utils.findRequiredViewAsType(source, R.id.iv_data, "field 'ivData'", ImageView.class);
        fragment.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
        fragment.ivCustomer = Utils.findRequiredViewAsType(source, R.id.iv_customer, "field 'ivCustomer'", ImageView.class);
        fragment.tvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
        fragment.ivFinance = Utils.findRequiredViewAsType(source, R.id.iv_finance, "field 'ivFinance'", ImageView.class);
        fragment.tvFinance = Utils.findRequiredViewAsType(source, R.id.tv_finance, "field 'tvFinance'", TextView.class);
        fragment.ivOther = Utils.findRequiredViewAsType(source, R.id.iv_other, "field 'ivOther'", ImageView.class);
        fragment.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
        fragment.ll_tips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'll_tips'", LinearLayout.class);
        fragment.ll_tips_permis = Utils.findRequiredViewAsType(source, R.id.ll_tips_permis, "field 'll_tips_permis'", LinearLayout.class);
        fragment.ll_toutiao = Utils.findRequiredViewAsType(source, R.id.ll_toutiao, "field 'll_toutiao'", LinearLayout.class);
        fragment.iv_toutiao = Utils.findRequiredViewAsType(source, R.id.iv_toutiao, "field 'iv_toutiao'", ImageView.class);
        fragment.middle_banner = Utils.findRequiredViewAsType(source, R.id.middle_banner, "field 'middle_banner'", Banner.class);
        // The description mentions only the method, because rl_search is bound purely as a click
        // target with no fragment field.
        view = Utils.findRequiredView(source, R.id.rl_search, "method 'msgCenter'");
        rlSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.msgCenter(p0);
            }
        });
    }

    /**
     * Clears fragment first, so a second call throws before touching the views. It then nulls all
     * the fragment fields and finally detaches every listener the constructor attached.
     */
    @Override
    @CallSuper
    public void unbind() {
        NewHomeFragment target = fragment;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        fragment = null;

        // Nulling these fields drops the fragment's references to the view hierarchy. Code in the
        // fragment that runs after unbind will see null for every one of them.
        target.ll_tools = null;
        target.ll_real_time = null;
        target.gv_real_time = null;
        target.swipeRefreshLayout = null;
        target.swipeRefreshLayout_main = null;
        target.banner = null;
        target.iv_scan = null;
        target.iv_more = null;
        target.main_tl_tabs = null;
        target.vp_content = null;
        target.nsv = null;
        target.et_main_search = null;
        target.iv_clear = null;
        target.tv_main_ranking = null;
        target.ll_more = null;
        target.app_bar_layout = null;
        target.tvMainYt = null;
        target.rl_kpi = null;
        target.ll_new_banner = null;
        target.new_banner = null;
        target.llScan = null;
        target.ivOwner = null;
        target.iv01 = null;
        target.tvMainKpi = null;
        target.ll01 = null;
        target.llDataStatement = null;
        target.llCustomerManagement = null;
        target.llFinanceManagement = null;
        target.llOtherManagement = null;
        target.llDataStatementBanner = null;
        target.llCustomerManagementBanner = null;
        target.llFinanceManagementBanner = null;
        target.llOtherManagementBanner = null;
        target.lineMain = null;
        target.llClassify = null;
        target.ivDataKpi = null;
        target.tvDataKpi = null;
        target.ivCustomerKpi = null;
        target.tvCustomerKpi = null;
        target.ivFinanceKpi = null;
        target.tvFinanceKpi = null;
        target.ivOtherKpi = null;
        target.tvOtherKpi = null;
        target.ivData = null;
        target.tvData = null;
        target.ivCustomer = null;
        target.tvCustomer = null;
        target.ivFinance = null;
        target.tvFinance = null;
        target.ivOther = null;
        target.tvOther = null;
        target.ll_tips = null;
        target.ll_tips_permis = null;
        target.ll_toutiao = null;
        target.iv_toutiao = null;
        target.middle_banner = null;

        // Each listener is an anonymous class that captures the fragment. Clearing it stops views
        // that are still referenced elsewhere from keeping the fragment alive.
        ivMoreView.setOnClickListener(null);
        ivMoreView = null;
        // The search field carries two listeners, and both must be removed. Clearing only the
        // click listener would leave EditTextAction reachable through the editor-action listener.
        etMainSearchView.setOnClickListener(null);
        ((TextView) etMainSearchView).setOnEditorActionListener(null);
        etMainSearchView = null;
        ivClearView.setOnClickListener(null);
        ivClearView = null;
        llMoreView.setOnClickListener(null);
        llMoreView = null;
        rlKpiView.setOnClickListener(null);
        rlKpiView = null;
        llScanView.setOnClickListener(null);
        llScanView = null;
        ivOwnerView.setOnClickListener(null);
        ivOwnerView = null;
        llDataStatementView.setOnClickListener(null);
        llDataStatementView = null;
        llCustomerManagementView.setOnClickListener(null);
        llCustomerManagementView = null;
        llFinanceManagementView.setOnClickListener(null);
        llFinanceManagementView = null;
        llOtherManagementView.setOnClickListener(null);
        llOtherManagementView = null;
        llDataStatementBannerView.setOnClickListener(null);
        llDataStatementBannerView = null;
        llCustomerManagementBannerView.setOnClickListener(null);
        llCustomerManagementBannerView = null;
        llFinanceManagementBannerView.setOnClickListener(null);
        llFinanceManagementBannerView = null;
        llOtherManagementBannerView.setOnClickListener(null);
        llOtherManagementBannerView = null;
        // rlSearchView is released last. It has no fragment-side field, so this is the only place
        // its listener is cleared.
        rlSearchView.setOnClickListener(null);
        rlSearchView = null;
    }
}
