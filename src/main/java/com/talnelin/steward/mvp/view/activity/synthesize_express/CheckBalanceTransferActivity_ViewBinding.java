/*
 * Links CheckBalanceTransferActivity's annotated view fields and its three handlers,
 * onTextChanged, onCheckedChanged and onClick, to the views of its layout, and later removes those
 * links. The constructor resolves every id from the source view and assigns it to the matching
 * field on the activity. For the views that drive handlers, it also attaches a listener that
 * forwards each event to the activity. Those views and the text watcher are kept in fields here,
 * because unbind nulls every activity field first and still needs them to detach each listener.
 * Events flow one way: the amount field, the three amount radio buttons, the select-name text, the
 * submit button and the back row all call into the activity, which decides what happens.
 */
package com.talnelin.steward.mvp.view.activity.synthesize_express;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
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

public class CheckBalanceTransferActivity_ViewBinding implements Unbinder {
  private CheckBalanceTransferActivity target;

  /**
   * Kept together with the watcher below, so unbind can reach the view the watcher was added to.
   */
  private View viewEtTransferNum;

  /**
   * removeTextChangedListener matches by instance, so this reference is needed to remove the
   * watcher later.
   */
  private TextWatcher transferNumTextWatcher;

  private View viewRb1000;

  private View viewRb5000;

  private View viewRb10000;

  private View viewTvTransferSelectName;

  private View viewBtnTransferSubmit;

  private View viewBack;

