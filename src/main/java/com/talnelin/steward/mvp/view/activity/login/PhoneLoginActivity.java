/*
 * Logs an employee in by employee number, mobile number and SMS code, or without a code when a
 * cached user and a saved refresh token exist. Requesting a code first asks the server whether the
 * steward path is on, and that flag routes both the code request and the login through
 * StewardLoginPresenter or UniLogin. UniLogin paths refresh the unified token and run a face
 * check, after which loginType picks a full login or a menu fetch. Presenter results arrive
 * through the view callbacks, which save data and open the message list. Failures share
 * loadFailure and a counter that adds an image captcha.
 */
package com.talnelin.steward.mvp.view.activity.login;

import android.content.pm.PackageManager;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.gyf.immersionbar.ImmersionBar;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.nim.entity.bean.UserInfo;
import com.talnelin.nim.util.CommonUtil;
import com.talnelin.steward.App;
import com.talnelin.steward.R;
import com.talnelin.steward.data.savedata.SaveDataListener;
import com.talnelin.steward.data.savedata.SaveDataUtil;
import com.talnelin.steward.databinding.ActivityPhoneLoginBinding;
import com.talnelin.steward.entity.bean.ToolPackage;
import com.talnelin.steward.entity.http.response.GetCodeResponse;
import com.talnelin.steward.entity.http.response.LoginResponse;
import com.talnelin.steward.login.UniLogin;
import com.talnelin.steward.login.api.FaceErrorType;
import com.talnelin.steward.login.api.RefreshTokenCallback;
import com.talnelin.steward.login.api.UniCallback;
import com.talnelin.steward.login.api.UniFaceCallback;
import com.talnelin.steward.login.api.UniLoginCallback;
import com.talnelin.steward.login.model.UniToken;
import com.talnelin.steward.login.util.StewardUtil;
import com.talnelin.steward.mvp.model.LoginContract;
import com.talnelin.steward.mvp.model.StewardLoginContract;
import com.talnelin.steward.mvp.presenter.LoginPresenter;
import com.talnelin.steward.mvp.presenter.StewardLoginPresenter;
import com.talnelin.steward.mvp.view.activity.main.MsgActivity;
import com.talnelin.steward.mvp.view.base.BaseActivity;
import com.talnelin.steward.util.CodeUtil;
import com.talnelin.steward.util.SharedPreferencesUtil;

/**
 * 手机号登录页
 */
public class PhoneLoginActivity extends BaseActivity implements LoginContract.View, StewardLoginContract.View {
    //短信登录的请求码
    private static final int PERMISSION_REQUEST_SMS_LOGIN = 0x3ed;
    //获取短信验证码的请求码
    private static final int PERMISSION_REQUEST_SMS_CODE = 0x3ee;
    private ActivityPhoneLoginBinding binding;
    private LoginPresenter loginPresenter;
    private StewardLoginPresenter stewardLoginPresenter;
    /**
     * Set by checkStewardSwitch from the server config. It stays false until a code is requested
     * on this page, so submitLogin otherwise uses UniLogin.
     */
    private boolean isSteward;
    private int loginType = 0;//0-免登录  1-有登录
    /**
     * Raised by loginFailed. Once it is above 3, the captcha row appears and submitLogin requires
     * the captcha.
     */
    private int loginFailCount = 0;
    /**
     * account, mobile and smsCode are reread from the inputs by setBtnEnabled on every text
     * change. captchaCode holds the answer of the image last shown.
     */
    private String account, mobile, smsCode, captchaCode;
    private CountDownTimer countDownTimer;

