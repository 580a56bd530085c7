/*
 * Handles password login, and skips the form when App already holds a stored user. onViewCreated
 * sets up the status bar and binds a LoginPresenter. With a stored user it fetches menu data at
 * once; otherwise it hides the launch image and prefills the form from the saved employee code.
 * Typing in either field decides whether the submit button is enabled. Pressing it disables the
 * button, shows a loading dialog and calls loginWithPassword. onLogin saves the result and opens
 * MsgActivity on success, while the error callbacks close the dialog and call setBtnEnabled.
 */
package com.talnelin.steward.mvp.view.activity.login;

import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.gyf.immersionbar.ImmersionBar;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.nim.entity.bean.UserInfo;
import com.talnelin.nim.util.CommonUtil;
import com.talnelin.steward.App;
import com.talnelin.steward.R;
import com.talnelin.steward.data.savedata.SaveDataListener;
import com.talnelin.steward.data.savedata.SaveDataUtil;
import com.talnelin.steward.entity.bean.ToolPackage;
import com.talnelin.steward.entity.http.response.GetCodeResponse;
import com.talnelin.steward.mvp.model.LoginContract;
import com.talnelin.steward.mvp.presenter.LoginPresenter;
import com.talnelin.steward.mvp.view.activity.main.MsgActivity;
import com.talnelin.steward.mvp.view.base.BaseActivity;
import com.talnelin.steward.mvp.view.widget.DeleteContent_Edit;
import com.talnelin.steward.util.SharedPreferencesUtil;

/**
 * 登录页面
 */
public class AccountLoginActivity extends BaseActivity implements LoginContract.View {

    public static final String TAG = AccountLoginActivity.class.getSimpleName();
    @BindView(R.id.et_account)
    public DeleteContent_Edit etAccount;
    @BindView(R.id.et_password)
    public DeleteContent_Edit etPassword;
    @BindView(R.id.tv_error)
    public TextView tvError;
    @BindView(R.id.iv_launch)
    public ImageView ivLaunch;
    @BindView(R.id.btn_login_submit)
    public Button btnLoginSubmit;

    private LoginPresenter presenter;

    /**
     * These start empty and are refreshed by onTextChanged, so onClick sends whatever the fields
     * held after the last edit.
     */
    private String account = "";
    private String password = "";
    private UserInfo userInfo;

