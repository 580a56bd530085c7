/*
 * Shows a dialog that either collects only an account name or, when the given bean already holds a
 * name, also a mobile number and a verification code. onCreate sets up the window and then runs
 * findViews before bindEvents, because binding uses the found views and seeds the inputs from the
 * bean. A single TextWatcher on all three inputs recomputes the clear icons and the enabled state
 * of the code and confirm buttons after every edit. Tapping the code button starts a 60-second
 * countdown tracked by the counting flag, and dismiss stops it early. Results reach the caller
 * through AlertDialogOnClickListener.
 */
package com.talnelin.steward.mvp.view.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talnelin.common.util.ToastUtil;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.AccountMaintainBean;
import com.talnelin.steward.util.PhoneUtils;

/**
 * 借助账号体系，增加账号跟手机号信息设置
 */
public class AccountAlertDialog extends AlertDialog implements View.OnClickListener {

    /**
     * Kept for color lookups and the toast.
     */
    private Context context;
    private String title;
    /**
     * Mode switch for the whole dialog: empty means name-only mode, non-empty means the mobile and
     * code rows are shown.
     */
    private String accountName;
    /**
     * When non-empty, the mobile input shows this number read-only and its clear icon stays
     * hidden.
     */
    private String accountPhone;
    private String accountId;
    /**
     * May be null; confirm and the code button then just close the dialog.
     */
    private AlertDialogOnClickListener clickListener;
    private TextView titleView;
    private EditText accountInput;
    private EditText mobileInput;
    private EditText codeInput;
    private TextView codeButton;
    public ImageView clearAccountView;
    public ImageView clearMobileView;
    private LinearLayout mobileLayout;
    private LinearLayout codeLayout;
    private TextView cancelView;
    private TextView confirmView;
    /**
     * True while the countdown runs, so the watcher cannot re-enable the code button mid-count.
     */
    private boolean counting;

    /**
     * The bean must be non-null, since its getters are called directly; its values are copied into
     * fields once.
     */
    public AccountAlertDialog(Context context,  String title, AccountMaintainBean mAccountMaintainBean,AlertDialogOnClickListener listener) {
        super(context);
        this.context = context;
        this.title = title;
        accountName = mAccountMaintainBean.getAccountName();
        accountPhone = mAccountMaintainBean.getAccountPhone();
        accountId = mAccountMaintainBean.getId();
        clickListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_dialog_account);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Clearing these flags lets the EditTexts in this AlertDialog window take focus and raise
        // the soft keyboard.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        findViews();
        bindEvents();
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Ignores which field changed and re-reads all three inputs each time, so the button states
     * always match the full form.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String account = accountInput.getText().toString();
            if (!TextUtils.isEmpty(account)) {
                clearAccountView.setVisibility(View.VISIBLE);
            } else {
                clearAccountView.setVisibility(View.INVISIBLE);
            }

            // Name-preset mode, where account, mobile and code all count.
            if (!TextUtils.isEmpty(accountName)) {
                String mobile = mobileInput.getText().toString();
                // A preset phone is locked, so its clear icon stays hidden even though the field
                // has text.
                if (!TextUtils.isEmpty(mobile) && TextUtils.isEmpty(accountPhone)) {
                    clearMobileView.setVisibility(View.VISIBLE);
                } else {
                    clearMobileView.setVisibility(View.INVISIBLE);
                }

                // Example: during the countdown, typing a digit still leaves the code button
                // disabled because counting is true.
                if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(mobile) && !counting) {
                    codeButton.setEnabled(true);
                    codeButton.setTextColor(ContextCompat.getColor(context, R.color.bg_light_blue));
                } else {
                    codeButton.setEnabled(false);
                    codeButton.setTextColor(ContextCompat.getColor(context, R.color.text));
                }

