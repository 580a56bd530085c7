/*
 * Wires BindingAccountActivity's views for ButterKnife. The constructor looks up six views in the
 * source view, stores each in an activity field and attaches a listener that forwards to the
 * activity. The three edit fields get a TextWatcher whose afterTextChanged calls
 * afterTextChangedAll. The three clickable views get a DebouncingOnClickListener that calls
 * onClick. The binding keeps its own reference to each view and watcher so that unbind can detach
 * exactly those listeners, clear the activity's fields and drop its target. After that a second
 * unbind throws.
 */
package com.talnelin.steward.mvp.view.activity.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.widget.DeleteContent_Edit;

public class BindingAccountActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value is how a repeated unbind is detected.
   */
  private BindingAccountActivity target;

  private View viewEtAccount;

  /**
   * Held so unbind can remove this same watcher instance from the view.
   */
  private TextWatcher viewEtAccountTextWatcher;

  private View viewEtPhone;

  private TextWatcher viewEtPhoneTextWatcher;

  private View viewTvGetCode;

  private View viewEtCode;

  private TextWatcher viewEtCodeTextWatcher;

  private View viewTvBack;

  private View viewBtnBinding;

  @UiThread
  public BindingAccountActivity_ViewBinding(BindingAccountActivity target) {
    // Searches under the window's decor view, which holds these views only once the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingAccountActivity_ViewBinding(final BindingAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent; if it throws partway,
    // views bound before it keep their fields and listeners.
    view = Utils.findRequiredView(source, R.id.et_account, "field 'etAccount' and method 'afterTextChangedAll'");
    // castView throws if the found view is not a DeleteContent_Edit.
    target.etAccount = Utils.castView(view, R.id.et_account, "field 'etAccount'", DeleteContent_Edit.class);
    viewEtAccount = view;
    // Only afterTextChanged forwards; the other two callbacks are empty.
    viewEtAccountTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // All three watched fields call afterTextChangedAll with just the Editable, so the method
        // cannot tell from its argument which field changed.
        target.afterTextChangedAll(p0);
      }
    };
    ((TextView) view).addTextChangedListener(viewEtAccountTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone' and method 'afterTextChangedAll'");
    target.etPhone = Utils.castView(view, R.id.et_phone, "field 'etPhone'", DeleteContent_Edit.class);
    viewEtPhone = view;
    viewEtPhoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChangedAll(p0);
      }
    };
    ((TextView) view).addTextChangedListener(viewEtPhoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    viewTvGetCode = view;
    // Debounced, and passes the clicked view so the single onClick shared by tvGetCode, tvBack and
    // btnBinding can tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_code, "field 'etCode' and method 'afterTextChangedAll'");
    target.etCode = Utils.castView(view, R.id.et_code, "field 'etCode'", DeleteContent_Edit.class);
    viewEtCode = view;
    viewEtCodeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChangedAll(p0);
      }
    };
    ((TextView) view).addTextChangedListener(viewEtCodeTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    viewTvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_binding, "field 'btnBinding' and method 'onClick'");
    target.btnBinding = Utils.castView(view, R.id.btn_binding, "field 'btnBinding'", Button.class);
    viewBtnBinding = view;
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
    BindingAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so a second call is rejected even if a later step throws.
    this.target = null;

    // The activity's view fields are nulled so it keeps none of these views after unbind; any
    // later use of them sees null.
    target.etAccount = null;
    target.etPhone = null;
    target.tvGetCode = null;
    target.etCode = null;
    target.tvBack = null;
    target.btnBinding = null;

    ((TextView) viewEtAccount).removeTextChangedListener(viewEtAccountTextWatcher);
    viewEtAccountTextWatcher = null;
    viewEtAccount = null;
    ((TextView) viewEtPhone).removeTextChangedListener(viewEtPhoneTextWatcher);
    viewEtPhoneTextWatcher = null;
    viewEtPhone = null;
    // Removing the listener releases the anonymous class that captured target.
    viewTvGetCode.setOnClickListener(null);
    viewTvGetCode = null;
    ((TextView) viewEtCode).removeTextChangedListener(viewEtCodeTextWatcher);
    viewEtCodeTextWatcher = null;
    viewEtCode = null;
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewBtnBinding.setOnClickListener(null);
    viewBtnBinding = null;
  }
}