    @OnTextChanged(value = {R.id.et_account, R.id.et_password},
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onTextChanged() {
        account = etAccount.getText().toString();
        password = etPassword.getText().toString();
        // Any edit clears the previous error text.
        tvError.setText("");

        // The button is enabled only when both fields are non-empty. Example: account "a" with an
        // empty password leaves it half transparent and disabled.
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password)) {
            btnLoginSubmit.setAlpha(1f);
            btnLoginSubmit.setEnabled(true);
        } else {
            btnLoginSubmit.setAlpha(0.5f);
            btnLoginSubmit.setEnabled(false);
        }
    }

    @Override
    public void onGetCheckCode(GetCodeResponse response) {

    }

    @OnClick(R.id.btn_login_submit)
    public void onClick(View view) {
        // The button is disabled before the request so a second tap cannot send another login
        // while one is pending. setBtnEnabled restores it on the failure paths.
        showLoadingDialog();
        btnLoginSubmit.setAlpha(0.5f);
        btnLoginSubmit.setEnabled(false);
        presenter.loginWithPassword(account, password);
    }

    @Override
    public void onLogin(String result) {
        try {
            LogUtil.d(TAG, "LoginData = " + result);
            // Saving reports back through a listener. onSuccess moves to the message page and
            // closes this one, onError shows a tip only for a non-empty message, and
            // onSetTextError writes the message into the inline error text. Each path closes the
            // loading dialog.
            SaveDataUtil.getInstance().saveLoginData(result, new SaveDataListener() {
                @Override
                public void onSuccess() {
                    closeLoadingDialog();
                    MsgActivity.toMsgActivity(mContext);
                    finish();
                }

                @Override
                public void onError(String messages) {
                    closeLoadingDialog();

                    if (!TextUtils.isEmpty(messages))
                        showTip(messages);
                    setBtnEnabled();
                }

                @Override
                public void onSetTextError(String messages) {
                    closeLoadingDialog();
                    tvError.setText(messages);
                    setBtnEnabled();
                }
            });

        } catch (Exception e) {
            // If saving throws at once, the dialog is closed and the button restored; the
            // exception is only printed.
            closeLoadingDialog();
            setBtnEnabled();
            e.printStackTrace();
        }

    }

    public void setBtnEnabled() {
        // The button is re-enabled only when it exists, is currently disabled and both remembered
        // values are non-empty; those values are the ones captured by the last text change.
        if (btnLoginSubmit != null && !btnLoginSubmit.isEnabled())
            if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password)) {
                btnLoginSubmit.setAlpha(1f);
                btnLoginSubmit.setEnabled(true);
            }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_account_login;
    }

    //region 获取生命周期相关方法

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        initImmersionBar();
        initData();
    }

    //endregion

    //region 状态栏设置

    public void initImmersionBar() {
        // 取消全屏
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
    }

    //endregion

    //region 登录处理

    private void initData() {
        // 初始化P层
        presenter = new LoginPresenter();
        // 绑定View层
        presenter.attachView(this);

        // 获取有没有自动登录信息
        userInfo = App.getUserInfo();
        // With a stored user the form is skipped: the launch image stays visible and the menu
        // response decides whether to proceed.
        if (userInfo != null) {
            showLoadingDialog();
            presenter.getMenuData();
        } else {
            ivLaunch.setVisibility(View.GONE);
            String empCode = (String) SharedPreferencesUtil.getParam("employeeCode", "");
            if (!TextUtils.isEmpty(empCode)) {
                etAccount.setText(empCode);
                // Setting both fields fires onTextChanged for each, so a saved employee code alone
                // leaves the submit button enabled.
                etPassword.setText("<DEFAULT_PASSWORD>");
            }
        }
    }

    //endregion

    //region P层回调处理

    @Override
    public void getMenuData(String result) {
        closeLoadingDialog();
        CommonUtil.getInstance().setmCommonBean();
        ToolPackage toolPackage = JsonUtil.fromJson(result, ToolPackage.class);
        // Both keys are reset to empty strings on every menu response, before the content is
        // checked.
        SharedPreferencesUtil.setParam("FinanceMonitor", "");
        SharedPreferencesUtil.setParam("OvertimeWarn", "");
        // A null package, or one with no content, means no login permission. The launch image is
        // hidden, a tip is shown and the method returns without saving or navigating.
        if (toolPackage != null) {
            if (toolPackage.getContent() == null || toolPackage.getContent().size() == 0) {
                if (ivLaunch != null)
                    ivLaunch.setVisibility(View.GONE);
                showTip("[内部权限]对不起，您暂无登录权限；如需开通，可联系所在网点经理在网点管家中开通！");
                return;
            }
        } else {
            if (ivLaunch != null)
                ivLaunch.setVisibility(View.GONE);
            showTip("[内部权限]对不起，您暂无登录权限；如需开通，可联系所在网点经理在网点管家中开通！");
            return;
        }
        // Only a package with content gets here. It is saved, the "istoTokenOut" flag is set to
        // false, and the message page replaces this one.
        SaveDataUtil.getInstance().saveItemData(toolPackage);
        SharedPreferencesUtil.setParam("istoTokenOut", false);
        MsgActivity.toMsgActivity(mContext);
        setBtnEnabled();
        finish();
    }

    @Override
    public void loadFailure(String errorMsg) {
        // Failure path for presenter requests: it closes the dialog, restores the button, hides
        // the launch image and shows the error text as a tip.
        super.loadFailure(errorMsg);
        closeLoadingDialog();
        setBtnEnabled();
        try {
            if (ivLaunch != null)
                ivLaunch.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        showTip(errorMsg);
    }

    //endregion

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is null if the page is destroyed before initData runs; unsubscribe is then
        // skipped.
        if (presenter != null)
            presenter.unsubscribe();
    }

}