                String code = codeInput.getText().toString();
                // Confirm needs all three fields filled.
                if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(code)) {
                    confirmView.setEnabled(true);
                    confirmView.setTextColor(ContextCompat.getColor(context, R.color.bg_light_blue));
                } else {
                    confirmView.setEnabled(false);
                    confirmView.setTextColor(ContextCompat.getColor(context, R.color.text));
                }
            } else {
                // Name-only mode: the account field alone drives both buttons.
                if (!TextUtils.isEmpty(account)) {
                    codeButton.setEnabled(true);
                    codeButton.setTextColor(ContextCompat.getColor(context, R.color.bg_light_blue));
                    confirmView.setEnabled(true);
                    confirmView.setTextColor(ContextCompat.getColor(context, R.color.bg_light_blue));
                } else {
                    codeButton.setEnabled(false);
                    codeButton.setTextColor(ContextCompat.getColor(context, R.color.text));
                    confirmView.setEnabled(false);
                    confirmView.setTextColor(ContextCompat.getColor(context, R.color.text));
                }
            }
        }
    };

    /**
     * Runs 60,000 ms with a tick every 1,000 ms; integer division shows whole seconds, so 59,500
     * ms remaining displays "59s".
     */
    public CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            codeButton.setText((millisUntilFinished / 1000) + "s");
        }

        @Override
        public void onFinish() {
            // Also called directly from dismiss to reset the flag and the button label.
            counting = false;
            codeButton.setEnabled(true);
            codeButton.setText("获取验证码");
        }
    };


    private void findViews() {
        titleView = (TextView) findViewById(R.id.tv_title);
        // The title is known from construction, so it is written as soon as the view is found.
        titleView.setText(title);
        accountInput = (EditText) findViewById(R.id.et_account);
        clearAccountView = (ImageView) findViewById(R.id.iv_account_clear);
        mobileInput = (EditText) findViewById(R.id.et_mobile);
        clearMobileView = (ImageView) findViewById(R.id.iv_mobile_clear);
        codeInput = (EditText) findViewById(R.id.et_code);
        codeButton = (TextView) findViewById(R.id.tv_code_right);
        mobileLayout = (LinearLayout) findViewById(R.id.ll_mobile);
        codeLayout = (LinearLayout) findViewById(R.id.ll_code);

        cancelView = (TextView) findViewById(R.id.tv_cancel);
        confirmView = (TextView) findViewById(R.id.tv_confirm);
    }

    /**
     * Text listeners are attached before the setText calls below, so seeding the inputs fires the
     * watcher and sets the initial button states; with no preset name nothing is written, and the
     * buttons keep the layout's state until the first edit.
     */
    private void bindEvents() {
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        clearAccountView.setOnClickListener(this);
        clearMobileView.setOnClickListener(this);
        codeButton.setOnClickListener(this);

        accountInput.addTextChangedListener(textWatcher);
        mobileInput.addTextChangedListener(textWatcher);
        codeInput.addTextChangedListener(textWatcher);

        if (TextUtils.isEmpty(accountName)) {
            mobileLayout.setVisibility(View.GONE);
            codeLayout.setVisibility(View.GONE);
        } else {
            mobileLayout.setVisibility(View.VISIBLE);
            codeLayout.setVisibility(View.VISIBLE);
            accountInput.setText(accountName);
            // Puts the caret after the preset name.
            accountInput.setSelection(accountName.length());
        }

        if (!TextUtils.isEmpty(accountPhone)) {
            mobileInput.setText(accountPhone);
            mobileInput.setEnabled(false);
            // Hidden explicitly because the watcher only manages this icon when a name is preset.
            clearMobileView.setVisibility(View.INVISIBLE);
        } else {
            mobileInput.setEnabled(true);
        }

        // With both name and phone preset, only the code remains to type, so focus moves there.
        if (!TextUtils.isEmpty(accountName) && !TextUtils.isEmpty(accountPhone)) {
            //设置获取焦点
            codeInput.setFocusable(true);
            codeInput.setFocusableInTouchMode(true);
            codeInput.requestFocus();
        }
    }

    /**
     * The one-argument onPositiveClick serves name-only mode; the three-argument form carries id,
     * edited name and code; onSendMessage receives a phone number that passed
     * PhoneUtils.isMobileNO.
     */
    public interface AlertDialogOnClickListener {
        void onNegativeClick();
        void onPositiveClick(String accountId, String accountName, String code);
        void onPositiveClick(String accountName);
        void onSendMessage(String phone);
    }

    @Override
    public void dismiss(){
        // The keyboard is hidden while the window token is still valid; instanceof is false when
        // nothing has focus.
        View view = getCurrentFocus();
        if (view instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        // Stops the timer and runs onFinish so counting is cleared and the button is usable if
        // this dialog is shown again.
        if (counting) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
        }
        super.dismiss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                if (clickListener != null) {
                    clickListener.onNegativeClick();
                } else {
                    dismiss();
                }
                // Cancel ends with a dismiss whether or not a listener is set.
                dismiss();
                break;

            case R.id.tv_confirm:
                // With a listener the dialog does not close itself here; the caller decides.
                if (clickListener != null) {
                    String name = accountInput.getText().toString();
                    // The mode follows the preset name from the bean, not the current text of the
                    // input.
                    if (TextUtils.isEmpty(accountName)) {
                        clickListener.onPositiveClick(name);
                    } else {
                        String code = codeInput.getText().toString();
                        clickListener.onPositiveClick(accountId, name, code);
                    }
                } else {
                    dismiss();
                }
                break;

            case R.id.iv_account_clear:
                // Setting empty text also triggers the watcher, which updates the buttons.
                accountInput.setText("");
                accountInput.requestFocus();
                clearAccountView.setVisibility(View.INVISIBLE);
                break;

            case R.id.iv_mobile_clear:
                mobileInput.setText("");
                mobileInput.requestFocus();
                clearMobileView.setVisibility(View.INVISIBLE);
                break;

            case R.id.tv_code_right:
                String phone = mobileInput.getText().toString();
                // An empty phone is ignored silently; a non-empty one that fails isMobileNO shows
                // a toast instead.
                if (TextUtils.isEmpty(phone)) {
                    return;
                }
                if (PhoneUtils.isMobileNO(phone)) {
                    codeButton.setEnabled(false);
                    if (countDownTimer != null) {
                        // The flag is set before the listener runs, so edits made during the count
                        // keep the button disabled.
                        counting = true;
                        countDownTimer.start();
                    }

                    if (clickListener != null) {
                        clickListener.onSendMessage(phone);
                    } else {
                        dismiss();
                    }
                } else {
                    ToastUtil.showToast(context, "请输入正确手机号");
                }
                break;
        }
    }
}
