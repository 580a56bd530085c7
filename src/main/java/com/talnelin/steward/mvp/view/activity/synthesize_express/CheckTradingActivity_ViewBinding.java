/*
 * Binds every view that CheckTradingActivity uses. It looks each one up by id under a root view,
 * stores it in the activity's fields, and routes clicks and check changes back to the activity's
 * onClick and onCheckedChanged. The constructor does all lookups once. unbind later reverses them:
 * it clears the activity's fields, detaches every listener and drops the private view references.
 * Views that carry a listener are also kept in private fields here, so unbind can detach the
 * listener even when the activity has no field for that view. Binding needs the layout to be
 * inflated already, and unbind may run only once per binding.
 */
package com.talnelin.steward.mvp.view.activity.synthesize_express;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.widget.MultiLineRadioGroupRv;

/**
 * Implements Unbinder so the owner can release every binding at teardown; one instance serves
 * exactly one bind followed by one unbind.
 */
public class CheckTradingActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in. It is set in the constructor and nulled first in
     * unbind, which is how a second unbind call is detected.
     */
    private CheckTradingActivity target;

    /**
     * Each of these fields keeps one view that received a listener, so unbind can remove that
     * listener later; views bound without a listener get no field here.
     */
    private View viewSelectStartTime;
    private View viewSelectEndTime;
    private View viewClient;
    private View viewSalesman;
    private View viewBranch;
    private View viewCn;
    private View viewPdd;
    private View viewYt;
    private View viewJd;
    private View viewCommon;
    private View viewCnCod;
    private View viewCnInter;
    private View viewTradingSelectName;
    private View viewSelectFactor;
    private View viewTradingQuery;
    private View viewHelp;
    private View viewRecharge;
    private View viewPurchase;
    private View viewRescind;
    private View viewBack;

    /**
     * Uses the window's decor view as the search root, so every id in the activity's whole window
     * can be reached; the activity's content must already be set, or the required lookups fail.
     */
    @UiThread
    public CheckTradingActivity_ViewBinding(CheckTradingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckTradingActivity_ViewBinding(final CheckTradingActivity target, View source) {
        this.target = target;

        // The title only needs a field and no listener, so the combined find-and-cast helper is
        // enough.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        View view;
        // A view that needs both a field and a listener is found once as a plain View and then
        // cast for the field, and the same instance gets the listener; the description names both,
        // so a missing id reports which field and which method depended on it.
        view = Utils.findRequiredView(source, R.id.tv_select_start_time, "field 'mTvSelectStartTime' and method 'onClick'");
        target.mTvSelectStartTime = Utils.castView(view, R.id.tv_select_start_time, "field 'mTvSelectStartTime'", TextView.class);
        viewSelectStartTime = view;
        // The debouncing listener turns a quick double tap into a single doClick call, so onClick
        // is not entered twice for the same tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All click views share the activity's single onClick, which has to tell them
                // apart by the passed view's id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_end_time, "field 'mTvSelectEndTime' and method 'onClick'");
        target.mTvSelectEndTime = Utils.castView(view, R.id.tv_select_end_time, "field 'mTvSelectEndTime'", TextView.class);
        viewSelectEndTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These containers and groups are bound for the activity to read or show and hide; they
        // get no listener, so unbind only nulls their fields.
        target.mRgSearchType = Utils.findRequiredViewAsType(source, R.id.rg_search_type, "field 'mRgSearchType'", RadioGroup.class);
        target.mLlRechargeObj = Utils.findRequiredViewAsType(source, R.id.ll_recharge_obj, "field 'mLlRechargeObj'", LinearLayout.class);
        target.mLlRechargePlatform = Utils.findRequiredViewAsType(source, R.id.ll_recharge_platform, "field 'mLlRechargePlatform'", LinearLayout.class);
        target.mTvRechargePlatform = Utils.findRequiredViewAsType(source, R.id.tv_recharge_platform, "field 'mTvRechargePlatform'", TextView.class);
        target.mRgRechargeObj = Utils.findRequiredViewAsType(source, R.id.rg_recharge_obj, "field 'mRgRechargeObj'", RadioGroup.class);
        // Radio buttons report through CompoundButton's check-change listener rather than a click
        // listener, so onCheckedChanged receives the new checked state as p1.
        view = Utils.findRequiredView(source, R.id.rb_client, "field 'mRbClient' and method 'onCheckedChanged'");
        target.mRbClient = Utils.castView(view, R.id.rb_client, "field 'mRbClient'", RadioButton.class);
        viewClient = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                // p1 is also false when the button becomes unchecked. For a button inside a
                // RadioGroup this happens whenever a sibling is picked, so the handler can get one
                // call for the old button and one for the new.
                target.onCheckedChanged(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_salesman, "field 'mRbSalesman' and method 'onCheckedChanged'");
        target.mRbSalesman = Utils.castView(view, R.id.rb_salesman, "field 'mRbSalesman'", RadioButton.class);
        viewSalesman = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onCheckedChanged(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_branch, "field 'mRbBranch' and method 'onCheckedChanged'");
        target.mRbBranch = Utils.castView(view, R.id.rb_branch, "field 'mRbBranch'", RadioButton.class);
        viewBranch = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onCheckedChanged(p0, p1);
            }
        });
        // The group itself gets no listener; selection in it is seen only through the listeners on
        // its individual buttons.
        target.mRgRechargePlatform = Utils.findRequiredViewAsType(source, R.id.rg_recharge_platform, "field 'mRgRechargePlatform'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.rb_cn, "field 'mRbCN' and method 'onCheckedChanged'");
        target.mRbCN = Utils.castView(view, R.id.rb_cn, "field 'mRbCN'", RadioButton.class);
        viewCn = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onCheckedChanged(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_pdd, "field 'mRbPDD' and method 'onCheckedChanged'");
        target.mRbPDD = Utils.castView(view, R.id.rb_pdd, "field 'mRbPDD'", RadioButton.class);
        viewPdd = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onCheckedChanged(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_yt, "field 'mRbYT' and method 'onCheckedChanged'");
        target.mRbYT = Utils.castView(view, R.id.rb_yt, "field 'mRbYT'", RadioButton.class);
        viewYt = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onCheckedChanged(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_jd, "field 'mRbJD' and method 'onCheckedChanged'");
        target.mRbJD = Utils.castView(view, R.id.rb_jd, "field 'mRbJD'", RadioButton.class);
        viewJd = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onCheckedChanged(p0, p1);
            }
        });
        target.mLlRechargeServe = Utils.findRequiredViewAsType(source, R.id.ll_recharge_serve, "field 'mLlRechargeServe'", LinearLayout.class);
        target.mTvRechargeServe = Utils.findRequiredViewAsType(source, R.id.tv_recharge_serve, "field 'mTvRechargeServe'", TextView.class);
        target.mRgRechargeServe = Utils.findRequiredViewAsType(source, R.id.rg_recharge_serve, "field 'mRgRechargeServe'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.rb_common, "field 'mRbCommon' and method 'onCheckedChanged'");
        target.mRbCommon = Utils.castView(view, R.id.rb_common, "field 'mRbCommon'", RadioButton.class);
        viewCommon = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onCheckedChanged(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_cn_cod, "field 'mRbCnCod' and method 'onCheckedChanged'");
        target.mRbCnCod = Utils.castView(view, R.id.rb_cn_cod, "field 'mRbCnCod'", RadioButton.class);
        viewCnCod = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onCheckedChanged(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_cn_inter, "field 'mRbCnInter' and method 'onCheckedChanged'");
        target.mRbCnInter = Utils.castView(view, R.id.rb_cn_inter, "field 'mRbCnInter'", RadioButton.class);
        viewCnInter = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onCheckedChanged(p0, p1);
            }
        });
        target.mLlTradingClient = Utils.findRequiredViewAsType(source, R.id.ll_trading_client, "field 'mLlTradingClient'", LinearLayout.class);
        target.mTvTradingClientDesc = Utils.findRequiredViewAsType(source, R.id.tv_trading_client_desc, "field 'mTvTradingClientDesc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_trading_select_name, "field 'mTvTradingSelectName' and method 'onClick'");
        target.mTvTradingSelectName = Utils.castView(view, R.id.tv_trading_select_name, "field 'mTvTradingSelectName'", TextView.class);
        viewTradingSelectName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The check box shares onCheckedChanged with the radio buttons, so that handler must tell
        // it apart by id as well.
        view = Utils.findRequiredView(source, R.id.cb_select_factor, "field 'mCbSelectFactor' and method 'onCheckedChanged'");
        target.mCbSelectFactor = Utils.castView(view, R.id.cb_select_factor, "field 'mCbSelectFactor'", CheckBox.class);
        viewSelectFactor = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onCheckedChanged(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.trading_query, "field 'mBtnTradingQuery' and method 'onClick'");
        target.mBtnTradingQuery = Utils.castView(view, R.id.trading_query, "field 'mBtnTradingQuery'", Button.class);
        viewTradingQuery = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_help, "field 'iv_help' and method 'onClick'");
        target.iv_help = Utils.castView(view, R.id.iv_help, "field 'iv_help'", ImageView.class);
        viewHelp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These four are bound as the custom MultiLineRadioGroupRv type; the typed lookup fails if
        // the layout declares them as another class.
        target.group_obj = Utils.findRequiredViewAsType(source, R.id.group_obj, "field 'group_obj'", MultiLineRadioGroupRv.class);
        target.group_platform = Utils.findRequiredViewAsType(source, R.id.group_platform, "field 'group_platform'", MultiLineRadioGroupRv.class);
        target.group_serve = Utils.findRequiredViewAsType(source, R.id.group_serve, "field 'group_serve'", MultiLineRadioGroupRv.class);
        target.group_yt = Utils.findRequiredViewAsType(source, R.id.group_yt, "field 'group_yt'", MultiLineRadioGroupRv.class);
        view = Utils.findRequiredView(source, R.id.rb_recharge, "field 'rb_recharge' and method 'onCheckedChanged'");
        target.rb_recharge = Utils.castView(view, R.id.rb_recharge, "field 'rb_recharge'", RadioButton.class);
        viewRecharge = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onCheckedChanged(p0, p1);
            }
        });
        // rb_purchase, rb_rescind and ll_back get a listener but no activity field, so the
        // description names only the method, and the private reference is the only handle kept for
        // unbind.
        view = Utils.findRequiredView(source, R.id.rb_purchase, "method 'onCheckedChanged'");
        viewPurchase = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onCheckedChanged(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_rescind, "method 'onCheckedChanged'");
        viewRescind = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onCheckedChanged(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
        viewBack = view;
        // The back row uses the same debounced click path into onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Reads and clears target before anything else, so a second call throws at the null check
     * instead of touching the views again.
     */
    @Override
    @CallSuper
    public void unbind() {
        CheckTradingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields lets the released views be collected even while the
        // activity object itself stays alive.
        target.mTvTitle = null;
        target.mTvSelectStartTime = null;
        target.mTvSelectEndTime = null;
        target.mRgSearchType = null;
        target.mLlRechargeObj = null;
        target.mLlRechargePlatform = null;
        target.mTvRechargePlatform = null;
        target.mRgRechargeObj = null;
        target.mRbClient = null;
        target.mRbSalesman = null;
        target.mRbBranch = null;
        target.mRgRechargePlatform = null;
        target.mRbCN = null;
        target.mRbPDD = null;
        target.mRbYT = null;
        target.mRbJD = null;
        target.mLlRechargeServe = null;
        target.mTvRechargeServe = null;
        target.mRgRechargeServe = null;
        target.mRbCommon = null;
        target.mRbCnCod = null;
        target.mRbCnInter = null;
        target.mLlTradingClient = null;
        target.mTvTradingClientDesc = null;
        target.mTvTradingSelectName = null;
        target.mCbSelectFactor = null;
        target.mBtnTradingQuery = null;
        target.iv_help = null;
        target.group_obj = null;
        target.group_platform = null;
        target.group_serve = null;
        target.group_yt = null;
        target.rb_recharge = null;

        // Each listener captures target, so a listener left on a view would keep the activity
        // reachable from the view tree. Removing the listener and then nulling the private
        // reference breaks both links. Each removal uses the same setter that attached the
        // listener: click views use setOnClickListener, compound buttons use
        // setOnCheckedChangeListener.
        viewSelectStartTime.setOnClickListener(null);
        viewSelectStartTime = null;
        viewSelectEndTime.setOnClickListener(null);
        viewSelectEndTime = null;
        ((CompoundButton) viewClient).setOnCheckedChangeListener(null);
        viewClient = null;
        ((CompoundButton) viewSalesman).setOnCheckedChangeListener(null);
        viewSalesman = null;
        ((CompoundButton) viewBranch).setOnCheckedChangeListener(null);
        viewBranch = null;
        ((CompoundButton) viewCn).setOnCheckedChangeListener(null);
        viewCn = null;
        ((CompoundButton) viewPdd).setOnCheckedChangeListener(null);
        viewPdd = null;
        ((CompoundButton) viewYt).setOnCheckedChangeListener(null);
        viewYt = null;
        ((CompoundButton) viewJd).setOnCheckedChangeListener(null);
        viewJd = null;
        ((CompoundButton) viewCommon).setOnCheckedChangeListener(null);
        viewCommon = null;
        ((CompoundButton) viewCnCod).setOnCheckedChangeListener(null);
        viewCnCod = null;
        ((CompoundButton) viewCnInter).setOnCheckedChangeListener(null);
        viewCnInter = null;
        viewTradingSelectName.setOnClickListener(null);
        viewTradingSelectName = null;
        ((CompoundButton) viewSelectFactor).setOnCheckedChangeListener(null);
        viewSelectFactor = null;
        viewTradingQuery.setOnClickListener(null);
        viewTradingQuery = null;
        viewHelp.setOnClickListener(null);
        viewHelp = null;
        ((CompoundButton) viewRecharge).setOnCheckedChangeListener(null);
        viewRecharge = null;
        ((CompoundButton) viewPurchase).setOnCheckedChangeListener(null);
        viewPurchase = null;
        ((CompoundButton) viewRescind).setOnCheckedChangeListener(null);
        viewRescind = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
