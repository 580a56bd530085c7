/*
 * Wires CheckBalanceActivity's fields and listeners to a root view, then later releases them. The
 * constructor looks up each required view by resource id and stores it on the activity. For the
 * radio buttons and clickable views it also keeps a private reference here, so their listeners can
 * be removed later. Every check change goes to the activity's single onCheckedChanged, and every
 * click goes to its single onClick. unbind is meant to run once after construction: it nulls the
 * activity fields, detaches every listener and clears the stored views, and a second call throws
 * IllegalStateException.
 */
package com.talnelin.steward.mvp.view.activity.synthesize_express;

import android.view.View;
import android.widget.Button;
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

public class CheckBalanceActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and nulled first thing in unbind, which
   * is how unbind detects a repeated call.
   */
  private CheckBalanceActivity target;

  /**
   * Kept as a plain View so unbind can cast it back to CompoundButton and remove its check
   * listener; each of the following radio references follows the same pattern.
   */
  private View rbClientView;

  private View rbSalesmanView;

  private View rbBranchView;

  private View rbCnView;

  private View rbPddView;

  private View rbYtView;

  private View rbJdView;

  private View rbCommonView;

  private View rbCnCodView;

  private View rbCnInterView;

  /**
   * Click-only views are kept so unbind can clear their click listeners.
   */
  private View checkSelectNameView;

  private View queryView;

  /**
   * The back row has no field on the activity, so this reference is the only handle for removing
   * its listener.
   */
  private View backView;

  @UiThread
  public CheckBalanceActivity_ViewBinding(CheckBalanceActivity target) {
    // Binds against the window's decor view, so every id is searched in the whole window
    // hierarchy; this only works once the activity's content view has been set, because each
    // required lookup fails otherwise.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckBalanceActivity_ViewBinding(final CheckBalanceActivity target, View source) {
    // Each required lookup fails with an exception when the id is absent or the view has the wrong
    // type, and the description string names the field or method in that message.
    this.target = target;

    // Reused temporary that holds each view needing both a field and a listener, before it is cast
    // and stored.
    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRechargeObj = Utils.findRequiredViewAsType(source, R.id.tv_recharge_obj, "field 'mTvRechargeObj'", TextView.class);
    target.mRgRechargeObj = Utils.findRequiredViewAsType(source, R.id.rg_recharge_obj, "field 'mRgRechargeObj'", RadioGroup.class);
    // findRequiredView and castView are separate steps here, unlike findRequiredViewAsType,
    // because the raw view is also needed for the listener and the private reference.
    view = Utils.findRequiredView(source, R.id.rb_client, "field 'mRbClient' and method 'onCheckedChanged'");
    target.mRbClient = Utils.castView(view, R.id.rb_client, "field 'mRbClient'", RadioButton.class);
    rbClientView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // All ten radio buttons forward to the same activity method with the button and its new
        // checked state, so the activity must tell them apart by the button it receives.
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_salesman, "field 'mRbSalesman' and method 'onCheckedChanged'");
    target.mRbSalesman = Utils.castView(view, R.id.rb_salesman, "field 'mRbSalesman'", RadioButton.class);
    rbSalesmanView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_branch, "field 'mRbBranch' and method 'onCheckedChanged'");
    target.mRbBranch = Utils.castView(view, R.id.rb_branch, "field 'mRbBranch'", RadioButton.class);
    rbBranchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    // Containers and groups without listeners are found and typed in one step, and no reference is
    // kept here for them.
    target.mLlRechargePlatform = Utils.findRequiredViewAsType(source, R.id.ll_recharge_platform, "field 'mLlRechargePlatform'", LinearLayout.class);
    target.mRgRechargePlatform = Utils.findRequiredViewAsType(source, R.id.rg_recharge_platform, "field 'mRgRechargePlatform'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.rb_cn, "field 'mRbCN' and method 'onCheckedChanged'");
    target.mRbCN = Utils.castView(view, R.id.rb_cn, "field 'mRbCN'", RadioButton.class);
    rbCnView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_pdd, "field 'mRbPDD' and method 'onCheckedChanged'");
    target.mRbPDD = Utils.castView(view, R.id.rb_pdd, "field 'mRbPDD'", RadioButton.class);
    rbPddView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_yt, "field 'mRbYT' and method 'onCheckedChanged'");
    target.mRbYT = Utils.castView(view, R.id.rb_yt, "field 'mRbYT'", RadioButton.class);
    rbYtView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_jd, "field 'mRbJD' and method 'onCheckedChanged'");
    target.mRbJD = Utils.castView(view, R.id.rb_jd, "field 'mRbJD'", RadioButton.class);
    rbJdView = view;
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
    rbCommonView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_cn_cod, "field 'mRbCnCod' and method 'onCheckedChanged'");
    target.mRbCnCod = Utils.castView(view, R.id.rb_cn_cod, "field 'mRbCnCod'", RadioButton.class);
    rbCnCodView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_cn_inter, "field 'mRbCnInter' and method 'onCheckedChanged'");
    target.mRbCnInter = Utils.castView(view, R.id.rb_cn_inter, "field 'mRbCnInter'", RadioButton.class);
    rbCnInterView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    target.mTvCheckClientDesc = Utils.findRequiredViewAsType(source, R.id.tv_check_client_desc, "field 'mTvCheckClientDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_check_select_name, "field 'mTvCheckSelectName' and method 'onClick'");
    target.mTvCheckSelectName = Utils.castView(view, R.id.tv_check_select_name, "field 'mTvCheckSelectName'", TextView.class);
    checkSelectNameView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap on the select-name
    // view produces one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The query button shares the activity's onClick, which must branch on the clicked view.
    view = Utils.findRequiredView(source, R.id.btn_query, "field 'mBtnQuery' and method 'onClick'");
    target.mBtnQuery = Utils.castView(view, R.id.btn_query, "field 'mBtnQuery'", Button.class);
    queryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These radio buttons and the MultiLineRadioGroupRv groups get fields but no listener here, so
    // any reaction to them has to be set up by the activity itself.
    target.rbCommonYt = Utils.findRequiredViewAsType(source, R.id.rb_common_yt, "field 'rbCommonYt'", RadioButton.class);
    target.rbCnInterYt = Utils.findRequiredViewAsType(source, R.id.rb_cn_inter_yt, "field 'rbCnInterYt'", RadioButton.class);
    target.rgRechargeYuantong = Utils.findRequiredViewAsType(source, R.id.rg_recharge_yuantong, "field 'rgRechargeYuantong'", RadioGroup.class);
    target.group_obj = Utils.findRequiredViewAsType(source, R.id.group_obj, "field 'group_obj'", MultiLineRadioGroupRv.class);
    target.group_platform = Utils.findRequiredViewAsType(source, R.id.group_platform, "field 'group_platform'", MultiLineRadioGroupRv.class);
    target.group_serve = Utils.findRequiredViewAsType(source, R.id.group_serve, "field 'group_serve'", MultiLineRadioGroupRv.class);
    target.group_yt = Utils.findRequiredViewAsType(source, R.id.group_yt, "field 'group_yt'", MultiLineRadioGroupRv.class);
    target.iv_help = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'iv_help'", ImageView.class);
    // The description names only a method, because this view is looked up for its listener and is
    // not stored on the activity.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and then nulling the field makes unbind one-shot: a second call
    // sees null and throws.
    CheckBalanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any activity code that reads these view fields gets null.
    target.mTvTitle = null;
    target.mTvRechargeObj = null;
    target.mRgRechargeObj = null;
    target.mRbClient = null;
    target.mRbSalesman = null;
    target.mRbBranch = null;
    target.mLlRechargePlatform = null;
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
    target.mTvCheckClientDesc = null;
    target.mTvCheckSelectName = null;
    target.mBtnQuery = null;
    target.rbCommonYt = null;
    target.rbCnInterYt = null;
    target.rgRechargeYuantong = null;
    target.group_obj = null;
    target.group_platform = null;
    target.group_serve = null;
    target.group_yt = null;
    target.iv_help = null;

    ((CompoundButton) rbClientView).setOnCheckedChangeListener(null);
    // The line above detaches the anonymous listener, which captures the activity, before the
    // reference is dropped; the cast relies on the view being the same CompoundButton stored in
    // the constructor.
    rbClientView = null;
    ((CompoundButton) rbSalesmanView).setOnCheckedChangeListener(null);
    rbSalesmanView = null;
    ((CompoundButton) rbBranchView).setOnCheckedChangeListener(null);
    rbBranchView = null;
    ((CompoundButton) rbCnView).setOnCheckedChangeListener(null);
    rbCnView = null;
    ((CompoundButton) rbPddView).setOnCheckedChangeListener(null);
    rbPddView = null;
    ((CompoundButton) rbYtView).setOnCheckedChangeListener(null);
    rbYtView = null;
    ((CompoundButton) rbJdView).setOnCheckedChangeListener(null);
    rbJdView = null;
    ((CompoundButton) rbCommonView).setOnCheckedChangeListener(null);
    rbCommonView = null;
    ((CompoundButton) rbCnCodView).setOnCheckedChangeListener(null);
    rbCnCodView = null;
    ((CompoundButton) rbCnInterView).setOnCheckedChangeListener(null);
    rbCnInterView = null;
    // Click listeners are cleared the same way, so the views no longer hold the listeners that
    // call back into the activity.
    checkSelectNameView.setOnClickListener(null);
    checkSelectNameView = null;
    queryView.setOnClickListener(null);
    queryView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
