/*
 * Connects CheckBalanceCancelActivity's fields to its views and forwards edits and clicks to it.
 * The cancel-quantity field gets a TextWatcher whose only active callback passes the new text to
 * the activity's onTextChanged. The submit button and the back row share the activity's onClick
 * through debounced listeners. unbind reverses all this once: it nulls the activity fields and
 * removes the watcher and the click listeners, and a second call throws IllegalStateException.
 */
package com.talnelin.steward.mvp.view.activity.synthesize_express;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelin.steward.R;

public class CheckBalanceCancelActivity_ViewBinding implements Unbinder {
  private CheckBalanceCancelActivity target;

  private View inputCancelNumView;

  /**
   * The watcher instance is kept because removeTextChangedListener needs the same object that was
   * added.
   */
  private TextWatcher inputCancelNumTextWatcher;

  private View cancelSubmitView;

  private View backView;

  @UiThread
  public CheckBalanceCancelActivity_ViewBinding(CheckBalanceCancelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckBalanceCancelActivity_ViewBinding(final CheckBalanceCancelActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvObjName = Utils.findRequiredViewAsType(source, R.id.tv_obj_name, "field 'mTvObjName'", TextView.class);
    target.mTvObjType = Utils.findRequiredViewAsType(source, R.id.tv_obj_type, "field 'mTvObjType'", TextView.class);
    target.mTvPlatform = Utils.findRequiredViewAsType(source, R.id.tv_platform, "field 'mTvPlatform'", TextView.class);
    target.mTvServe = Utils.findRequiredViewAsType(source, R.id.tv_serve, "field 'mTvServe'", TextView.class);
    target.mTvStockNum = Utils.findRequiredViewAsType(source, R.id.tv_stock_num, "field 'mTvStockNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_input_cancel_num, "field 'mEtInputCancelNum' and method 'onTextChanged'");
    target.mEtInputCancelNum = Utils.castView(view, R.id.et_input_cancel_num, "field 'mEtInputCancelNum'", EditText.class);
    inputCancelNumView = view;
    // Only onTextChanged forwards anything. It fires on every change, including the setText("") in
    // balanceCancelResult, so clearing the field also disables submit.
    inputCancelNumTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(inputCancelNumTextWatcher);
    target.mEtCancelRemark = Utils.findRequiredViewAsType(source, R.id.et_cancel_remark, "field 'mEtCancelRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel_submit, "field 'mBtnCancelSubmit' and method 'onClick'");
    target.mBtnCancelSubmit = Utils.castView(view, R.id.btn_cancel_submit, "field 'mBtnCancelSubmit'", Button.class);
    cancelSubmitView = view;
    // Debouncing suppresses rapid repeat taps, so a double tap on submit does not send two cancel
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description names only a method, because the back row is looked up for its listener and
    // has no field on the activity.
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
    CheckBalanceCancelActivity target = this.target;
    // Copying target to a local and nulling the field makes unbind one-shot: a second call sees
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvObjName = null;
    target.mTvObjType = null;
    target.mTvPlatform = null;
    target.mTvServe = null;
    target.mTvStockNum = null;
    target.mEtInputCancelNum = null;
    target.mEtCancelRemark = null;
    target.mBtnCancelSubmit = null;

    ((TextView) inputCancelNumView).removeTextChangedListener(inputCancelNumTextWatcher);
    // The watcher is removed above before its reference is dropped, so later edits no longer call
    // into the activity.
    inputCancelNumTextWatcher = null;
    inputCancelNumView = null;
    // Click listeners are cleared so these views stop holding listeners that reference the
    // activity.
    cancelSubmitView.setOnClickListener(null);
    cancelSubmitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
