/*
 * Wires LoginActivity's views for ButterKnife. The constructor looks up twenty-three views from
 * the source and assigns each to an activity field. Four edit fields get a TextWatcher that calls
 * afterTextChanged, four views get a DebouncingOnClickListener that calls onClick, and the other
 * fifteen are plain lookups with no listener. The binding keeps its own reference to each of the
 * eight views with a listener and to each watcher. unbind uses those to detach exactly those
 * listeners, and it also clears all twenty-three activity fields and drops the target. A second
 * unbind throws.
 */
package com.talnelin.steward.mvp.view.activity.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.talnelin.steward.mvp.view.widget.DeleteContent_Edit;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated call is rejected.
   */
  private LoginActivity target;

  private View viewEtAccount;

  /**
   * Each watched view and its watcher are kept so unbind can remove that exact watcher; the eight
   * view fields cover only views that got a listener.
   */
  private TextWatcher viewEtAccountTextWatcher;

  private View viewEtMobile;

  private TextWatcher viewEtMobileTextWatcher;

  private View viewIvVccodeRight;

  private View viewEtPassword;

  private TextWatcher viewEtPasswordTextWatcher;

  private View viewLlBack;

  private View viewTvPhonenumberRight;

  private View viewEtVerificationCode;

  private TextWatcher viewEtVerificationCodeTextWatcher;

  private View viewBtnLogin;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one call and needs no binding-side reference
    // because no listener is attached; a missing id throws, leaving the fields bound so far set.
    target.iv_launch = Utils.findRequiredViewAsType(source, R.id.iv_launch, "field 'iv_launch'", ImageView.class);
    target.ll_userid = Utils.findRequiredViewAsType(source, R.id.ll_userid, "field 'll_userid'", LinearLayout.class);
    // Views with a listener use findRequiredView then castView, keeping the uncast view for
    // unbind.
    view = Utils.findRequiredView(source, R.id.et_account, "field 'etAccount' and method 'afterTextChanged'");
    target.etAccount = Utils.castView(view, R.id.et_account, "field 'etAccount'", DeleteContent_Edit.class);
    viewEtAccount = view;
    // Only afterTextChanged forwards; beforeTextChanged and onTextChanged are left empty.
    viewEtAccountTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // All four watched edits call the same afterTextChanged with only the Editable, so it
        // cannot tell from the argument which field changed.
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(viewEtAccountTextWatcher);
    target.ll_vccode = Utils.findRequiredViewAsType(source, R.id.ll_vccode, "field 'll_vccode'", LinearLayout.class);
    target.ll_password = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'll_password'", LinearLayout.class);
    target.ll_mobile = Utils.findRequiredViewAsType(source, R.id.ll_mobile, "field 'll_mobile'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.et_mobile, "field 'etMobile' and method 'afterTextChanged'");
    target.etMobile = Utils.castView(view, R.id.et_mobile, "field 'etMobile'", DeleteContent_Edit.class);
    viewEtMobile = view;
    viewEtMobileTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(viewEtMobileTextWatcher);
    view = Utils.findRequiredView(source, R.id.iv_vccode_right, "field 'iv_vccode_right' and method 'onClick'");
    target.iv_vccode_right = Utils.castView(view, R.id.iv_vccode_right, "field 'iv_vccode_right'", ImageView.class);
    viewIvVccodeRight = view;
    // Debounced; the clicked view is passed so the one onClick shared by four views can tell which
    // was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // et_vccode is bound without a TextWatcher, so its edits do not reach afterTextChanged.
    target.et_vccode = Utils.findRequiredViewAsType(source, R.id.et_vccode, "field 'et_vccode'", DeleteContent_Edit.class);
    view = Utils.findRequiredView(source, R.id.et_password, "field 'etPassword' and method 'afterTextChanged'");
    target.etPassword = Utils.castView(view, R.id.et_password, "field 'etPassword'", DeleteContent_Edit.class);
    viewEtPassword = view;
    viewEtPasswordTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(viewEtPasswordTextWatcher);
    // A clickable LinearLayout, forwarding to the same onClick as the other three.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_phonenumber = Utils.findRequiredViewAsType(source, R.id.ll_phonenumber, "field 'll_phonenumber'", LinearLayout.class);
    // The activity field is tv_get_code while the layout id is tv_phonenumber_right; the binding's
    // own field follows the id.
    view = Utils.findRequiredView(source, R.id.tv_phonenumber_right, "field 'tv_get_code' and method 'onClick'");
    target.tv_get_code = Utils.castView(view, R.id.tv_phonenumber_right, "field 'tv_get_code'", TextView.class);
    viewTvPhonenumberRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The fourth and last watched edit.
    view = Utils.findRequiredView(source, R.id.et_verification_code, "field 'etVerificationCode' and method 'afterTextChanged'");
    target.etVerificationCode = Utils.castView(view, R.id.et_verification_code, "field 'etVerificationCode'", DeleteContent_Edit.class);
    viewEtVerificationCode = view;
    viewEtVerificationCodeTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(viewEtVerificationCodeTextWatcher);
    // The activity field login_btn is bound to R.id.btn_login.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'login_btn' and method 'onClick'");
    target.login_btn = Utils.castView(view, R.id.btn_login, "field 'login_btn'", Button.class);
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last eight lookups only assign fields and attach nothing.
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.cb_tips = Utils.findRequiredViewAsType(source, R.id.cb_tips, "field 'cb_tips'", CheckBox.class);
    target.tv_toast = Utils.findRequiredViewAsType(source, R.id.tv_toast, "field 'tv_toast'", TextView.class);
    target.ll_finger_tologin = Utils.findRequiredViewAsType(source, R.id.ll_finger_tologin, "field 'll_finger_tologin'", LinearLayout.class);
    target.tv_ma_tologin = Utils.findRequiredViewAsType(source, R.id.tv_ma_tologin, "field 'tv_ma_tologin'", TextView.class);
    target.rl_login = Utils.findRequiredViewAsType(source, R.id.rl_login, "field 'rl_login'", RelativeLayout.class);
    target.ll_ma_old = Utils.findRequiredViewAsType(source, R.id.ll_ma_old, "field 'll_ma_old'", LinearLayout.class);
    target.rl_finger_ma = Utils.findRequiredViewAsType(source, R.id.rl_finger_ma, "field 'rl_finger_ma'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a second unbind throws even if a later step fails.
    this.target = null;

    // All twenty-three view fields set in the constructor are nulled, including the fifteen
    // without listeners.
    target.iv_launch = null;
    target.ll_userid = null;
    target.etAccount = null;
    target.ll_vccode = null;
    target.ll_password = null;
    target.ll_mobile = null;
    target.etMobile = null;
    target.iv_vccode_right = null;
    target.et_vccode = null;
    target.etPassword = null;
    target.llBack = null;
    target.ll_phonenumber = null;
    target.tv_get_code = null;
    target.etVerificationCode = null;
    target.login_btn = null;
    target.tv_tips = null;
    target.cb_tips = null;
    target.tv_toast = null;
    target.ll_finger_tologin = null;
    target.tv_ma_tologin = null;
    target.rl_login = null;
    target.ll_ma_old = null;
    target.rl_finger_ma = null;

    ((TextView) viewEtAccount).removeTextChangedListener(viewEtAccountTextWatcher);
    // The watcher was just removed using the stored instance; both references are now dropped.
    viewEtAccountTextWatcher = null;
    viewEtAccount = null;
    ((TextView) viewEtMobile).removeTextChangedListener(viewEtMobileTextWatcher);
    viewEtMobileTextWatcher = null;
    viewEtMobile = null;
    // Click listeners are cleared to release the anonymous classes that captured target.
    viewIvVccodeRight.setOnClickListener(null);
    viewIvVccodeRight = null;
    ((TextView) viewEtPassword).removeTextChangedListener(viewEtPasswordTextWatcher);
    viewEtPasswordTextWatcher = null;
    viewEtPassword = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewTvPhonenumberRight.setOnClickListener(null);
    viewTvPhonenumberRight = null;
    ((TextView) viewEtVerificationCode).removeTextChangedListener(viewEtVerificationCodeTextWatcher);
    viewEtVerificationCodeTextWatcher = null;
    viewEtVerificationCode = null;
    // The last reference cleared; after this the binding holds no views.
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
  }
}
