/*
 * Binds the views of BalanceWithdrawActivity's layout to its fields and wires click, focus and
 * text-change listeners that forward to the activity's handler methods. The constructor runs every
 * lookup in order and stores each view into the target's field. Views that also get a listener are
 * kept in this object, together with their TextWatcher instances. unbind reverses the work: it
 * clears every target field, detaches each kept listener and then drops the kept references.
 * Construct once after the activity's content is set, and call unbind once when the activity is
 * done.
 */
package com.talnelin.steward.mvp.view.activity.price_withdraw;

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
import com.talnelin.steward.mvp.view.widget.MultiLineRecyclerView;

/**
 * Each view held here is one that received a listener; views bound only to a field are reached
 * again through target when unbinding.
 */
public class BalanceWithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private BalanceWithdrawActivity target;

  private View viewLlBack;

  private View viewBtnSubmit;

  private View viewBtnCatRecord;

  private View viewEtMoneyValues;

  /**
   * The exact watcher instance added to the money field is kept, because removeTextChangedListener
   * needs that same object to find and remove it.
   */
  private TextWatcher viewEtMoneyValuesTextWatcher;

  private View viewTvAllWithdraw;

  private View viewIvPriceClear;

  private View viewTvPredictDeclare;

  private View viewBtnApplicationSubmit;

  private View viewEtBalanceAlipayName;

  private TextWatcher viewEtBalanceAlipayNameTextWatcher;

  private View viewEtBalanceAlipayNumber;

  private TextWatcher viewEtBalanceAlipayNumberTextWatcher;

  private View viewIvRemark;

  private View viewTvSubmitSearch;

  private View viewEtPhone;

  private TextWatcher viewEtPhoneTextWatcher;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set, or the required lookups below fail.
   */
  @UiThread
  public BalanceWithdrawActivity_ViewBinding(BalanceWithdrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. An id absent from source makes Utils throw IllegalStateException
   * with the quoted description in its message, and a view of another class makes castView throw,
   * so the layout and the field types must stay in step.
   */
  @UiThread
  public BalanceWithdrawActivity_ViewBinding(final BalanceWithdrawActivity target, View source) {
    this.target = target;

    View view;
    // A view that needs both a field and a listener is found once as a plain View, cast for the
    // field, and also kept in a member so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'OnClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // pending dispatch. Every click listener here goes to the single OnClick method, which
    // receives the clicked view to tell the source apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views that only need a field are looked up and cast in one call and are not kept in this
    // object.
    target.llClose = Utils.findRequiredViewAsType(source, R.id.ll_close, "field 'llClose'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.llScan = Utils.findRequiredViewAsType(source, R.id.ll_scan, "field 'llScan'", LinearLayout.class);
    target.ivSettings = Utils.findRequiredViewAsType(source, R.id.iv_settings, "field 'ivSettings'", ImageView.class);
    target.llSettings = Utils.findRequiredViewAsType(source, R.id.ll_settings, "field 'llSettings'", LinearLayout.class);
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    target.tvBalanceName = Utils.findRequiredViewAsType(source, R.id.tv_balance_name, "field 'tvBalanceName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'OnClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cat_record, "field 'btnCatRecord' and method 'OnClick'");
    target.btnCatRecord = Utils.castView(view, R.id.btn_cat_record, "field 'btnCatRecord'", TextView.class);
    viewBtnCatRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The amount field gets both a focus listener and a text watcher; onFocusChange is shared with
    // the Alipay account field, so it receives the view to tell them apart.
    view = Utils.findRequiredView(source, R.id.et_money_values, "field 'etMoneyValues', method 'onFocusChange', and method 'onTextChanged'");
    target.etMoneyValues = Utils.castView(view, R.id.et_money_values, "field 'etMoneyValues'", EditText.class);
    viewEtMoneyValues = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    // Only onTextChanged forwards. Its arguments are the current text, the start of the change,
    // the count replaced and the count inserted, so typing 5 after 12 gives text 125, start 2, 0
    // replaced, 1 inserted. The before and after callbacks are empty.
    viewEtMoneyValuesTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(viewEtMoneyValuesTextWatcher);
    // Plain field binding with no listener, so this view is not kept for unbind.
    target.tvBalanceAccountValues = Utils.findRequiredViewAsType(source, R.id.tv_balance_account_values, "field 'tvBalanceAccountValues'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_withdraw, "field 'tvAllWithdraw' and method 'OnClick'");
    target.tvAllWithdraw = Utils.castView(view, R.id.tv_all_withdraw, "field 'tvAllWithdraw'", TextView.class);
    viewTvAllWithdraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_price_clear, "field 'ivPriceClear' and method 'OnClick'");
    target.ivPriceClear = Utils.castView(view, R.id.iv_price_clear, "field 'ivPriceClear'", ImageView.class);
    viewIvPriceClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvBalanceBankName = Utils.findRequiredViewAsType(source, R.id.tv_balance_bank_name, "field 'tvBalanceBankName'", TextView.class);
    target.tvBalanceAccountNumber = Utils.findRequiredViewAsType(source, R.id.tv_balance_account_number, "field 'tvBalanceAccountNumber'", TextView.class);
    target.tvBalanceHouseholder = Utils.findRequiredViewAsType(source, R.id.tv_balance_householder, "field 'tvBalanceHouseholder'", TextView.class);
    target.tvBalanceContactNumber = Utils.findRequiredViewAsType(source, R.id.tv_balance_contact_number, "field 'tvBalanceContactNumber'", TextView.class);
    target.rootRl = Utils.findRequiredViewAsType(source, R.id.root_rl, "field 'rootRl'", RelativeLayout.class);
    target.rvPaymentMode = Utils.findRequiredViewAsType(source, R.id.rv_payment_mode, "field 'rvPaymentMode'", MultiLineRecyclerView.class);
    target.llBank = Utils.findRequiredViewAsType(source, R.id.ll_bank, "field 'llBank'", LinearLayout.class);
    target.llAlipay = Utils.findRequiredViewAsType(source, R.id.ll_alipay, "field 'llAlipay'", LinearLayout.class);
    target.tvPredictTime = Utils.findRequiredViewAsType(source, R.id.tv_predict_time, "field 'tvPredictTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_predict_declare, "field 'tvPredictDeclare' and method 'OnClick'");
    target.tvPredictDeclare = Utils.castView(view, R.id.tv_predict_declare, "field 'tvPredictDeclare'", TextView.class);
    viewTvPredictDeclare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_application_submit, "field 'btnApplicationAubmit' and method 'OnClick'");
    target.btnApplicationAubmit = Utils.castView(view, R.id.btn_application_submit, "field 'btnApplicationAubmit'", Button.class);
    viewBtnApplicationSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The Alipay name field gets only a text watcher and no focus listener, which is why unbind
    // clears only its watcher.
    view = Utils.findRequiredView(source, R.id.et_balance_alipay_name, "field 'etBalanceAlipayName' and method 'onAlipayTextChanged'");
    target.etBalanceAlipayName = Utils.castView(view, R.id.et_balance_alipay_name, "field 'etBalanceAlipayName'", EditText.class);
    viewEtBalanceAlipayName = view;
    viewEtBalanceAlipayNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onAlipayTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(viewEtBalanceAlipayNameTextWatcher);
    // Both Alipay fields forward to onAlipayTextChanged, which gets the text and offsets but no
    // view, so its arguments alone do not say which field changed.
    view = Utils.findRequiredView(source, R.id.et_balance_alipay_number, "field 'etBalanceAlipayNumber', method 'onFocusChange', and method 'onAlipayTextChanged'");
    target.etBalanceAlipayNumber = Utils.castView(view, R.id.et_balance_alipay_number, "field 'etBalanceAlipayNumber'", EditText.class);
    viewEtBalanceAlipayNumber = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    viewEtBalanceAlipayNumberTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onAlipayTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(viewEtBalanceAlipayNumberTextWatcher);
    view = Utils.findRequiredView(source, R.id.iv_remark, "field 'ivRemark' and method 'OnClick'");
    target.ivRemark = Utils.castView(view, R.id.iv_remark, "field 'ivRemark'", ImageView.class);
    viewIvRemark = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.tvTitleSearch = Utils.findRequiredViewAsType(source, R.id.tv_title_search, "field 'tvTitleSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_search, "field 'tvSubmitSearch' and method 'OnClick'");
    target.tvSubmitSearch = Utils.castView(view, R.id.tv_submit_search, "field 'tvSubmitSearch'", TextView.class);
    viewTvSubmitSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.llSearchUpload = Utils.findRequiredViewAsType(source, R.id.ll_search_upload, "field 'llSearchUpload'", LinearLayout.class);
    // The phone field uses its own pair of handlers, OnFocusChangeAll and onTextChangedPhone,
    // instead of the shared focus and text handlers above.
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone', method 'OnFocusChangeAll', and method 'onTextChangedPhone'");
    target.etPhone = Utils.castView(view, R.id.et_phone, "field 'etPhone'", EditText.class);
    viewEtPhone = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.OnFocusChangeAll(p0, p1);
      }
    });
    viewEtPhoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChangedPhone(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(viewEtPhoneTextWatcher);
    // Lookups run in order, so if this one throws, every earlier field has already been set on
    // target.
    target.iv_help = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'iv_help'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceWithdrawActivity target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other step, so if a later step throws, a repeat call reports
    // the bindings as cleared instead of running twice.
    this.target = null;

    // After this block every view field on the activity reads null, so activity code running after
    // unbind must not touch them.
    target.llBack = null;
    target.llClose = null;
    target.tvTitle = null;
    target.ivScan = null;
    target.llScan = null;
    target.ivSettings = null;
    target.llSettings = null;
    target.rlTitleBar = null;
    target.tvBalanceName = null;
    target.btnSubmit = null;
    target.btnCatRecord = null;
    target.etMoneyValues = null;
    target.tvBalanceAccountValues = null;
    target.tvAllWithdraw = null;
    target.ivPriceClear = null;
    target.tvBalanceBankName = null;
    target.tvBalanceAccountNumber = null;
    target.tvBalanceHouseholder = null;
    target.tvBalanceContactNumber = null;
    target.rootRl = null;
    target.rvPaymentMode = null;
    target.llBank = null;
    target.llAlipay = null;
    target.tvPredictTime = null;
    target.tvPredictDeclare = null;
    target.btnApplicationAubmit = null;
    target.etBalanceAlipayName = null;
    target.etBalanceAlipayNumber = null;
    target.ivRemark = null;
    target.llPhone = null;
    target.tvTitleSearch = null;
    target.tvSubmitSearch = null;
    target.llSearchUpload = null;
    target.etPhone = null;
    target.iv_help = null;

    // The anonymous listeners capture target; detaching them stops the views from calling into the
    // activity after unbind. Each member is nulled only after its listener is removed, since the
    // removal needs that reference.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewBtnCatRecord.setOnClickListener(null);
    viewBtnCatRecord = null;
    // Both the focus listener and the watcher go; the watcher must be removed with the stored
    // instance before that reference is dropped.
    viewEtMoneyValues.setOnFocusChangeListener(null);
    ((TextView) viewEtMoneyValues).removeTextChangedListener(viewEtMoneyValuesTextWatcher);
    viewEtMoneyValuesTextWatcher = null;
    viewEtMoneyValues = null;
    viewTvAllWithdraw.setOnClickListener(null);
    viewTvAllWithdraw = null;
    viewIvPriceClear.setOnClickListener(null);
    viewIvPriceClear = null;
    viewTvPredictDeclare.setOnClickListener(null);
    viewTvPredictDeclare = null;
    viewBtnApplicationSubmit.setOnClickListener(null);
    viewBtnApplicationSubmit = null;
    ((TextView) viewEtBalanceAlipayName).removeTextChangedListener(viewEtBalanceAlipayNameTextWatcher);
    // The name field's watcher was removed on the line above; it never had a focus listener, so
    // nothing else is cleared for it.
    viewEtBalanceAlipayNameTextWatcher = null;
    viewEtBalanceAlipayName = null;
    viewEtBalanceAlipayNumber.setOnFocusChangeListener(null);
    ((TextView) viewEtBalanceAlipayNumber).removeTextChangedListener(viewEtBalanceAlipayNumberTextWatcher);
    viewEtBalanceAlipayNumberTextWatcher = null;
    viewEtBalanceAlipayNumber = null;
    viewIvRemark.setOnClickListener(null);
    viewIvRemark = null;
    viewTvSubmitSearch.setOnClickListener(null);
    viewTvSubmitSearch = null;
    viewEtPhone.setOnFocusChangeListener(null);
    ((TextView) viewEtPhone).removeTextChangedListener(viewEtPhoneTextWatcher);
    viewEtPhoneTextWatcher = null;
    viewEtPhone = null;
  }
}
