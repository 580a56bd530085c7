/*
 * Shows an account handed over as JSON in the launching intent, lets the user enter an amount and
 * a remark, and submits them through AccountPayPresenter. initData must run before initView
 * because initView reads the decoded account; the presenter attached in initData is unsubscribed
 * in onDestroy. When the contract's onSubmitPay callback arrives, the form is cleared, the locally
 * held balance is raised by the submitted amount using decimal arithmetic, and an
 * AccountManageEvent with the account and position is posted on the default EventBus. Failures
 * arrive through loadFailure, which also closes the loading dialog opened on submit.
 */
package com.talnelin.steward.mvp.view.activity.account_manage;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.event.AccountManageEvent;
import com.talnelin.steward.entity.http.response.AccountManageResponse;
import com.talnelin.steward.mvp.model.AccountPayContract;
import com.talnelin.steward.mvp.presenter.AccountPayPresenter;
import com.talnelin.steward.mvp.view.activity.main.MsgActivity;
import com.talnelin.steward.mvp.view.base.BaseActivity;
import com.talnelin.steward.util.DynamicToolDataUtil;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

/**
 * -----------------------------------
 * 账户充值页面
 * -----------------------------------
 */
public class AccountPayActivity extends BaseActivity implements AccountPayContract.View {


    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.ll_close)
    public LinearLayout llClose;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.ll_jump)
    public LinearLayout llJump;
    @BindView(R.id.rl_title_bar)
    public RelativeLayout rlTitleBar;
    @BindView(R.id.iv_subscribe)
    public ImageView ivSubscribe;
    @BindView(R.id.ll_subscribe)
    public LinearLayout llSubscribe;
    @BindView(R.id.iv_jump)
    public ImageView ivJump;
    @BindView(R.id.et_pay_fee)
    public EditText etPayFee;
    @BindView(R.id.et_remark)
    public EditText etRemark;
    @BindView(R.id.btn_pay)
    public Button btnPay;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_code)
    public TextView tvCode;
    @BindView(R.id.tv_type)
    public TextView tvType;
    @BindView(R.id.tv_balance_fee)
    public TextView tvBalanceFee;
    @BindView(R.id.tv_warning_fee)
    public TextView tvWarningFee;
    @BindView(R.id.tv_in_service)
    public TextView tvInService;
    @BindView(R.id.iv_clear)
    public ImageView ivClear;

    /**
     * Decoded from the "mObjLstBean" extra; it stays null when the extra is missing or empty, in
     * which case the detail rows keep their layout text and onSubmitPay skips the balance update.
     */
    public AccountManageResponse.DataBean.ObjLstBean account;

    public AccountPayPresenter presenter;
    /**
     * Holds the amount parsed on the last submit; onSubmitPay adds this same value to the shown
     * balance, so it must still equal the submitted amount when the callback arrives.
     */
    public Double payFee = 0.00;

    /**
     * Echoed back in the posted event; Bundle.getInt yields 0 when the key is absent, and the
     * field stays null only when the intent has no extras at all.
     */
    public Integer position;

    @OnClick({R.id.ll_back, R.id.ll_close, R.id.iv_clear, R.id.btn_pay})
    public void OnClick(View v) {
        switch (v.getId()) {

            case R.id.ll_back:
                finish();
                break;

            case R.id.ll_close:
                MsgActivity.toMsgActivity(this);
                break;

            case R.id.btn_pay:
                String strPayFee = etPayFee.getText().toString();

                if (!TextUtils.isEmpty(strPayFee)) {
                    try {
                        // A value such as "1.2.3" throws here, so the tip is shown and the method
                        // returns before the loading dialog opens and before any request is sent.
                        payFee = Double.parseDouble(strPayFee);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showTip("请输入正确的金额");
                        return;
                    }
                }

                String empCode = account.getCode();
                String remark = etRemark.getText().toString();

                showLoadingDialog();
                // Null or empty code and remark are sent as empty strings rather than null.
                presenter.onSubmitPay(TextUtils.isEmpty(empCode) ? "" : empCode
                        , payFee, TextUtils.isEmpty(remark) ? "" : remark);

                break;
            case R.id.iv_clear:
                // Setting empty text also fires afterTextChanged, which disables the pay button.
                etPayFee.setText("");
                ivClear.setVisibility(View.GONE);
                hideSoftInput(etPayFee.getWindowToken());
                break;

            default:
                break;
        }
    }

    /**
     * Any non-empty text enables the pay button, even text that is not a number; numeric validity
     * is checked only when the button is clicked.
     */
    @OnTextChanged(value = R.id.et_pay_fee, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable text) {

        String fee = text.toString();

        if (!TextUtils.isEmpty(fee)) {
            btnPay.setEnabled(true);
            btnPay.setTextColor(getResources().getColor(R.color.bg_light_blue));
            ivClear.setVisibility(View.VISIBLE);
        } else {
            btnPay.setEnabled(false);
            btnPay.setTextColor(getResources().getColor(R.color.white));
            ivClear.setVisibility(View.GONE);
        }

    }


    @SuppressWarnings("AlibabaUndefineMagicConstant")
    @Override
    public int getLayout() {
        return R.layout.activity_account_pay_layout;
    }

    @SuppressWarnings("AlibabaMethodTooLong")
    @Override
    public void onViewCreated() {
        super.onViewCreated();

        // initData runs first because initView fills the detail rows from the account it decodes.
        initData();

        initView();

    }

    private void initData() {

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String object = extras.getString("mObjLstBean");
            position = extras.getInt("mPosition");

            if (!TextUtils.isEmpty(object)) {
                account = JsonUtil.fromJson(object, AccountManageResponse.DataBean.ObjLstBean.class);
            }

        }

        presenter = new AccountPayPresenter();
        presenter.attachView(this);

    }

    private void initView() {

        tvTitle.setText("账户充值");

        llJump.setVisibility(View.GONE);

        // Paired with removeLayers in onDestroy.
        DynamicToolDataUtil.addLayers();

        if (account != null) {
            String name = account.getName();
            tvName.setText(TextUtils.isEmpty(name) ? "无" : name);

            String code = account.getCode();
            tvCode.setText(TextUtils.isEmpty(code) ? "无" : code);

            // Type 3 and type 5 get their own labels; every other value shows the same placeholder
            // as a missing name or code.
            Integer userType = account.getUserType();
            if (userType == 3) {
                tvType.setText("分部");
            } else if (userType == 5) {
                tvType.setText("业务员");
            } else {
                tvType.setText("无");
            }

            Double balanceFee = account.getEmpBalance();
            tvBalanceFee.setText(balanceFee == null ? "无" : balanceFee + "");

            Double fee = account.getEmpWarningFee();
            tvWarningFee.setText(fee == null ? "无" : fee + "");

            // Only the exact string "OPEN" counts as enabled; null or any other value shows the
            // not-enabled label.
            if ("OPEN".equals(account.getInService())) {
                tvInService.setText("已开启");
            } else {
                tvInService.setText("未开启");
            }

        }

    }

    /**
     * Closes the loading dialog opened in OnClick, shows the message centred, then applies the
     * payment locally instead of reloading the account.
     */
    @Override
    public void onSubmitPay(String msg) {
        closeLoadingDialog();
        ToastUtil.toastCenter(this, msg);

        // Clearing the amount also disables the pay button through afterTextChanged.
        etPayFee.setText("");
        etRemark.setText("");

        AccountManageEvent event = new AccountManageEvent();
        if (account != null) {
            Double balanceFee = account.getEmpBalance();
            // For example, a balance of 100.5 and payFee 20 give 120.5, which is stored, shown and
            // posted; a null balance stays null and is shown as the placeholder.
            Double result = balanceFee == null ? null : add(balanceFee, payFee);
            account.setEmpBalance(result);

            tvBalanceFee.setText(result == null ? "无" : result + "");

            event.setmObjLstBean(account);

        }
        // The position from the intent is sent even when account is null, in which case the event
        // carries no account.
        event.setPosition(position);
        EventBus.getDefault().post(event);
    }

    /**
     * 提供（相对）精确的加法运算。
     *
     * @param v1 被加数
     * @param v2 加数
     * @return 两个参数的和
     */
    public static double add(double v1, double v2) {
        // Going through Double.toString keeps the shortest decimal form, so add(0.1, 0.2) returns
        // 0.3 where plain double addition gives 0.30000000000000004.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void loadFailure(String msg) {
        super.loadFailure(msg);
        // Closes the dialog opened on submit so a failed request does not leave it showing.
        closeLoadingDialog();
        showTip(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the view attached in initData.
        presenter.unsubscribe();
        DynamicToolDataUtil.removeLayers();
    }


}