  @UiThread
  public CheckBalanceTransferActivity_ViewBinding(CheckBalanceTransferActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckBalanceTransferActivity_ViewBinding(final CheckBalanceTransferActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws IllegalStateException when the id is missing or the view
    // has another type, so the layout and these fields must stay in step.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvObjName = Utils.findRequiredViewAsType(source, R.id.tv_obj_name, "field 'mTvObjName'", TextView.class);
    target.mTvObjType = Utils.findRequiredViewAsType(source, R.id.tv_obj_type, "field 'mTvObjType'", TextView.class);
    target.mTvPlatform = Utils.findRequiredViewAsType(source, R.id.tv_platform, "field 'mTvPlatform'", TextView.class);
    target.mTvServe = Utils.findRequiredViewAsType(source, R.id.tv_serve, "field 'mTvServe'", TextView.class);
    target.mTvStockNum = Utils.findRequiredViewAsType(source, R.id.tv_stock_num, "field 'mTvStockNum'", TextView.class);
    target.mRgRechargeObj = Utils.findRequiredViewAsType(source, R.id.rg_recharge_obj, "field 'mRgRechargeObj'", RadioGroup.class);
    target.mRbClient = Utils.findRequiredViewAsType(source, R.id.rb_client, "field 'mRbClient'", RadioButton.class);
    target.mRbSalesman = Utils.findRequiredViewAsType(source, R.id.rb_salesman, "field 'mRbSalesman'", RadioButton.class);
    target.mRbBranch = Utils.findRequiredViewAsType(source, R.id.rb_branch, "field 'mRbBranch'", RadioButton.class);
    target.mLlRechargePlatform = Utils.findRequiredViewAsType(source, R.id.ll_recharge_platform, "field 'mLlRechargePlatform'", LinearLayout.class);
    target.mRgRechargePlatform = Utils.findRequiredViewAsType(source, R.id.rg_recharge_platform, "field 'mRgRechargePlatform'", RadioGroup.class);
    target.mRbCN = Utils.findRequiredViewAsType(source, R.id.rb_cn, "field 'mRbCN'", RadioButton.class);
    target.mRbPDD = Utils.findRequiredViewAsType(source, R.id.rb_pdd, "field 'mRbPDD'", RadioButton.class);
    target.mRbYT = Utils.findRequiredViewAsType(source, R.id.rb_yt, "field 'mRbYT'", RadioButton.class);
    target.mRbJD = Utils.findRequiredViewAsType(source, R.id.rb_jd, "field 'mRbJD'", RadioButton.class);
    target.mLlRechargeServe = Utils.findRequiredViewAsType(source, R.id.ll_recharge_serve, "field 'mLlRechargeServe'", LinearLayout.class);
    target.mTvRechargeServe = Utils.findRequiredViewAsType(source, R.id.tv_recharge_serve, "field 'mTvRechargeServe'", TextView.class);
    target.mRgRechargeServe = Utils.findRequiredViewAsType(source, R.id.rg_recharge_serve, "field 'mRgRechargeServe'", RadioGroup.class);
    target.mRbCommon = Utils.findRequiredViewAsType(source, R.id.rb_common, "field 'mRbCommon'", RadioButton.class);
    target.mRbCnCod = Utils.findRequiredViewAsType(source, R.id.rb_cn_cod, "field 'mRbCnCod'", RadioButton.class);
    target.mRbCnInter = Utils.findRequiredViewAsType(source, R.id.rb_cn_inter, "field 'mRbCnInter'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.et_transfer_num, "field 'mEtTransferNum' and method 'onTextChanged'");
    target.mEtTransferNum = Utils.castView(view, R.id.et_transfer_num, "field 'mEtTransferNum'", EditText.class);
    viewEtTransferNum = view;
    // Only onTextChanged forwards, and it passes just the current text; the start, before and
    // count arguments and the other two callbacks are dropped. Typing "15" calls
    // target.onTextChanged twice, first with "1" and then with "15". Text set from code through
    // setText fires it as well.
    transferNumTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(transferNumTextWatcher);
    target.mRgTransferNum = Utils.findRequiredViewAsType(source, R.id.rg_transfer_num, "field 'mRgTransferNum'", RadioGroup.class);
    // The checked listener fires on both checking and unchecking. If these buttons share a
    // RadioGroup, moving the selection from 1000 to 5000 calls onCheckedChanged once with mRb1000
    // and false and once with mRb5000 and true, so the handler must read the boolean.
    view = Utils.findRequiredView(source, R.id.rb_transfer_1000, "field 'mRb1000' and method 'onCheckedChanged'");
    target.mRb1000 = Utils.castView(view, R.id.rb_transfer_1000, "field 'mRb1000'", RadioButton.class);
    viewRb1000 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    // Uses the same forwarding as mRb1000; all three buttons share one handler, which must tell
    // them apart by the button passed in.
    view = Utils.findRequiredView(source, R.id.rb_transfer_5000, "field 'mRb5000' and method 'onCheckedChanged'");
    target.mRb5000 = Utils.castView(view, R.id.rb_transfer_5000, "field 'mRb5000'", RadioButton.class);
    viewRb5000 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_transfer_10000, "field 'mRb10000' and method 'onCheckedChanged'");
    target.mRb10000 = Utils.castView(view, R.id.rb_transfer_10000, "field 'mRb10000'", RadioButton.class);
    viewRb10000 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    target.mTvTransferDesc = Utils.findRequiredViewAsType(source, R.id.tv_check_transfer_desc, "field 'mTvTransferDesc'", TextView.class);
    // A plain text view used as a click target. Its clicks reach the same onClick as the submit
    // button and the back row, so onClick must switch on the view id.
    view = Utils.findRequiredView(source, R.id.tv_transfer_select_name, "field 'mTvTransferSelectName' and method 'onClick'");
    target.mTvTransferSelectName = Utils.castView(view, R.id.tv_transfer_select_name, "field 'mTvTransferSelectName'", TextView.class);
    viewTvTransferSelectName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_transfer_submit, "field 'mBtnTransferSubmit' and method 'onClick'");
    target.mBtnTransferSubmit = Utils.castView(view, R.id.btn_transfer_submit, "field 'mBtnTransferSubmit'", Button.class);
    viewBtnTransferSubmit = view;
    // The debouncing listener drops taps that come right after one it has just forwarded, so a
    // quick double tap on submit reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views carry no handlers, so they are only assigned to the activity and not
    // kept here.
    target.mEtTransferRemark = Utils.findRequiredViewAsType(source, R.id.et_transfer_remark, "field 'mEtTransferRemark'", EditText.class);
    target.rbCommonYt = Utils.findRequiredViewAsType(source, R.id.rb_common_yt, "field 'rbCommonYt'", RadioButton.class);
    target.rbCnInterYt = Utils.findRequiredViewAsType(source, R.id.rb_cn_inter_yt, "field 'rbCnInterYt'", RadioButton.class);
    target.rgRechargeYuantong = Utils.findRequiredViewAsType(source, R.id.rg_recharge_yuantong, "field 'rgRechargeYuantong'", RadioGroup.class);
    target.group_obj = Utils.findRequiredViewAsType(source, R.id.group_obj, "field 'group_obj'", MultiLineRadioGroupRv.class);
    target.group_platform = Utils.findRequiredViewAsType(source, R.id.group_platform, "field 'group_platform'", MultiLineRadioGroupRv.class);
    target.group_serve = Utils.findRequiredViewAsType(source, R.id.group_serve, "field 'group_serve'", MultiLineRadioGroupRv.class);
    target.group_yt = Utils.findRequiredViewAsType(source, R.id.group_yt, "field 'group_yt'", MultiLineRadioGroupRv.class);
    // The back row has no field on the activity and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    viewBack = view;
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
    CheckBalanceTransferActivity target = this.target;
    // Calling unbind twice fails here; target is cleared before the fields so the check holds on
    // the next call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, so the activity must not touch them
    // once unbind has run.
    target.mTvTitle = null;
    target.mTvObjName = null;
    target.mTvObjType = null;
    target.mTvPlatform = null;
    target.mTvServe = null;
    target.mTvStockNum = null;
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
    target.mEtTransferNum = null;
    target.mRgTransferNum = null;
    target.mRb1000 = null;
    target.mRb5000 = null;
    target.mRb10000 = null;
    target.mTvTransferDesc = null;
    target.mTvTransferSelectName = null;
    target.mBtnTransferSubmit = null;
    target.mEtTransferRemark = null;
    target.rbCommonYt = null;
    target.rbCnInterYt = null;
    target.rgRechargeYuantong = null;
    target.group_obj = null;
    target.group_platform = null;
    target.group_serve = null;
    target.group_yt = null;

    ((TextView) viewEtTransferNum).removeTextChangedListener(transferNumTextWatcher);
    // The casts mirror those used when attaching. Each listener is removed before its view
    // reference is dropped, because afterwards nothing here could reach that view.
    transferNumTextWatcher = null;
    viewEtTransferNum = null;
    ((CompoundButton) viewRb1000).setOnCheckedChangeListener(null);
    viewRb1000 = null;
    ((CompoundButton) viewRb5000).setOnCheckedChangeListener(null);
    viewRb5000 = null;
    ((CompoundButton) viewRb10000).setOnCheckedChangeListener(null);
    viewRb10000 = null;
    viewTvTransferSelectName.setOnClickListener(null);
    viewTvTransferSelectName = null;
    viewBtnTransferSubmit.setOnClickListener(null);
    viewBtnTransferSubmit = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
