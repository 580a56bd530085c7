/*
 * Binds every view field of AccountPayActivity from a root view, wires the four clickable views to
 * the activity's OnClick through debouncing listeners, and forwards after-text-changed events of
 * the amount field to afterTextChanged. Views that carry a listener are also kept in private
 * fields so unbind can detach exactly those listeners later. unbind nulls the activity's view
 * fields and may run once per binding; a second call throws. The one-argument constructor uses the
 * window's decor view as the root to search.
 */
package com.talnelin.steward.mvp.view.activity.account_manage;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class AccountPayActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private AccountPayActivity target;

  /**
   * This and the other listener-carrying views are stored only so unbind can remove their
   * listeners.
   */
  private View llBackView;

  private View llCloseView;

  private View etPayFeeView;

  private TextWatcher etPayFeeTextWatcher;

  private View btnPayView;

  private View ivClearView;

  @UiThread
  public AccountPayActivity_ViewBinding(AccountPayActivity target) {
    // Uses the decor view so every view in the activity's window can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountPayActivity_ViewBinding(final AccountPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the root; the description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'OnClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // A debouncing listener drops further clicks arriving before the current one is handled, so a
    // quick double tap on pay cannot submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_close, "field 'llClose' and method 'OnClick'");
    target.llClose = Utils.castView(view, R.id.ll_close, "field 'llClose'", LinearLayout.class);
    llCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views without handlers are looked up and cast in one step and need no stored reference.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llJump = Utils.findRequiredViewAsType(source, R.id.ll_jump, "field 'llJump'", LinearLayout.class);
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    target.ivSubscribe = Utils.findRequiredViewAsType(source, R.id.iv_subscribe, "field 'ivSubscribe'", ImageView.class);
    target.llSubscribe = Utils.findRequiredViewAsType(source, R.id.ll_subscribe, "field 'llSubscribe'", LinearLayout.class);
    target.ivJump = Utils.findRequiredViewAsType(source, R.id.iv_jump, "field 'ivJump'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.et_pay_fee, "field 'etPayFee' and method 'afterTextChanged'");
    target.etPayFee = Utils.castView(view, R.id.et_pay_fee, "field 'etPayFee'", EditText.class);
    etPayFeeView = view;
    // Only afterTextChanged is forwarded; the other two callbacks are left empty because the
    // activity binds just the after-change event.
    etPayFeeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etPayFeeTextWatcher);
    // Looked up between the amount field and the pay button, following the order the view fields
    // are declared in the activity.
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'OnClick'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvBalanceFee = Utils.findRequiredViewAsType(source, R.id.tv_balance_fee, "field 'tvBalanceFee'", TextView.class);
    target.tvWarningFee = Utils.findRequiredViewAsType(source, R.id.tv_warning_fee, "field 'tvWarningFee'", TextView.class);
    target.tvInService = Utils.findRequiredViewAsType(source, R.id.tv_in_service, "field 'tvInService'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'OnClick'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountPayActivity target = this.target;
    // Guards against unbinding twice, which would otherwise call methods on views already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above trips on any later call.
    this.target = null;

    // Nulling each field releases the views held by the activity once the binding is released.
    target.llBack = null;
    target.llClose = null;
    target.tvTitle = null;
    target.llJump = null;
    target.rlTitleBar = null;
    target.ivSubscribe = null;
    target.llSubscribe = null;
    target.ivJump = null;
    target.etPayFee = null;
    target.etRemark = null;
    target.btnPay = null;
    target.tvName = null;
    target.tvCode = null;
    target.tvType = null;
    target.tvBalanceFee = null;
    target.tvWarningFee = null;
    target.tvInService = null;
    target.ivClear = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // into the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llCloseView.setOnClickListener(null);
    llCloseView = null;
    ((TextView) etPayFeeView).removeTextChangedListener(etPayFeeTextWatcher);
    etPayFeeTextWatcher = null;
    etPayFeeView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
  }
}