    @Override
    public int getLayout() {
        return R.layout.activity_phone_login;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        initImmersionBar();
        binding = ActivityPhoneLoginBinding.bind(findViewById(R.id.rl_login));
        loginPresenter = new LoginPresenter();
        loginPresenter.attachView(this);
        stewardLoginPresenter = new StewardLoginPresenter();
        stewardLoginPresenter.attachView(this);
        // Locks the get-code button for 60 seconds. The "s" label also keeps setBtnEnabled from
        // re-enabling it, since that method enables the button only while it shows the idle text.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvNumberCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                binding.tvNumberCode.setEnabled(true);
                binding.tvNumberCode.setText("获取验证码");
            }
        };
        binding.llImageCode.setVisibility(View.GONE);
        // 已登录过且保存了统一登录token时，可免验证码登录
        UserInfo userInfo = App.getUserInfo();
        // The button is shown only with both a cached user and a refresh token, which keeps
        // userInfo non-null inside the click handler below.
        binding.btnWithoutCodeSubmit.setVisibility(userInfo != null && !TextUtils.isEmpty(StewardUtil.getRefreshToken()) ? View.VISIBLE : View.GONE);
        binding.btnWithoutCodeSubmit.setOnClickListener(v -> {
            // loginType 0 makes refreshToken end with a menu fetch instead of a full login.
            account = userInfo.getEmployee_code();
            loginType = 0;
            showLoadingDialog();
            refreshToken();
        });
        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivImageCode.setOnClickListener(v -> showCaptcha());
        binding.tvNumberCode.setOnClickListener(v -> checkStewardSwitch());
        binding.btnLoginSubmit.setOnClickListener(v -> submitLogin());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                setBtnEnabled();
            }
        };
        binding.etAccount.addTextChangedListener(watcher);
        binding.etMobile.addTextChangedListener(watcher);
        binding.etNumberCode.addTextChangedListener(watcher);
        // The first call sets the button states for the empty fields.
        setBtnEnabled();
    }

    /**
     * 登录按钮在工号、手机号、验证码都填写后可用；获取验证码在填写手机号且不在倒计时时可用
     */
    public void setBtnEnabled() {
        account = binding.etAccount.getText().toString().trim();
        mobile = binding.etMobile.getText().toString().trim();
        smsCode = binding.etNumberCode.getText().toString().trim();
        binding.tvError.setText("");
        // Example: mid-countdown the label reads "37s", not "获取验证码", so typing a mobile number
        // leaves the button disabled.
        binding.tvNumberCode.setEnabled(!TextUtils.isEmpty(mobile) && "获取验证码".equals(binding.tvNumberCode.getText().toString()));
        boolean enabled = !TextUtils.isEmpty(account) && !TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(smsCode);
        binding.btnLoginSubmit.setAlpha(enabled ? 1f : 0.5f);
        binding.btnLoginSubmit.setEnabled(enabled);
    }

    private void showCaptcha() {
        binding.ivImageCode.setImageBitmap(CodeUtil.getInstance().getBitmap());
        // The bitmap and the code are read together so the stored answer matches the shown image.
        captchaCode = CodeUtil.getInstance().getCode();
    }

    private void checkStewardSwitch() {
        // The old code is cleared and the field focused because a new code is about to be sent.
        binding.etNumberCode.setText("");
        binding.etNumberCode.requestFocus();
        showLoadingDialog();
        stewardLoginPresenter.configIsSwitch(isConfig -> {
            closeLoadingDialog();
            isSteward = isConfig;
            stewardLoginPresenter.SetSteward_LOGIN(isSteward);
            requestSmsCode();
        });
    }

    private void requestSmsCode() {
        // When needPermissions returns false, the request stops here. onRequestPermissionsResult
        // calls this method again once the permission is granted.
        if (!loginPresenter.needPermissions(this, PERMISSION_REQUEST_SMS_CODE)) {
            return;
        }
        // An empty account stops the request before any network call.
        if (TextUtils.isEmpty(account)) {
            showTip("请先输入工号！");
        } else if (isSteward) {
            stewardLoginPresenter.getCheckCode(account, mobile);
        } else {
            UniLogin.getInstance().getSmsCode(mobile, account, new UniCallback() {
                @Override
                public void onError(int errorCode, String errorMsg) {
                    loadFailure("[" + "短信" + "]" + (TextUtils.isEmpty(errorMsg) ? "获取验证码失败，请重新获取！" : errorMsg));
                }

                @Override
                public void onSuccess() {
                    // A UniLogin success is turned into a new GetCodeResponse so both paths share
                    // the toast and countdown in onGetCheckCodeSteward.
                    onGetCheckCodeSteward(new GetCodeResponse());
                }
            });
        }
    }

    /**
     * 失败超过3次后先校验图片验证码
     */
    private void submitLogin() {
        // The captcha is checked only after more than three failures. The typed text is lowercased
        // before comparing, and a wrong answer shows a new image and stops the submit.
        if (loginFailCount > 3 && !binding.etImageCode.getText().toString().toLowerCase().equals(captchaCode)) {
            showCaptcha();
            binding.tvError.setText("图片验证码输入错误");
            return;
        }
        if (!loginPresenter.needPermissions(this, PERMISSION_REQUEST_SMS_LOGIN)) {
            return;
        }
        showLoadingDialog();
        // Disabled while the request runs. setBtnEnabled, called from loadFailure or loginFailed,
        // re-enables it when all three fields are filled.
        binding.btnLoginSubmit.setEnabled(false);
        if (isSteward) {
            stewardLoginPresenter.login(account, mobile, smsCode);
        } else {
            UniLogin.getInstance().loginBySmsCode(mobile, account, smsCode, new UniLoginCallback() {
                @Override
                public void loginError(int errorCode, String errorMsg) {
                    loadFailure("[" + "登录" + "]" + (TextUtils.isEmpty(errorMsg) ? "登录失败，请重新登录！" : errorMsg));
                }

                @Override
                public void loginSuccess(UniToken uniToken) {
                    // loginType 1 makes refreshToken finish with a full login using the new access
                    // token.
                    loginType = 1;
                    onEvent(PhoneLoginActivity.this, "AssistanceLogin");
                    refreshToken();
                }
            });
        }
    }

    /**
     * 刷新统一登录token并做人脸校验，通过后用access_token登录，免登录时直接获取菜单
     */
    private void refreshToken() {
        UniLogin.getInstance().refreshToken(new RefreshTokenCallback() {
            @Override
            public void onError(int code, String errorMsg) {
                loadFailure("[" + "刷新" + "]" + errorMsg);
            }

            @Override
            public void onSuccess(String uniToken) {
                // The face check runs with the refreshed token. faceNot is handled the same as
                // faceSuccess, so only faceError stops the login.
                UniLogin.getInstance().checkFace(PhoneLoginActivity.this, account, StewardUtil.getDeviceId(), new UniFaceCallback() {
                    @Override
                    public void faceSuccess() {
                        if (loginType == 1) {
                            loginPresenter.login(account, StewardUtil.getAccess_token());
                        } else {
                            loginPresenter.getMenuData();
                        }
                    }

                    @Override
                    public void faceNot(int code, String msg) {
                        faceSuccess();
                    }

                    @Override
                    public void faceError(int code, String msg, FaceErrorType type) {
                        loadFailure("[" + "人脸" + "]" + StewardUtil.getFaceErrorMsg(code, msg));
                    }
                }, uniToken);
            }
        }, true);
    }

    /**
     * 登录结果：失败时提示并计数（超过3次显示图片验证码），成功时保存登录信息和员工后进入首页
     */
    @Override
    public void onLogin(String result) {
        LoginResponse loginResponse = JsonUtil.fromJson(result, LoginResponse.class);
        // A non-zero code counts as a failure. A response that does not parse skips this check and
        // goes on to saveLoginData.
        if (loginResponse != null && loginResponse.getCode() != 0) {
            loginFailed(loginResponse.getMessage());
            return;
        }
        SaveDataUtil.getInstance().saveLoginData(result, new SaveDataListener() {
            @Override
            public void onSuccess() {
                UserInfo userInfo = App.getUserInfo();
                // App.getUserInfo is read only after saveLoginData reports success.
                LoginActivity.saveEmployeeLogin(userInfo, loginResponse.getData());
                updateLoginParams(userInfo);
                toMsgActivity();
            }

            @Override
            public void onError(String messages) {
                loadFailure(messages);
            }

            @Override
            public void onSetTextError(String messages) {
                loginFailed(messages);
            }
        });
    }

    private void loginFailed(String message) {
        closeLoadingDialog();
        setBtnEnabled();
        binding.tvError.setText(message);
        // Example: after the fourth failure the count is 4, which is above 3, so the captcha row
        // shows with a fresh image.
        loginFailCount++;
        if (loginFailCount > 3) {
            binding.llImageCode.setVisibility(View.VISIBLE);
            showCaptcha();
        }
    }

    /**
     * 员工登录接口回调
     */
    @Override
    public void onLoginSteward(String response) {
        // Steward login results take the same path as presenter login results.
        onLogin(response);
    }

    /**
     * 跳转到消息列表，获取新的H5JwtToken
     */
    private void toMsgActivity() {
        // The loading dialog stays up until the H5 token request returns. Then the message list
        // opens and this page finishes.
        loginPresenter.getH5JwtToken(this, isConfig -> {
            closeLoadingDialog();
            MsgActivity.toMsgActivity(mContext);
            finish();
        });
    }

    @Override
    public void getMenuData(String response) {
        CommonUtil.getInstance().setmCommonBean();
        ToolPackage toolPackage = JsonUtil.fromJson(response, ToolPackage.class);
        // Missing or empty menu content means no permission and ends in a failure tip instead of
        // navigating.
        if (toolPackage != null && toolPackage.getContent() != null && toolPackage.getContent().size() != 0) {
            loginPresenter.saveItemData(toolPackage);
            // The token-out flag is cleared only once menu data has arrived.
            SharedPreferencesUtil.setParam("istoTokenOut", Boolean.FALSE);
            toMsgActivity();
        } else {
            loadFailure("[内部权限]对不起，您暂无登录权限；如需开通，可联系所在网点经理在网点管家中开通！");
        }
    }

    @Override
    public void onGetCheckCode(GetCodeResponse response) {

    }

    @Override
    public void onGetCheckCodeSteward(GetCodeResponse response) {
        // Status 0 is success: the button is locked and the 60-second countdown starts. Any other
        // status shows the server message or a default one.
        if (response.getStatus() == 0) {
            ToastUtil.showToastCenterDebounce(this, "获取短信验证码成功，注意查收短信！");
            binding.tvNumberCode.setEnabled(false);
            countDownTimer.start();
        } else {
            loadFailure("[" + "内部短信" + "]" + (TextUtils.isEmpty(response.getMessage()) ? "获取验证码失败，请重新获取！" : response.getMessage()));
        }
    }

    @Override
    public void loadFailure(String errorMsg) {
        // The shared failure path closes the loading dialog and re-enables the inputs through
        // setBtnEnabled. It shows a tip only for a non-empty message.
        super.loadFailure(errorMsg);
        closeLoadingDialog();
        setBtnEnabled();
        if (!TextUtils.isEmpty(errorMsg)) {
            showTip(errorMsg);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked. On grant, the interrupted action is run again; on
        // denial, nothing happens.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == PERMISSION_REQUEST_SMS_CODE) {
                requestSmsCode();
            } else if (requestCode == PERMISSION_REQUEST_SMS_LOGIN) {
                submitLogin();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Both presenters are unsubscribed here, matching the attachView calls in onViewCreated.
        loginPresenter.unsubscribe();
        stewardLoginPresenter.unsubscribe();
    }


    private void initImmersionBar() {
        // The fullscreen flag is cleared so the status bar shows with the dark status and
        // navigation icons set through ImmersionBar.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
    }
}
