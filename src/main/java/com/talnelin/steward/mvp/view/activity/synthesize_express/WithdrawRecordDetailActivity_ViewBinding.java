/*
 * Connects WithdrawRecordDetailActivity to its layout views. The constructor looks up each view id
 * under a root view, stores the cast views in the activity's fields and routes clicks on the back,
 * close and revocation views to the activity's onClick. The three clickable views are also kept
 * here so that unbind can detach their listeners. Construction must run on the UI thread after the
 * layout is set, and unbind may run only once: it clears the activity's fields and listeners and
 * leaves this binding unusable.
 */
package com.talnelin.steward.mvp.view.activity.synthesize_express;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelin.steward.R;

public class WithdrawRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; unbind treats a null value as a sign that the
   * bindings were already released.
   */
  private WithdrawRecordDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity also holds the same view in
   * llBack.
   */
  private View viewBack;

  private View viewClose;

  /**
   * No activity field is assigned for the revocation view, so this is the only reference that
   * unbind can use to detach its listener.
   */
  private View viewWithdrawRevocation;

  @UiThread
  public WithdrawRecordDetailActivity_ViewBinding(WithdrawRecordDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawRecordDetailActivity_ViewBinding(final WithdrawRecordDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewBack = view;
    // The debouncing listener filters rapid repeated clicks before forwarding; all three clickable
    // views share onClick, which must tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_close, "field 'llClose' and method 'onClick'");
    target.llClose = Utils.castView(view, R.id.ll_close, "field 'llClose'", LinearLayout.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are only stored, with no handler; findRequiredViewAsType both finds and casts,
    // and fails if the view is missing or of another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.llScan = Utils.findRequiredViewAsType(source, R.id.ll_scan, "field 'llScan'", LinearLayout.class);
    target.ivSettings = Utils.findRequiredViewAsType(source, R.id.iv_settings, "field 'ivSettings'", ImageView.class);
    target.llSettings = Utils.findRequiredViewAsType(source, R.id.ll_settings, "field 'llSettings'", LinearLayout.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.llOk = Utils.findRequiredViewAsType(source, R.id.ll_ok, "field 'llOk'", LinearLayout.class);
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    target.tvWithdrawApplyAmount = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_apply_amount, "field 'tvWithdrawApplyAmount'", TextView.class);
    target.tvWithdrawApplyAccount = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_apply_account, "field 'tvWithdrawApplyAccount'", TextView.class);
    target.tvWithdrawStatus = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_status, "field 'tvWithdrawStatus'", TextView.class);
    target.tvWithdrawNo = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_no, "field 'tvWithdrawNo'", TextView.class);
    target.tvWithdrawApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_apply_time, "field 'tvWithdrawApplyTime'", TextView.class);
    target.llTradingPlatform = Utils.findRequiredViewAsType(source, R.id.ll_trading_platform, "field 'llTradingPlatform'", LinearLayout.class);
    target.tvWithdrawProposer = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_proposer, "field 'tvWithdrawProposer'", TextView.class);
    target.llTradingServe = Utils.findRequiredViewAsType(source, R.id.ll_trading_serve, "field 'llTradingServe'", LinearLayout.class);
    target.tvWithdrawAuditTime = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_audit_time, "field 'tvWithdrawAuditTime'", TextView.class);
    target.tvWithdrawRejectCause = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_reject_cause, "field 'tvWithdrawRejectCause'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    // Only a click handler is attached here; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.tv_withdraw_revocation, "method 'onClick'");
    viewWithdrawRevocation = view;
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
    WithdrawRecordDetailActivity target = this.target;
    // A repeated unbind call stops here with an exception instead of dereferencing the view fields
    // that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the teardown; the steps below work on the local copy.
    this.target = null;

    target.llBack = null;
    target.llClose = null;
    target.tvTitle = null;
    target.ivScan = null;
    target.llScan = null;
    target.ivSettings = null;
    target.llSettings = null;
    target.tvOk = null;
    target.llOk = null;
    target.rlTitleBar = null;
    target.tvWithdrawApplyAmount = null;
    target.tvWithdrawApplyAccount = null;
    target.tvWithdrawStatus = null;
    target.tvWithdrawNo = null;
    target.tvWithdrawApplyTime = null;
    target.llTradingPlatform = null;
    target.tvWithdrawProposer = null;
    target.llTradingServe = null;
    target.tvWithdrawAuditTime = null;
    target.tvWithdrawRejectCause = null;
    target.tvPayType = null;

    // Removing the listeners drops the views' references to the anonymous handlers, each of which
    // holds the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewWithdrawRevocation.setOnClickListener(null);
    viewWithdrawRevocation = null;
  }
}
