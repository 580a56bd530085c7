/*
 * Runs the app's login screen. It shows a launch image and an optional splash ad, tries to resume
 * a stored session, and otherwise lets the user sign in with an employee code plus either a
 * password or a mobile number and SMS code. onViewCreated attaches two presenters and, unless the
 * intent carries the "Switch" or "JiuZhou" tag, fetches ad settings and then calls checkAutoLogin.
 * The UniLogin SMS path runs sign-in, token refresh, a face check, an optional fingerprint setup,
 * and then an access-token login whose response handleLoginResult parses and stores. A successful
 * login response leads to toMsgActivity, and so does a successful menu load, either directly or
 * through the splash listener.
 */
package com.talnelin.steward.mvp.view.activity.login;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.umeng.analytics.MobclickAgent;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.net.util.LocalConfigUtils;
import com.talnelin.nim.YtoNimSDK;
import com.talnelin.nim.entity.bean.Employee;
import com.talnelin.nim.entity.bean.LoginData;
import com.talnelin.nim.entity.bean.UserInfo;
import com.talnelin.nim.entity.bean.YTOEmployee;
import com.talnelin.nim.util.CommonUtil;
import com.talnelin.push.Push;
import com.talnelin.steward.App;
import com.talnelin.steward.R;
import com.talnelin.steward.data.api.NetWorkInterface;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.bean.ToolPackage;
import com.talnelin.steward.entity.bean.ToolPackageWrap;
import com.talnelin.steward.entity.event.finnshActivityEvent;
import com.talnelin.steward.entity.http.response.GetCodeResponse;
import com.talnelin.steward.entity.http.response.LoginResponse;
import com.talnelin.steward.entity.http.response.PicInfoResponse;
import com.talnelin.steward.finger.FingerUtil;
import com.talnelin.steward.login.UniLogin;
import com.talnelin.steward.login.api.CheckTokenCallback;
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
import com.talnelin.steward.mvp.view.activity.CommonHttpWebViewActivity;
import com.talnelin.steward.mvp.view.activity.dialog.TokenOutSwitchActivity;
import com.talnelin.steward.mvp.view.activity.lunch.WelcomeActivity;
import com.talnelin.steward.mvp.view.activity.main.MsgActivity;
import com.talnelin.steward.mvp.view.base.BaseActivity;
import com.talnelin.steward.mvp.view.service.ChattingService;
import com.talnelin.steward.mvp.view.widget.DeleteContent_Edit;
import com.talnelin.steward.mvp.view.widget.SplashView;
import com.talnelin.steward.mvp.view.widget.dialog.AlertDialogSimple;
import com.talnelin.steward.mvp.view.widget.floatingview.FloatingView;
import com.talnelin.steward.util.AppUtil;
import com.talnelin.steward.util.CodeUtil;
import com.talnelin.steward.util.GpsUploadPromptNewUtil;
import com.talnelin.steward.util.MPermission;
import com.talnelin.steward.util.SharedPreferencesUtil;
import com.talnelin.steward.util.Utils;

import java.util.Objects;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscription;

public class LoginActivity extends BaseActivity implements LoginContract.View, StewardLoginContract.View {
    public static final String TAG = LoginActivity.class.getSimpleName();
    //短信登录的请求码
    private static final int PERMISSION_REQUEST_SMS_LOGIN = 0x3ed;
    //获取短信验证码的请求码
    private static final int PERMISSION_REQUEST_SMS_CODE = 0x3ee;
    //密码登录的请求码
    private static final int PERMISSION_REQUEST_PASSWORD_LOGIN = 0x44c;
    //获取校验码登录的请求码
    private static final int PERMISSION_REQUEST_CHECK_CODE = 0x44d;
    /**
     * Kept in a field so its own button callbacks can dismiss it. loadFailure builds a new one for
     * each token-expiry message.
     */
    public AlertDialogSimple errorDialog;
    /**
     * Overwritten from the launching intent in onViewCreated and may become null there. The value
     * "Switch" makes both code-based login paths clear the cached H5 token before signing in.
     */
    public String pageTag = "";
    @BindView(R.id.iv_launch)
    public ImageView iv_launch;
    @BindView(R.id.ll_userid)
    public LinearLayout ll_userid;
    @BindView(R.id.et_account)
    public DeleteContent_Edit etAccount;
    /**
     * 是否展示图片验证码布局
     */
    @BindView(R.id.ll_vccode)
    public LinearLayout ll_vccode;
    /**
     * 密码登陆部分
     */
    @BindView(R.id.ll_password)
    public LinearLayout ll_password;
    /**
     * 两种登录模式（密码）
     */
    @BindView(R.id.ll_mobile)
    public LinearLayout ll_mobile;
    @BindView(R.id.et_mobile)
    public DeleteContent_Edit etMobile;
    /**
     * 展示图片验证码
     */
    @BindView(R.id.iv_vccode_right)
    public ImageView iv_vccode_right;
    @BindView(R.id.et_vccode)
    public DeleteContent_Edit et_vccode;
    @BindView(R.id.et_password)
    public DeleteContent_Edit etPassword;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    /**
     * 两种登录模式（短信）
     */
    @BindView(R.id.ll_phonenumber)
    public LinearLayout ll_phonenumber;
    @BindView(R.id.tv_phonenumber_right)
    public TextView tv_get_code;
    @BindView(R.id.et_verification_code)
    public DeleteContent_Edit etVerificationCode;
    @BindView(R.id.btn_login)
    public Button login_btn;
    @BindView(R.id.tv_tips)
    public TextView tv_tips;
    @BindView(R.id.cb_tips)
    public CheckBox cb_tips;
    @BindView(R.id.tv_toast)
    public TextView tv_toast;
    @BindView(R.id.ll_finger_tologin)
    public LinearLayout ll_finger_tologin;
    @BindView(R.id.tv_ma_tologin)
    public TextView tv_ma_tologin;
    @BindView(R.id.rl_login)
    public RelativeLayout rl_login;
    @BindView(R.id.ll_ma_old)
    public LinearLayout ll_ma_old;
    @BindView(R.id.rl_finger_ma)
    public RelativeLayout rl_finger_ma;
    private AlertDialogSimple tipDialog;
    /**
     * Chooses which form is shown and which fields afterTextChanged, the agreement checkbox,
     * setBtnEnabled and submitLogin check. It is the negation of LocalConfigUtils.isPhoneLogin,
     * set in onViewCreated or checkAutoLogin.
     */
    private boolean isPasswordMode;
    /**
     * Read in checkAutoLogin together with lastAppVersion. Either a first start or a current
     * version code above the stored one sends the user to WelcomeActivity instead of logging in.
     */
    private boolean isFirstStart;
    private int lastAppVersion;
    /**
     * Ad settings written by loadAdvertising's response callback and read by showSplashAd and
     * getMenuData. A splash is shown only when the image URL is non-empty and the duration parses
     * as a positive integer; volatile makes each write visible to any thread that reads it.
     */
    private volatile String adImageUrl;
    private volatile String adJumpUrl;
    private volatile String adSkipBar;
    /**
     * Held as text because that is how the response supplies it. The default "3" matters only once
     * an image URL has also been set.
     */
    private volatile String adDuration = "3";
    private boolean adIsGif = false;
    private Subscription subscription;
    /**
     * Counts non-zero login responses within this activity instance. The check is greater than 3,
     * so the image captcha row first appears after the fourth failure and submitLogin then
     * requires it.
     */
    private int loginFailCount = 0;
    /**
     * Cached copies of the form fields, refreshed by afterTextChanged. captchaCode instead holds
     * the code CodeUtil generated for the bitmap currently on screen.
     */
    private String account, password, smsCode, mobile, captchaCode;
    private LoginPresenter loginPresenter;
    private StewardLoginPresenter stewardLoginPresenter;
    /**
     * Set only by checkStewardSwitch. It selects the presenter's code and login calls over the
     * UniLogin SMS calls, so it stays false until the user has requested a code.
     */
    private boolean isSteward;
    /**
     * If true when handleLoginResult runs, the response's employee is stored through
     * saveEmployeeLogin. Otherwise the new UserInfo is marked with account type true. It is boxed
     * but starts as false, so unboxing it never meets null.
     */
    private Boolean isEmployeeLogin = false;
    /**
     * Set to 1 after a successful UniLogin SMS sign-in and to 0 after a fingerprint unlock.
     * startFingerprintCheck branches on it: 1 offers fingerprint setup and then logs in, 0 loads
     * the menu.
     */
    private int loginType = 0;//0-免登录  1-有登录
    /**
     * Token returned by checkAccessToken2. A failed face check that started from there is retried
     * with this same value.
     */
    private String accessToken = "";
    /**
     * handleFaceFailure sets 2 while retries remain and 0 once they run out; the other face error
     * types also reset it to 0. showFaceFailDialog picks its confirm action from this value.
     */
    private int faceResultState = 0;//人脸识别验证状态0-失败 2-成功
    private int faceFailCount = 0;//人脸识别失败次数超过3次

    /**
     * Either the stored session loaded by checkAutoLogin or a fresh object built by
     * handleLoginResult. Several methods read its employee code when account is still empty.
     */
    private UserInfo userInfo;
    private AlertDialogSimple faceFailDialog;
    /**
     * Set when a splash ad link opens an external view. onRestart then continues to the message
     * screen instead of leaving the user on the login form.
     */
    private boolean returnToMsgOnRestart = false;
    /**
     * Counts down 60 seconds in 1-second ticks and shows the remaining seconds, for example "59s",
     * on the get-code button. afterTextChanged keeps that button disabled while its text differs
     * from the idle label, so only onFinish or a face-failure reset in showFaceFailDialog makes it
     * usable again.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tv_get_code.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            tv_get_code.setEnabled(true);
            tv_get_code.setText("获取验证码");
        }
    };
    /**
     * Asks UniLogin whether the stored access token is still accepted. Only an accepted token
     * moves on to the face check, with isRefresh false; an error or a rejection hides the launch
     * image and shows the message with a tag prefix.
     */
    private void checkAccessToken2() {
        UniLogin.getInstance().checkAccessToken(new CheckTokenCallback() {
            @Override
            public void checkTokenError(int errorCode, String errorMsg) {
                closeLoadingDialog();
                if (iv_launch != null) {
                    iv_launch.setVisibility(View.GONE);
                }
                showTip("[" + "校验" + "]" + errorMsg);
            }

            @Override
            public void checkTokenSuccess(boolean isAccess, String message, String uniToken) {
                // isAccess false is a normal reply, not an error, so it gets the same treatment as
                // checkTokenError but shows the server's message.
                if (isAccess) {
                    accessToken = uniToken;
                    verifyFaceWithToken(accessToken);
                } else {
                    closeLoadingDialog();
                    if (iv_launch != null) {
                        iv_launch.setVisibility(View.GONE);
                    }
                    showTip("[" + "校验" + "]" + message);
                }
            }
        });
    }

    /**
     * Refreshes the UniLogin token and, on success, runs the face check with the new token. It is
     * reached after an SMS sign-in, after a fingerprint unlock and when a face failure is retried
     * with isRefresh true.
     */
    private void refreshToken2() {
        showLoadingDialog();
        UniLogin.getInstance().refreshToken(new RefreshTokenCallback() {
            @Override
            public void onError(int code, String errorMsg) {
                if (iv_launch != null) {
                    iv_launch.setVisibility(View.GONE);
                }
                closeLoadingDialog();
                // A 401 marks the session as expired in preferences and opens the token-expired
                // screen. An empty error message is passed on as an empty string instead of a
                // tagged one.
                if (code == 401) {
                    SharedPreferencesUtil.setParam("istoTokenOut", true);
                    TokenOutSwitchActivity.toTokenOutOfDateActivity(LoginActivity.this, !TextUtils.isEmpty(errorMsg) ? "[" + "刷新" + "]" + errorMsg : "");
                } else {
                    showTip("[" + "刷新" + "]" + errorMsg);
                }
            }

            @Override
            public void onSuccess(String uniToken) {
                // The face check needs an employee code. When the form has none, as on a resumed
                // session, it falls back to the stored user's code.
                if (!StringUtil.isStringValid(account)) {
                    if (userInfo != null) {
                        account = userInfo.getEmployee_code();
                    }
                }
                String imei = StewardUtil.getDeviceId();
                UniLogin.getInstance().checkFace(LoginActivity.this, account, imei, new UniFaceCallback() {
                    @Override
                    public void faceError(int errorCode, String errorMsg, FaceErrorType errorType) {
                        if (iv_launch != null) {
                            iv_launch.setVisibility(View.GONE);
                        }
                        closeLoadingDialog();
                        // The three error types are handled separately. Errors fetching the
                        // certification id and errors in face comparison end the attempt and reset
                        // both face counters, while a verification failure goes to
                        // handleFaceFailure, which may allow a retry.
                        if (errorType == FaceErrorType.GET_FACE_CERTIFYID) {

                            if (errorCode == 401) {
                                SharedPreferencesUtil.setParam("istoTokenOut", true);
                                TokenOutSwitchActivity.toTokenOutOfDateActivity(LoginActivity.this, !TextUtils.isEmpty(errorMsg) ? "[" + "人脸调用" + "]" + errorMsg : "", true);
                            } else {
                                showTip("[" + "人脸调用" + "]" + errorMsg);
                            }

                            faceResultState = 0;
                            faceFailCount = 0;
                        } else if (errorType == FaceErrorType.ALI_VERIFY) {
                            String msgErr = "[" + "人脸识别" + "]:" + errorCode + ":" + errorMsg;
                            // true makes a retry from the failure dialog go through refreshToken2
                            // again rather than reusing accessToken.
                            handleFaceFailure(msgErr, true, errorCode, errorMsg);
                        } else if (errorType == FaceErrorType.FACE_LOGIN) {
                            if (errorCode == 401) {
                                SharedPreferencesUtil.setParam("istoTokenOut", true);
                                TokenOutSwitchActivity.toTokenOutOfDateActivity(LoginActivity.this, !TextUtils.isEmpty(errorMsg) ? "[" + "人脸比对" + "]" + errorMsg : "", true);
                            } else {
                                showTip("[" + "人脸比对" + "]" + errorMsg);
                            }
                            faceResultState = 0;
                            faceFailCount = 0;
                        }
                        // Runs after every error type, so the login button is re-enabled if the
                        // form still holds valid input.
                        setBtnEnabled();
                    }

                    // Face check switched off and face check passed lead to the same next step,
                    // the fingerprint stage.
                    @Override
                    public void faceNot(int errorCode, String errorMsg) {
                        //人脸未开启
                        startFingerprintCheck();
                    }

                    @Override
                    public void faceSuccess() {
                        //人脸识别成功
                        startFingerprintCheck();
                    }
                }, uniToken);
            }
        }, true);
    }

    /**
     * Same face check as in refreshToken2, but started from checkAccessToken2 with an existing
     * token. It passes isRefresh false, so a retry from the failure dialog calls this method again
     * with accessToken.
     */
    private void verifyFaceWithToken(String uniToken) {
        showLoadingDialog();
        if (!StringUtil.isStringValid(account)) {
            if (userInfo != null) {
                account = userInfo.getEmployee_code();
            }
        }
        String imei = StewardUtil.getDeviceId();
        UniLogin.getInstance().checkFace(LoginActivity.this, account, imei, new UniFaceCallback() {
            @Override
            public void faceError(int errorCode, String errorMsg, FaceErrorType errorType) {
                if (iv_launch != null) {
                    iv_launch.setVisibility(View.GONE);
                }
                closeLoadingDialog();
                if (errorType == FaceErrorType.GET_FACE_CERTIFYID) {

                    if (errorCode == 401) {
                        SharedPreferencesUtil.setParam("istoTokenOut", true);
                        TokenOutSwitchActivity.toTokenOutOfDateActivity(LoginActivity.this, !TextUtils.isEmpty(errorMsg) ? "[" + "人脸调用" + "]" + errorMsg : "", true);
                    } else {
                        showTip("[" + "人脸调用" + "]" + errorMsg);
                    }

                    faceResultState = 0;
                    faceFailCount = 0;
                } else if (errorType == FaceErrorType.ALI_VERIFY) {
                    String msgErr = "[" + "人脸识别" + "]:" + errorCode + ":" + errorMsg;

                    handleFaceFailure(msgErr, false, errorCode, errorMsg);
                } else if (errorType == FaceErrorType.FACE_LOGIN) {
                    if (errorCode == 401) {
                        SharedPreferencesUtil.setParam("istoTokenOut", true);
                        TokenOutSwitchActivity.toTokenOutOfDateActivity(LoginActivity.this, !TextUtils.isEmpty(errorMsg) ? "[" + "人脸比对" + "]" + errorMsg : "", true);
                    } else {
                        showTip("[" + "人脸比对" + "]" + errorMsg);
                    }
                    faceResultState = 0;
                    faceFailCount = 0;
                }
                setBtnEnabled();
            }

            @Override
            public void faceNot(int errorCode, String errorMsg) {
                //人脸未开启
                startFingerprintCheck();
            }

            @Override
            public void faceSuccess() {
                //人脸识别成功
                startFingerprintCheck();
            }
        }, uniToken);
    }

    /**
     * Wires the two buttons of the fingerprint panel that checkAutoLogin shows for users who
     * enabled fingerprint unlock.
     */
    private void initClickListeners() {
        ll_finger_tologin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order: fingerprint unlock enabled for this account, device
                // support, then enrolled fingerprints together with a secure lock screen. Each
                // failing check shows its own toast and stops there.
                if (FingerUtil.getUSERR_isFINGER(account)) {
                    if (FingerUtil.supportFingerprint()) {
                        if (FingerUtil.hasEnrolledFingerprints() && FingerUtil.isKeyguardSecure()) {
                            FingerUtil.showFingerDialog(LoginActivity.this, new FingerUtil.CallBack() {
                                @Override
                                public void suc() {
                                    // A matched fingerprint sets loginType to 0, so after the
                                    // token refresh and face check the flow loads the menu instead
                                    // of offering fingerprint setup again.
                                    showLoadingDialog();
                                    resetLoginTypeAndRefresh();
                                }

                                @Override
                                public void cancel() {

                                }

                                @Override
                                public void AuthenticationFailed() {
                                    // The failure toast appears only below SDK 28; on newer
                                    // releases a failed attempt shows nothing from here.
                                    if (Build.VERSION.SDK_INT < 28) {
                                        ToastUtil.showToast(LoginActivity.this, "指纹识别失败，请稍后再试");
                                    }
                                }

                                @Override
                                public void AuthenticationErrorLock() {
                                    ToastUtil.showToastLonger(LoginActivity.this, "指纹被系统锁住，请间隔一段时间再试");

                                }
                            }, rl_finger_ma);
                        } else {
                            ToastUtil.showToast(LoginActivity.this, "手机设置中未录入指纹");
                        }
                    } else {
                        ToastUtil.showToast(LoginActivity.this, "手机不支持指纹识别");
                    }
                } else {
                    ToastUtil.showToast(LoginActivity.this, "指纹识别未开启");
                }
            }
        });

        // Leaves the fingerprint panel and shows the regular login form in its place.
        tv_ma_tologin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iv_launch != null) {
                    iv_launch.setVisibility(View.GONE);
                }
                ll_ma_old.setVisibility(View.VISIBLE);
                rl_finger_ma.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Requests an SMS code through UniLogin. If needPermissions reports permissions still missing,
     * the loading dialog closes, and onRequestPermissionsResult calls this method again once a
     * permission for this request code is granted.
     */
    private void requestSmsCode() {
        if (loginPresenter.needPermissions(LoginActivity.this, PERMISSION_REQUEST_SMS_CODE)) {
            // Only the employee code is checked here; the mobile number is passed to UniLogin as
            // entered.
            if (StringUtil.isStringValid(account)) {
                UniLogin.getInstance().getSmsCode(mobile, account, new UniCallback() {
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        if (TextUtils.isEmpty(errorMsg)) {
                            loadFailure("[" + "短信" + "]" + "获取验证码失败，请重新获取！");
                        } else {
                            loadFailure("[" + "短信" + "]" + errorMsg);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        ToastUtil.showToastCenterDebounce(LoginActivity.this, "获取短信验证码成功，注意查收短信！");
                        // Disables the button and starts the 60-second countdown, which also stops
                        // afterTextChanged from re-enabling it early.
                        tv_get_code.setEnabled(false);
                        countDownTimer.start();
                    }
                });
            } else {
                showTip("请先输入工号！");
            }
        } else {
            closeLoadingDialog();
        }
    }

    /**
     * Presenter-side version of requestSmsCode, used when the config switch is on. The reply
     * arrives in onGetCheckCodeSteward, which starts the countdown on success.
     */
    private void requestCheckCode() {
        if (loginPresenter.needPermissions(LoginActivity.this, PERMISSION_REQUEST_CHECK_CODE)) {
            if (StringUtil.isStringValid(account)) {
                stewardLoginPresenter.getCheckCode(account, mobile);
            } else {
                showTip("请先输入工号！");
            }
        }
    }

    /**
     * Clears any previous code and focuses the code field, then asks the presenter whether the
     * config switch is on. The answer is stored in isSteward and in the presenter, and it chooses
     * which service sends the code; submitLogin later uses the same flag to choose the login call.
     */
    private void checkStewardSwitch() {
        etVerificationCode.setText("");
        etVerificationCode.requestFocus();
        showLoadingDialog();
        stewardLoginPresenter.configIsSwitch(new StewardLoginPresenter.ConfigIsSwitchI() {
            @Override
            public void configCallback(boolean isConfig) {
                closeLoadingDialog();
                isSteward = isConfig;
                // The presenter keeps its own copy of the flag, and checkAutoLogin reads it back
                // through isSteward_LOGIN.
                stewardLoginPresenter.SetSteward_LOGIN(isSteward);
                if (isSteward) {
                    requestCheckCode();
                } else {
                    requestSmsCode();
                }
            }
        });
    }

    /**
     * 隐私条款
     */
    private void initAgreementViews() {
        tv_tips.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
        tv_tips.getPaint().setAntiAlias(true);//抗锯齿
        // The method references route clicks to openPrivacyPolicy and checkbox changes to the
        // button-state rules in onAgreementCheckedChanged.
        tv_tips.setOnClickListener(this::onPrivacyClick);
        cb_tips.setOnCheckedChangeListener(this::onAgreementCheckedChanged);
    }

    /**
     * 密码登陆部分
     */
    private void setupPasswordForm() {
        // The field is masked on every call, including when checkAutoLogin calls this method for
        // the SMS form.
        etPassword.setInputType(EditorInfo.TYPE_TEXT_VARIATION_PASSWORD |
                EditorInfo.TYPE_CLASS_TEXT);
        // Same threshold as handleLoginResult and submitLogin. At the first call in a new instance
        // the count is 0, so the captcha row starts hidden.
        if (loginFailCount > 3) {
            ll_vccode.setVisibility(View.VISIBLE);
            iv_vccode_right.setImageBitmap(CodeUtil.getInstance().getBitmap());
            captchaCode = CodeUtil.getInstance().getCode();
        } else {
            ll_vccode.setVisibility(View.GONE);
        }
        login_btn.setText("登  录");
    }

    /**
     * Shows the employee code, mobile number and SMS code rows and hides the password row. The
     * button starts disabled at half alpha until afterTextChanged finds all three fields filled
     * and the agreement checked.
     */
    private void showSmsLoginForm() {
        isPasswordMode = false;
        ll_password.setVisibility(View.GONE);
        ll_userid.setVisibility(View.VISIBLE);
        ll_mobile.setVisibility(View.VISIBLE);
        ll_phonenumber.setVisibility(View.VISIBLE);
        login_btn.setText("登  录");
        login_btn.setAlpha(0.5f);
        login_btn.setEnabled(false);
    }

    /**
     * Mirror of showSmsLoginForm: the employee code and password rows are shown, the mobile and
     * code rows hidden, and the button disabled until input arrives.
     */
    private void showPasswordLoginForm() {
        isPasswordMode = true;
        ll_password.setVisibility(View.VISIBLE);
        ll_userid.setVisibility(View.VISIBLE);
        ll_mobile.setVisibility(View.GONE);
        ll_phonenumber.setVisibility(View.GONE);
        login_btn.setText("登  录");
        login_btn.setAlpha(0.5f);
        login_btn.setEnabled(false);
    }

    private void openPrivacyPolicy() {
        Intent intent = new Intent(this, CommonHttpWebViewActivity.class);
        // The current time is appended as a query value, so every opened URL is different.
        intent.putExtra("URL", "https://cdn.example/h5-static/review/privacyPolicy.html?timestamp=" + System.currentTimeMillis());
        intent.putExtra("NEED_CLEAR", true);
        intent.putExtra("titleName", "隐私条款");
        startActivity(intent);
    }

    private void onPrivacyClick(View v) {
        openPrivacyPolicy();
    }

    /**
     * Applies the same enable rules as afterTextChanged, using the cached field values, so ticking
     * the agreement after typing enables the button without a further edit. Unticking always
     * disables it.
     */
    private void onAgreementCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (isPasswordMode) {
                if (StringUtil.isStringValid(password)
                        && StringUtil.isStringValid(account)) {
                    login_btn.setAlpha(1f);
                    login_btn.setEnabled(true);
                } else {
                    login_btn.setAlpha(0.5f);
                    login_btn.setEnabled(false);
                }
            } else {
                if (StringUtil.isStringValid(mobile)
                        && StringUtil.isStringValid(smsCode)
                        && StringUtil.isStringValid(account)) {
                    login_btn.setAlpha(1f);
                    login_btn.setEnabled(true);
                } else {
                    login_btn.setAlpha(0.5f);
                    login_btn.setEnabled(false);
                }
            }
        } else {
            login_btn.setAlpha(0.5f);
            login_btn.setEnabled(false);
        }
    }

    /**
     * UniLogin SMS sign-in. On success it sets loginType 1 and isEmployeeLogin true, records an
     * analytics event and continues in refreshToken2; the remaining steps, face check and
     * fingerprint offer, lead to loginWithAccessToken.
     */
    private void loginBySms() {
        if (!TextUtils.isEmpty(pageTag) && "Switch".equals(pageTag)) {
            CommonUtil.getInstance().setmH5JwtTokenResponse(null);//切换登录时，先将旧的H5 jwtToken值清零
        }
        // If permissions are still missing, onRequestPermissionsResult calls this method again
        // after a grant for PERMISSION_REQUEST_SMS_LOGIN.
        if (loginPresenter.needPermissions(LoginActivity.this, PERMISSION_REQUEST_SMS_LOGIN)) {
            showLoadingDialog();
            UniLogin.getInstance().loginBySmsCode(mobile, account, smsCode, new UniLoginCallback() {
                @Override
                public void loginError(int errorCode, String errorMsg) {
                    try {
                        // The button is re-enabled before the message is shown, so the user can
                        // retry straight away.
                        login_btn.setAlpha(1f);
                        login_btn.setEnabled(true);

                        if (TextUtils.isEmpty(errorMsg)) {
                            loadFailure("[" + "登录" + "]" + "登录失败，请重新登录！");
                        } else {
                            loadFailure("[" + "登录" + "]" + errorMsg);
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void loginSuccess(UniToken uniToken) {
                    try {
                        loginType = 1;
                        isEmployeeLogin = true;
                        onEvent(LoginActivity.this, "AssistanceLogin");
                        refreshToken2();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            // Restores the button from the cached SMS fields only. When they are incomplete the
            // button is disabled without the half alpha.
            closeLoadingDialog();

            if (StringUtil.isStringValid(mobile) && StringUtil.isStringValid(smsCode) && StringUtil.isStringValid(account)) {
                login_btn.setAlpha(1f);
                login_btn.setEnabled(true);
            } else {
                login_btn.setEnabled(false);
            }
        }
    }

    /**
     * Used when isSteward is true. It sends the employee code, mobile number and SMS code to the
     * presenter, and the result returns in onLoginSteward.
     */
    private void loginByPassword() {
        if (!TextUtils.isEmpty(pageTag) && "Switch".equals(pageTag)) {
            CommonUtil.getInstance().setmH5JwtTokenResponse(null);//切换登录时，先将旧的H5 jwtToken值清零
        }
        if (loginPresenter.needPermissions(LoginActivity.this, PERMISSION_REQUEST_PASSWORD_LOGIN)) {
            stewardLoginPresenter.login(account, mobile, smsCode);
        } else {
            closeLoadingDialog();

            // Same button restore as in loginBySms, based on the mobile, code and account fields.
            if (StringUtil.isStringValid(mobile) && StringUtil.isStringValid(smsCode) && StringUtil.isStringValid(account)) {
                login_btn.setAlpha(1f);
                login_btn.setEnabled(true);
            } else {
                login_btn.setEnabled(false);
            }
        }
    }

    /**
     * Decides whether the stored session can be resumed. It runs only after loadAdvertising
     * finishes, so the ad fields are already set when showSplashAd or getMenuData read them.
     */
    private void checkAutoLogin() {
        userInfo = App.getUserInfo();
        // Applies the configured form before any early return, so the welcome redirect and the
        // resume paths all leave the right form behind.
        isPasswordMode = !LocalConfigUtils.isPhoneLogin(this);
        applyLoginMode();
        isFirstStart = (Boolean) SharedPreferencesUtil.getPropertyParams("is_first_start", true);
        lastAppVersion = (Integer) SharedPreferencesUtil.getPropertyParams("app_version", 0);
        // Example: a stored app_version of 40 with a current version code of 41 counts as an
        // upgrade and opens WelcomeActivity, even if is_first_start is false.
        if (isFirstStart || AppUtil.getVersionCode() > lastAppVersion) {
            Intent intent = new Intent(this, WelcomeActivity.class);
            startActivity(intent);
            finish();
            return;
        }

        // A stored user means a possible resume. Without one, the code below prepares a blank
        // form.
        if (null != userInfo) {
            // Stored user with the SMS form configured. The password-mode case at the end of this
            // block loads the menu without any token check.
            if (!isPasswordMode) {
                setupPasswordForm();
                // Writes an employee record from the stored user if none is stored yet, so later
                // steps find one.
                saveDefaultEmployee();
                // Account type false is what saveEmployeeLogin and saveDefaultEmployee write, so
                // this branch covers sessions saved from an employee sign-in, which need the
                // config switch answer before resuming.
                if (!userInfo.getAccount_type()) {
                    showLoadingDialog();
                    stewardLoginPresenter.configIsSwitch(new StewardLoginPresenter.ConfigIsSwitchI() {
                        @Override
                        public void configCallback(boolean isConfig) {
                            // Switch off and no steward login reported: the session resumes
                            // through UniLogin tokens. Without a refresh token the user is simply
                            // left on the form.
                            if (!isConfig) {
                                if (!stewardLoginPresenter.isSteward_LOGIN()) {
                                    String mToken = StewardUtil.getRefreshToken();
                                    if (TextUtils.isEmpty(mToken)) {
                                        closeLoadingDialog();
                                        if (iv_launch != null) {
                                            iv_launch.setVisibility(View.GONE);
                                        }
                                        return;
                                    }
                                    if (!StringUtil.isStringValid(account)) {
                                        if (userInfo != null) {
                                            account = userInfo.getEmployee_code();
                                        }
                                    }

                                    // Users with fingerprint unlock on and a usable sensor get the
                                    // fingerprint panel and a delayed prompt; a match runs the
                                    // token refresh with loginType 0. All others go through the
                                    // access-token check.
                                    if (FingerUtil.getUSERR_isFINGER(account) && FingerUtil.canUserFinger()) {
                                        closeLoadingDialog();
                                        if (iv_launch != null) {
                                            iv_launch.setVisibility(View.GONE);
                                        }

                                        ll_ma_old.setVisibility(View.GONE);

                                        rl_finger_ma.setVisibility(View.VISIBLE);
                                        FingerUtil.showFingerDialogDelay(LoginActivity.this, new FingerUtil.CallBack() {
                                            @Override
                                            public void suc() {
                                                showLoadingDialog();
                                                resetLoginTypeAndRefresh();
                                            }

                                            @Override
                                            public void cancel() {

                                            }

                                            @Override
                                            public void AuthenticationFailed() {
                                                if (Build.VERSION.SDK_INT < 28) {
                                                    ToastUtil.showToast(LoginActivity.this, "指纹识别失败，请稍后再试");
                                                }
                                            }

                                            @Override
                                            public void AuthenticationErrorLock() {
                                                ToastUtil.showToastLonger(LoginActivity.this, "指纹被系统锁住，请间隔一段时间再试");

                                            }
                                        }, rl_finger_ma);

                                    } else {
                                        checkAccessToken2();
                                    }
                                } else {
                                    closeLoadingDialog();
                                    if (iv_launch != null) {
                                        iv_launch.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                // Switch on: only a steward login stored in the presenter resumes
                                // directly by loading the menu; otherwise the form stays.
                                if (stewardLoginPresenter.isSteward_LOGIN()) {
                                    try {
                                        loginPresenter.getMenuData();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    closeLoadingDialog();
                                    if (iv_launch != null) {
                                        iv_launch.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    });

                } else {
                    // Account type true, set for sign-ins handled without an employee record,
                    // resumes only when both a refresh token and a stored token exist. With only
                    // the refresh token the loading dialog is never shown and the form stays.
                    String mToken = StewardUtil.getRefreshToken();
                    if (TextUtils.isEmpty(mToken)) {
                        closeLoadingDialog();
                        if (iv_launch != null) {
                            iv_launch.setVisibility(View.GONE);
                        }

                        return;
                    }
                    try {
                        String token = (String) SharedPreferencesUtil.getParam("token", "");
                        if (!TextUtils.isEmpty(token)) {
                            showLoadingDialog();
                            loginPresenter.getMenuData();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // Password mode with a stored user goes straight to loading the menu.
                showLoadingDialog();
                loginPresenter.getMenuData();
            }
        } else {
            // No stored user. A launch without extras gets the splash ad check; a launch with
            // extras just drops full screen.
            Bundle bundle = getIntent().getExtras();
            if (bundle == null) {
                showSplashAd();
            } else {
                int fullscreen = android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN;
                getWindow().clearFlags(fullscreen);
                initImmersionBar();
            }
            // The launch image is hidden right away, since nothing has to load in the background.
            iv_launch.setVisibility(View.GONE);
            if (null != bundle) {
                // Pre-fills the employee code from the launching extras, if one was passed.
                String employeeCode = bundle.getString("mEmployee_code");
                if (!TextUtils.isEmpty(employeeCode)) {
                    etAccount.setText(employeeCode);
                }
            }
            setupPasswordForm();
            //未登錄狀態無userinfo,上传位置信息
            GpsUploadPromptNewUtil.gpsUploadInNotLogin(this);
        }
    }

    /**
     * Increments the failure count and chooses between retry and reset. Example: the first and
     * second failures give counts 1 and 2, set state 2 and show the mapped error text; the third
     * gives count 3, sets state 0, clears the counter and tells the user the retry limit is
     * reached.
     */
    private void handleFaceFailure(String msgErr, boolean isRefresh, int errorCode, String errorMsg) {
        faceFailCount++;
        if (faceFailCount < 3) {
            faceResultState = 2;
            showFaceFailDialog(msgErr + "\n" + StewardUtil.getFaceErrorMsg(errorCode, errorMsg), isRefresh);
        } else {
            faceResultState = 0;
            faceFailCount = 0;
            showFaceFailDialog(msgErr + "\n" + "重试次数超过上限，请重新登录。", isRefresh);
        }
    }

    /**
     * loginType must be reset before the refresh, because startFingerprintCheck reads it after the
     * face check to decide between loading the menu and the fingerprint offer.
     */
    private void resetLoginTypeAndRefresh() {
        loginType = 0;
        refreshToken2();
    }

    /**
     * The step after a passed or disabled face check. loginType 1, a fresh SMS sign-in, offers
     * fingerprint setup and then logs in with the access token; loginType 0, a fingerprint unlock,
     * loads the menu. Any other value leaves the loading dialog open.
     */
    private void startFingerprintCheck() {
        try {
            showLoadingDialog();
            if (loginType == 1) {
                // The callback reports whether the user wants fingerprint unlock. Accepting shows
                // the sensor dialog; every result of that dialog ends in loginWithAccessToken, and
                // only a match turns the feature on for this account.
                FingerUtil.showisFINGERDialog(this, account, new FingerUtil.CallBackFINGER() {
                    @Override
                    public void suc(boolean isFinger) {
                        if (isFinger) {
                            closeLoadingDialog();
                            FingerUtil.showFingerDialog(LoginActivity.this, new FingerUtil.CallBack() {
                                @Override
                                public void suc() {
                                    ToastUtil.showToastLonger(LoginActivity.this, "您已开启指纹识别登录");
                                    FingerUtil.setUSERR_isFINGER(account, true);
                                    loginWithAccessToken();
                                }

                                @Override
                                public void cancel() {
                                    ToastUtil.showToastLonger(LoginActivity.this, "指纹解锁开启失败，您可在我的页面开启指纹识别解锁验证");
                                    loginWithAccessToken();
                                }

                                @Override
                                public void AuthenticationFailed() {
                                    if (Build.VERSION.SDK_INT < 28) {
                                        // On SDK 28 and above a failed match does nothing here, so
                                        // the sensor dialog stays up for another attempt.
                                        ToastUtil.showToastLonger(LoginActivity.this, "指纹解锁开启失败，您可在我的页面开启指纹识别解锁验证");
                                        loginWithAccessToken();
                                    }
                                }

                                @Override
                                public void AuthenticationErrorLock() {
                                    ToastUtil.showToastLonger(LoginActivity.this, "指纹被系统锁住，请间隔一段时间再试");
                                    loginWithAccessToken();
                                }
                            }, rl_finger_ma);
                        } else {
                            // Declining fingerprint setup still completes the login.
                            loginWithAccessToken();
                        }
                    }
                });
            } else if (loginType == 0) {
                // A fingerprint-unlocked session only needs the menu, which arrives in
                // getMenuData.
                loginPresenter.getMenuData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses a login response and stores the session. It first clears cached menu and tool lists
     * and builds a new UserInfo, so nothing from an earlier account survives a successful parse.
     */
    private void handleLoginResult(String string) {
        Log.i("onLoginStr", "onLoginStr: " + (string == null ? 0 : string.length()));
        try {
            LogUtil.d(TAG, "LoginData length = " + (string == null ? 0 : string.length()));
            SharedPreferencesUtil.setPropertyParams("toolPackage", "");
            SharedPreferencesUtil.setParam("mToolItemList", "");
            SharedPreferencesUtil.setParam("All", "");
            CommonUtil.getInstance().setmCommonBean();

            // The field is replaced before parsing, even when the response turns out to be an
            // error.
            userInfo = new UserInfo();
            if (string != null) {
                LoginResponse loginResponse = JsonUtil.fromJson(string, LoginResponse.class);
                if (loginResponse != null) {
                    // Code 0 is success. Any other code goes to the failure branch at the end,
                    // which counts toward the captcha threshold.
                    if (loginResponse.getCode() == 0) {//请求成功
                        LoginData loginData = loginResponse.getData();
                        if (loginData != null) {
                            YtoNimCache.setLoginData(JsonUtil.toJson(loginData));
                        }
                        String jwtToken = loginResponse.getJwtToken();
                        if (!TextUtils.isEmpty(jwtToken)) {
                            userInfo.setJwtToken(jwtToken);
                        }
                        // A missing menu wrapper skips the permission check, but a wrapper whose
                        // data is null or has no content entries ends the login with a
                        // no-permission message before anything is saved.
                        ToolPackageWrap toolPackageWrap = loginResponse.getMenu();
                        if (toolPackageWrap != null) {
                            ToolPackage toolPackage = toolPackageWrap.getData();
                            if (toolPackage == null) {
                                showTip("[内部登录]对不起，您暂无登录权限；如需开通，可联系所在网点经理在网点管家中开通！");
                                closeLoadingDialog();
                                return;
                            } else if (toolPackage.getContent() == null || toolPackage.getContent().size() == 0) {
                                showTip("[内部登录]对不起，您暂无登录权限；如需开通，可联系所在网点经理在网点管家中开通！");
                                closeLoadingDialog();
                                return;
                            }

                            //保存数据到本地
                            loginPresenter.saveItemData(toolPackage);
                        }


                        // The ticket and token are stored whenever login data exists. The user
                        // profile and the move to the message screen need the employee object too.
                        if (loginData != null) {
                            YTOEmployee employee = loginData.getEmployee();
                            SharedPreferencesUtil.setParam("ticket", loginData.getTicket());
                            SharedPreferencesUtil.setParam("token", loginData.getToken());
                            if (employee != null) {
                                userInfo.setEmployee_name(employee.getName());
                                userInfo.setEmployee_nickname(employee.getNickname());
                                userInfo.setEmployee_age("" + employee.getAge());
                                userInfo.setEmployee_code(employee.getCode());
                                userInfo.setEmployee_gender(employee.getGender());
                                userInfo.setEmployee_role(employee.getRole());
                                userInfo.setEmployee_node_name(employee.getNode_name());
                                userInfo.setEmployee_node_code(employee.getNode_code());
                                userInfo.setEmployee_id("" + employee.getId());
                                userInfo.setEmployee_tel(loginData.getTelephone());

                                // Employee sign-ins also store an employee record; the other path
                                // marks the user with account type true, which checkAutoLogin
                                // later reads to pick the resume route.
                                if (isEmployeeLogin) {
                                    saveEmployeeLogin(userInfo, loginData);
                                } else {
                                    userInfo.setAccount_type(true);
                                }

                                // These writes store the new session and reset the token-expired
                                // flag before toMsgActivity leaves this screen.
                                SharedPreferencesUtil.setEmployee(account, password);
                                SharedPreferencesUtil.setParam("set.voice", true);
                                SharedPreferencesUtil.setParam("set.vibrate", true);
                                updateLoginParams(userInfo);
                                SharedPreferencesUtil.setParam("istoTokenOut", false);
                                SharedPreferencesUtil.setParam("nodeType", employee.getNodeType());
                                MobclickAgent.onProfileSignIn(userInfo.getEmployee_name());
                                SharedPreferencesUtil.setRecodeParam("alert_frequency", "");
                                closeLoadingDialog();
                                setBtnEnabled();
                                toMsgActivity();

                            }
                        }
                        // Covers a success code that carries no login data or no employee; the
                        // user stays on the form with an error message.
                        if (loginData == null || loginData.getEmployee() == null) {
                            showTip("[内部登录]服务端响应异常，登录失败");
                            closeLoadingDialog();
                        }

                    } else {//请求失败
                        // Shows the server's message under the form, counts the failure and, from
                        // the fourth, shows a new image captcha.
                        closeLoadingDialog();
                        tv_toast.setText(loginResponse.getMessage());
                        loginFailCount++;
                        if (loginFailCount > 3) {
                            ll_vccode.setVisibility(View.VISIBLE);
                            iv_vccode_right.setImageBitmap(CodeUtil.getInstance().getBitmap());
                            captchaCode = CodeUtil.getInstance().getCode();
                        }
                        setBtnEnabled();
                    }
                }
            }
        } catch (Exception e) {
            closeLoadingDialog();
            setBtnEnabled();
            e.printStackTrace();
            LogUtil.d(TAG, "exception = " + e.getMessage());
        }

    }

    /**
     * 员工登录：标记为内部账号并保存当前员工
     */
    public static void saveEmployeeLogin(UserInfo userInfo, LoginData loginData) {
        // The employee is used without a null check; handleLoginResult calls this method only
        // after confirming it is non-null.
        YTOEmployee employee = loginData.getEmployee();
        Employee mEmployee = new Employee();
        userInfo.setAccount_type(false);
        mEmployee.setAccount_type(false);
        // Posted before the record is written, with true as the event's value.
        EventBus.getDefault().post(new finnshActivityEvent(true));
        mEmployee.setIsUser(true);
        mEmployee.setEmployee_code(employee.getCode());
        mEmployee.setEmployee_name(employee.getName());
        mEmployee.setNodeType(employee.getNodeType());
        mEmployee.setNode_code(employee.getNode_code());
        mEmployee.setNode_name(employee.getNode_name());
        mEmployee.setCode(employee.getCode());
        mEmployee.setName(employee.getName());
        mEmployee.setToken(loginData.getToken());
        mEmployee.setTelephone(TextUtils.isEmpty(loginData.getTelephone()) ? "" : loginData.getTelephone());
        // Stored as JSON under "employee", the key saveDefaultEmployee reads to decide whether a
        // record already exists.
        SharedPreferencesUtil.setParam("employee", JsonUtil.toJson(mEmployee));
    }

    /**
     * Builds an employee record from the stored user only when none can be parsed from
     * preferences. Empty fields become "" and an empty id becomes 0; a non-numeric id throws
     * inside the try, so nothing is saved.
     */
    private void saveDefaultEmployee() {
        try {
            if (userInfo != null) {
                String mEmployeeString = (String) SharedPreferencesUtil.getParam("employee", "");
                Employee mEmployee = JsonUtil.fromJson(mEmployeeString, Employee.class);
                if (mEmployee == null) {
                    Employee employee = new Employee();
                    userInfo.setAccount_type(false);
                    employee.setAccount_type(false);
                    employee.setIsUser(true);
                    employee.setEmployee_code(TextUtils.isEmpty(userInfo.getEmployee_code()) ? "" : userInfo.getEmployee_code());
                    employee.setEmployee_name(TextUtils.isEmpty(userInfo.getEmployee_name()) ? "" : userInfo.getEmployee_name());
                    employee.setNode_code(TextUtils.isEmpty(userInfo.getEmployee_node_code()) ? "" : userInfo.getEmployee_node_code());
                    employee.setNode_name(TextUtils.isEmpty(userInfo.getEmployee_node_name()) ? "" : userInfo.getEmployee_node_name());
                    employee.setCode(TextUtils.isEmpty(userInfo.getEmployee_code()) ? "" : userInfo.getEmployee_code());
                    employee.setName(TextUtils.isEmpty(userInfo.getEmployee_name()) ? "" : userInfo.getEmployee_name());
                    employee.setTelephone(TextUtils.isEmpty(userInfo.getEmployee_tel()) ? "" : userInfo.getEmployee_tel());
                    employee.setId(TextUtils.isEmpty(userInfo.getEmployee_id()) ? 0 : Long.valueOf(userInfo.getEmployee_id()));
                    String token = (String) SharedPreferencesUtil.getParam("token", "");
                    if (!TextUtils.isEmpty(token)) {
                        employee.setToken(token);
                    }
                    SharedPreferencesUtil.setParam("employee", JsonUtil.toJson(employee));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initImmersionBar() {
        // Sets a transparent, full-screen status bar with dark icons. It is reapplied after each
        // splash dismissal and whenever the window leaves full-screen mode.
        ImmersionBar.with(this).statusBarDarkFont(true).fullScreen(true).autoDarkModeEnable(true).statusBarColor(R.color.transparent).init();
    }

    /**
     * Listener for the splash shown after a resumed menu load. Unlike the one in showSplashAd, its
     * dismissal leads on to the message screen.
     */
    public SplashView.OnSplashViewActionListener splashListener = new SplashView.OnSplashViewActionListener() {

        @Override
        public void onSplashImageClick(String actionUrl) {
            Log.d("SplashView", "img clicked. actionUrl: " + actionUrl);
            if (!TextUtils.isEmpty(actionUrl) && StringUtil.isHttpUrl(actionUrl)) {
                // The flag is set before opening the link, so onRestart continues to the message
                // screen when the user returns. Dismissing with false avoids a second move from
                // the dismiss handler.
                returnToMsgOnRestart = true;
                openUrl(actionUrl);
                if (!Utils.isDestroy(LoginActivity.this)) {
                    setBtnEnabled();
                    onSplashViewDismiss(false);
                }
            }
        }

        @Override
        public void onSplashViewDismiss(boolean initiative) {
            Log.d("SplashView", "dismissed, initiativeDismiss: " + initiative);
            if (!Utils.isDestroy(LoginActivity.this)) {
                initImmersionBar();
                // Moves on only when the splash closed by itself, reported as initiative true, and
                // the app is in front; otherwise onRestart or a later action must continue.
                if (AppUtil.isAppOnForeground(getApplicationContext())
                        && initiative) {
                    if (iv_launch != null) {
                        iv_launch.setVisibility(View.GONE);
                    }
                    toMsgActivity();
                }
            }
        }
    };

    /**
     * Splash for a launch with no stored user. Its dismissal only restores the status bar, because
     * the login form is still needed.
     */
    private void showSplashAd() {
        SplashView.OnSplashViewActionListener listener = new SplashView.OnSplashViewActionListener() {

            @Override
            public void onSplashImageClick(String imageUrl) {
                Log.d("SplashView", "img clicked. actionUrl: " + imageUrl);
                if (!TextUtils.isEmpty(imageUrl) && StringUtil.isHttpUrl(imageUrl)) {
                    openUrl(imageUrl);
                }
            }

            @Override
            public void onSplashViewDismiss(boolean initiativeDismiss) {
                Log.d("SplashView", "dismissed, initiativeDismiss: " + initiativeDismiss);
                if (initiativeDismiss) {
                    initImmersionBar();
                }
            }
        };
        // Example: with the default duration "3" and a non-empty image URL, showSplashView is
        // passed 3. An empty URL or a value such as "0" or "abc" drops full screen instead.
        if (!TextUtils.isEmpty(adImageUrl) && StringUtil.isNumeric(adDuration)
                && Integer.parseInt(adDuration) > 0) {
            SplashView.showSplashView(this, Integer.parseInt(adDuration), R.mipmap.launch, listener);
        } else {
            int fullscreen = android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().clearFlags(fullscreen);
            initImmersionBar();
        }
    }

    /**
     * Shown when the user asks for a code before ticking the agreement. Confirming ticks the box
     * and continues with the code request.
     */
    private void showPrivacyDialog() {
        ForegroundColorSpan span = new ForegroundColorSpan(YtoNimCache.getThemeColor());
        SpannableString builder = new SpannableString("请先阅读并同意网点管家《隐私条款》");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openPrivacyPolicy();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        // The message has 17 characters, and offsets 11 to 17, end exclusive, cover its last six:
        // the bracketed policy title. Only that part is tinted and clickable, and updateDrawState
        // removes its underline.
        builder.setSpan(clickableSpan, 11, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(span, 11, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        AlertDialogSimple dialogSimple = new AlertDialogSimple(mContext, "提示",
                "请先阅读并同意网点管家《隐私条款》", builder, "取消", "同意", new AlertDialogSimple.AlertDialogSimpleOnClickListener() {
            @Override
            public void onNegativeClick() {

            }

            @Override
            public void onPositiveClick() {
                cb_tips.setChecked(true);
                checkStewardSwitch();
            }
        });
        dialogSimple.setNeedDismiss(true);
        dialogSimple.show();

    }

    /**
     * Validates the captcha when required and then picks the login call: password mode uses
     * loginPresenter.loginWithPassword, the SMS form uses loginByPassword or loginBySms depending
     * on isSteward. The loading dialog is shown first, and closed again on a captcha mismatch.
     */
    private void submitLogin() {
        showLoadingDialog();
        if (loginFailCount > 3) {
            // Lowercases the typed text before the exact comparison with captchaCode. A mismatch
            // shows a new image and code, so every wrong entry replaces the old captcha.
            if (et_vccode.getText().toString().toLowerCase().equals(captchaCode)) {
                tv_toast.setText("");
                if (isPasswordMode) {
                    // Password sign-ins are flagged as employee logins, so handleLoginResult also
                    // stores an employee record for them.
                    isEmployeeLogin = true;
                    loginPresenter.loginWithPassword(account, password);
                } else {
                    if (isSteward) {
                        loginByPassword();
                    } else {
                        loginBySms();
                    }
                }

            } else {
                iv_vccode_right.setImageBitmap(CodeUtil.getInstance().getBitmap());
                captchaCode = CodeUtil.getInstance().getCode();
                tv_toast.setText("图片验证码输入错误");
                closeLoadingDialog();
            }
        } else {
            tv_toast.setText("");
            if (isPasswordMode) {
                isEmployeeLogin = true;
                loginPresenter.loginWithPassword(account, password);
            } else {
                if (isSteward) {
                    loginByPassword();
                } else {
                    loginBySms();
                }
            }
        }
    }

    private void openUrl(String actionUrl) {
        // Hands the link to whichever app handles ACTION_VIEW for it.
        Uri uri = Uri.parse(actionUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    /**
     * Clears the whole task and starts a fresh login screen without a page tag. It therefore loads
     * ads, and the back key kills the process.
     */
    public static void toLoginActivity(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Keeps the existing back stack. The tag decides in onViewCreated whether ads load and whether
     * the back row appears, and its presence stops onKeyDown from killing the process.
     */
    public static void toLoginActivity(Context context, String pageTag) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("pageTag", pageTag);
        context.startActivity(intent);
    }

    /**
     * 跳转到消息列表，获取新的H5JwtToken
     */
    private void toMsgActivity() {
        // The boolean from the callback is ignored: MsgActivity opens and this screen finishes
        // whether the H5 token fetch reported true or false.
        loginPresenter.getH5JwtToken(this, new LoginPresenter.JwtTokenI() {
            @Override
            public void JwtTokenCallback(boolean isConfig) {
                MsgActivity.toMsgActivity(mContext);
                setBtnEnabled();
                finish();
            }
        });
    }

    /**
     * Last step of the UniLogin path. It sends the employee code with the stored access token, and
     * the response comes back through onLogin.
     */
    private void loginWithAccessToken() {
        showLoadingDialog();
        String mToken = StewardUtil.getAccess_token();
        loginPresenter.login(account, mToken);
    }

    /**
     * 切换登录方式（短信和密码）
     */
    private void applyLoginMode() {
        // Errors from the view switch are only printed, so the screen keeps whatever layout it
        // had.
        try {
            if (isPasswordMode) {
                showPasswordLoginForm();
            } else {
                showSmsLoginForm();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches splash ad settings with Retrofit, then calls checkAutoLogin from both the response
     * and the failure callback, so a failed ad request still lets the login flow continue.
     */
    private void loadAdvertising() {
        showLoadingDialog();
        LogUtil.i(TAG, "updateAdvertising...");
        Call<PicInfoResponse> loadImage = NetWorkUtil.create(NetWorkUtil.HOST_IP_NEW, NetWorkInterface.class).getImage();
        if (loadImage != null) {
            loadImage.enqueue(new Callback<PicInfoResponse>() {
                @Override
                public void onResponse(Call<PicInfoResponse> call, Response<PicInfoResponse> response) {
                    closeLoadingDialog();
                    try {
                        PicInfoResponse result = response.body();
                        // Each missing level throws, and the catch below skips straight to
                        // checkAutoLogin with the ad fields left as they were.
                        Objects.requireNonNull(result, NetWorkUtil.HOST_IP_NEW + "/picturePath/getImage return null");
                        LogUtil.i(TAG, "updateAdvertising...onResponse>>>" + JsonUtil.toJson(result));
                        PicInfoResponse.DataBean data = result.getData();
                        Objects.requireNonNull(data, "data is null");
                        PicInfoResponse.DataBean.BdResponseBean bdResponse = data.getBdResponse();
                        Objects.requireNonNull(bdResponse, "bdResponse is null");
                        adImageUrl = bdResponse.getImageUrl();
                        adJumpUrl = bdResponse.getJumpUrl();
                        adSkipBar = bdResponse.getSkipBar();
                        adDuration = bdResponse.getTime();
                        // Example: an image URL ending in ".GIF" is lowercased first and counts as
                        // a GIF.
                        adIsGif = adImageUrl != null && adImageUrl.toLowerCase().endsWith("gif");
                        if (StringUtil.isNumeric(adDuration) && !TextUtils.isEmpty(adImageUrl) && Integer.parseInt(adDuration) > 0) {
                            // Passes the new settings to SplashView ahead of time, only when they
                            // would pass the same show check used in showSplashAd and getMenuData.
                            SplashView.updateSplashData(LoginActivity.this, adImageUrl, adJumpUrl, adIsGif, adSkipBar, adDuration); //开始加载广告资源
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    checkAutoLogin();
                }

                @Override
                public void onFailure(Call<PicInfoResponse> call, Throwable t) {
                    closeLoadingDialog();
                    LogUtil.e(TAG, "updateAdvertising...onFailure>>>" + t.getMessage());
                    checkAutoLogin();
                }
            });
        }
    }

    /**
     * Runs after any of the four fields changes and keeps the cached values and both buttons in
     * step with the input. The account is trimmed; the password is not.
     */
    @OnTextChanged(value = {R.id.et_account, R.id.et_password, R.id.et_mobile, R.id.et_verification_code},
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable editable) {
        try {
            account = etAccount.getText().toString().trim();
            if (isPasswordMode) {
                password = etPassword.getText().toString();
                if (StringUtil.isStringValid(password)
                        && StringUtil.isStringValid(account)
                        && cb_tips.isChecked()
                ) {
                    login_btn.setAlpha(1f);
                    login_btn.setEnabled(true);
                } else {
                    login_btn.setAlpha(0.5f);
                    login_btn.setEnabled(false);
                }
            } else {
                mobile = etMobile.getText().toString().trim();
                smsCode = etVerificationCode.getText().toString().trim();
                String getCodeTitle = tv_get_code.getText().toString();
                // The get-code button also stays disabled while the countdown text is showing, so
                // typing cannot re-enable it in the middle of a countdown.
                if (!StringUtil.isStringValid(mobile)
                        || !"获取验证码".equals(getCodeTitle)) {
                    tv_get_code.setEnabled(false);
                } else {
                    tv_get_code.setEnabled(true);
                }
                // The login button needs mobile, code and employee code all non-empty plus the
                // agreement ticked, the same rule onAgreementCheckedChanged applies.
                if (StringUtil.isStringValid(mobile)
                        && StringUtil.isStringValid(smsCode)
                        && StringUtil.isStringValid(account)
                        && cb_tips.isChecked()) {
                    login_btn.setAlpha(1f);
                    login_btn.setEnabled(true);
                } else {
                    login_btn.setAlpha(0.5f);
                    login_btn.setEnabled(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Handles the menu loaded for a resumed session. A parsed package with at least one content
     * entry is saved, the token-expired flag is cleared, and the flow continues; a null or empty
     * package leaves the user on the form with a no-permission message.
     */
    @Override
    public void getMenuData(String response) {
        CommonUtil.getInstance().setmCommonBean();
        ToolPackage toolPackage = JsonUtil.fromJson(response, ToolPackage.class);
        SharedPreferencesUtil.setParam("FinanceMonitor", "");
        SharedPreferencesUtil.setParam("OvertimeWarn", "");
        if (toolPackage != null) {
            if (toolPackage.getContent() != null && toolPackage.getContent().size() != 0) {
                loginPresenter.saveItemData(toolPackage);
                SharedPreferencesUtil.setParam("istoTokenOut", Boolean.FALSE);
                closeLoadingDialog();
                // With an ad configured, the splash listener decides when to continue to the
                // message screen; without one the move happens at once.
                if (!TextUtils.isEmpty(adImageUrl) && StringUtil.isNumeric(adDuration)
                        && Integer.parseInt(adDuration) > 0) {
                    SplashView.showSplashView(this, Integer.parseInt(adDuration), R.mipmap.launch, splashListener);
                } else {
                    int fullscreen = android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    getWindow().clearFlags(fullscreen);
                    initImmersionBar();
                    toMsgActivity();
                }
            } else {
                showTip("[内部权限]对不起，您暂无登录权限；如需开通，可联系所在网点经理在网点管家中开通！");
                closeLoadingDialog();
            }
        } else {
            showTip("[内部权限]对不起，您暂无登录权限；如需开通，可联系所在网点经理在网点管家中开通！");
            closeLoadingDialog();
        }
    }

    @Override
    public void onGetCheckCode(GetCodeResponse response) {

    }

    @Override
    public void onGetCheckCodeSteward(GetCodeResponse response) {
        // Status 0 is success and starts the same countdown as the UniLogin code path. Any other
        // status shows the server message, or a default text when it is empty.
        if (response.getStatus() == 0) {
            ToastUtil.showToastCenterDebounce(this, "获取短信验证码成功，注意查收短信！");
            tv_get_code.setEnabled(false);
            countDownTimer.start();
        } else {
            if (!TextUtils.isEmpty(response.getMessage())) {
                showTip("[" + "内部短信" + "]" + response.getMessage());
            } else {
                showTip("[" + "内部短信" + "]获取验证码失败，请重新获取！");
            }

        }
    }

    @Override
    public void loadFailure(String errorMsg) {
        super.loadFailure(errorMsg);
        closeLoadingDialog();
        setBtnEnabled();
        try {
            if (iv_launch != null) {
                iv_launch.setVisibility(View.GONE);
            }
            if (null != errorMsg) {
                // A message containing this token-expiry text gets a confirm-only dialog that
                // cannot be dismissed by touching outside. Confirming signs out of messaging, push
                // and analytics and wipes local data.
                if (StringUtil.isStringValid(errorMsg) && errorMsg.contains("token过期")) {
                    errorDialog = new AlertDialogSimple(LoginActivity.this, "提示", errorMsg, "", "确认", new AlertDialogSimple.AlertDialogSimpleOnClickListener() {
                        @Override
                        public void onNegativeClick() {
                            errorDialog.dismiss();
                        }

                        @Override
                        public void onPositiveClick() {
                            try {
                                errorDialog.dismiss();
                                YtoNimSDK.logout();
                                //设置停止推送
                                Push.getInstance(LoginActivity.this).pause();
                                //设置解绑账号
                                Push.getInstance(LoginActivity.this).unregister();
                                ShortcutBadger.removeCount(AppUtil.getInstance());
                                MobclickAgent.onProfileSignOff();
                                // Read before cleanAll, because cleanAll removes it and the chat
                                // service check below needs the old value.
                                String messageType = (String) SharedPreferencesUtil.getParam("EmployeeStatus", "disconnect");
                                SharedPreferencesUtil.cleanAll();
                                SharedPreferencesUtil.setParam("empAlipayInfo", "");
                                SharedPreferencesUtil.setParam("istoTokenOut", true);
                                FloatingView.get().remove();
                                // Only a status other than the default "disconnect" stops the chat
                                // service.
                                if (!messageType.equals("disconnect")) {
                                    ChattingService.stopChatingService(mContext);
                                }
                                //清空离线数据
                                subscriberOpenEntityHelper.deleteAll();
                                //清空离线消息
                                messageEntityHelper.deleteAll();

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    errorDialog.setCanceledOnTouchOutside(false);
                    errorDialog.show();
                    return;
                }
                // Messages that NetWorkUtil identifies as HTTP 401 are not shown as a tip.
                if (!NetWorkUtil.isHttp401(errorMsg)) {
                    showTip(errorMsg);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBeforeViewCreated(Bundle savedInstanceState) {
        // Requesting the no-title feature has to happen before the content view is set, which is
        // why it is done in this hook and not in onViewCreated.
        super.onBeforeViewCreated(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题
    }

    @OnClick({R.id.ll_back, R.id.tv_phonenumber_right, R.id.iv_vccode_right, R.id.btn_login})
    public void onClick(View view) {
        // The get-code and login buttons both require the agreement. The get-code button opens the
        // privacy dialog, which can tick it, while the login button only shows a toast.
        switch (view.getId()) {
            case R.id.ll_back: // 返回键
                finish();
                break;
            case R.id.iv_vccode_right: // 重新获取图片验证码
                iv_vccode_right.setImageBitmap(CodeUtil.getInstance().getBitmap());
                // Each tap shows a new image and replaces the expected code with it.
                captchaCode = CodeUtil.getInstance().getCode();
                break;
            case R.id.tv_phonenumber_right: // 获取手机验证码
                if (!cb_tips.isChecked()) {
                    showPrivacyDialog();
                } else {
                    checkStewardSwitch();
                }
                break;
            case R.id.btn_login: // 登录
                if (!cb_tips.isChecked()) {
                    ToastUtil.showToast(LoginActivity.this, "请勾选隐私条款");
                } else {
                    submitLogin();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The fingerprint dialog is dismissed before the superclass teardown.
        FingerUtil.dismissFingerDialog();
        super.onDestroy();
        // Releases everything that could call back into this destroyed screen: the subscription,
        // the countdown, the presenter's subscriptions and the EventBus registration made in
        // onViewCreated.
        if (null != subscription && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        closeLoadingDialog();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (loginPresenter != null)
            loginPresenter.unsubscribe();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtil.e(TAG, "keyCode>>>" + keyCode + " event>>>" + event);
        Intent intent = getIntent();
        // Without a page tag, the back key stops the chat service and kills the process, so
        // super.onKeyDown is never reached. Screens opened with a tag get normal back handling.
        if (null == intent || null == intent.getStringExtra("pageTag")) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                //退出
                ChattingService.stopChatingService(mContext);
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onLogin(String response) {
        closeLoadingDialog();
        setBtnEnabled();
        handleLoginResult(response);
    }

    /**
     * 员工登录接口回调
     */
    @Override
    public void onLoginSteward(String response) {
        // Presenter-side login results always count as employee logins, so handleLoginResult
        // stores an employee record for them.
        isEmployeeLogin = true;
        closeLoadingDialog();
        setBtnEnabled();
        handleLoginResult(response);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Walks the results and reruns the first action whose request code matches a granted
        // entry, then stops. A single granted entry is enough to retry.
        boolean showSettingTip = false;
        for (int i = 0; i < grantResults.length; i++) {
            // Example: two permissions for the SMS login, the first permanently denied and the
            // second granted. The first entry sets showSettingTip, the second calls loginBySms and
            // breaks, and the settings tip is still shown.
            if (requestCode == PERMISSION_REQUEST_SMS_LOGIN && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                loginBySms();
                break;
            }
            if (requestCode == PERMISSION_REQUEST_PASSWORD_LOGIN && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                loginByPassword();
                break;
            }
            if (requestCode == PERMISSION_REQUEST_SMS_CODE && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                requestSmsCode();
                break;
            }
            if (requestCode == PERMISSION_REQUEST_CHECK_CODE && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                requestCheckCode();
                break;
            }
            //被拒绝且不再询问时，提示去设置页开启
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED && !shouldShowRequestPermissionRationale(permissions[i])) {
                showSettingTip = true;
            }
        }
        // Appears only when some entry was denied with "don't ask again", pointing the user to the
        // app settings.
        if (showSettingTip) {
            MPermission.getInstance(this).showDialogTipUserGoToAppSettting(permissions);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onStart() {
        // Each time the screen starts it clears the messaging account and the cached tokens, so no
        // previous session's credentials are used while logged out.
        try {
            NimUIKit.setAccount("");
            SharedPreferencesUtil.setParam("NeteaseAccount", "");
            SharedPreferencesUtil.setParam("NeteaseToken", "");
            SharedPreferencesUtil.setParam("h5JwtToken", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStart();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        initAgreementViews();
        initClickListeners();
        initImmersionBar();
        AppUtil.getDeviceId(this);
        loginPresenter = new LoginPresenter();
        loginPresenter.attachView(this);
        stewardLoginPresenter = new StewardLoginPresenter();
        stewardLoginPresenter.attachView(this);
        // Guarded so that returning through this hook on the same instance does not register
        // twice; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //未登录时，先清空该字段，等待下一次刷新
        CommonUtil.getInstance().setmH5JwtTokenResponse(null);
        Intent intent = getIntent();
        if (null != intent) {
            pageTag = intent.getStringExtra("pageTag");
            if (!TextUtils.isEmpty(pageTag)) {
                // These two tags mean a switch of account from inside the app, so ads and
                // auto-login are skipped and only the form is prepared. "JiuZhou" also hides the
                // back row and pre-fills the old employee code.
                if (pageTag.equals("Switch") || pageTag.equals("JiuZhou")) {
                    //切换登录,拉取广告接口关闭
                    if (iv_launch != null) {
                        iv_launch.setVisibility(View.GONE);
                    }
                    isPasswordMode = !LocalConfigUtils.isPhoneLogin(this);
                    applyLoginMode();
                    try {
                        if (pageTag.equals("JiuZhou")) {
                            llBack.setVisibility(View.GONE);
                            //自动带入旧账号
                            String employeeCode = intent.getStringExtra("mEmployee_code");
                            if (!TextUtils.isEmpty(employeeCode)) {
                                etAccount.setText(employeeCode);
                            }
                        } else {
                            llBack.setVisibility(View.VISIBLE);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    // Any other tag, a missing tag or a missing intent starts the normal launch:
                    // ads, then checkAutoLogin.
                    loadAdvertising();
                    llBack.setVisibility(View.GONE);
                }
            } else {
                loadAdvertising();
                llBack.setVisibility(View.GONE);
            }
        } else {
            loadAdvertising();
            llBack.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // The flag is cleared before continuing, so a later restart does not open the message
        // screen again.
        if (returnToMsgOnRestart) {//广告跳转返回
            returnToMsgOnRestart = false;
            toMsgActivity();
        }
    }

    /**
     * Only ever enables the button. It does so when it is disabled, either the SMS trio or the
     * password pair is non-empty, and the agreement is ticked. Example: account and password
     * filled with the box unticked leaves it disabled.
     */
    public void setBtnEnabled() {
        if (login_btn != null) {
            // The two field sets are checked regardless of the current mode, so leftover values
            // from the other form also count.
            if (!login_btn.isEnabled() &&
                    ((!TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(smsCode) && !TextUtils.isEmpty(account)) ||
                            ((!TextUtils.isEmpty(password) && !TextUtils.isEmpty(account))))) {
                if (cb_tips.isChecked()) {
                    login_btn.setAlpha(1f);
                    login_btn.setEnabled(true);
                }
            }
        }
    }

    /**
     * Shows a face failure message that can only be closed with its button. Confirm either resets
     * the SMS code input or retries the face check, depending on faceResultState.
     */
    public void showFaceFailDialog(String stringmsg, boolean isRefresh) {
        // Any dialog still showing is dismissed first, so only one face failure dialog is on
        // screen at a time.
        if (faceFailDialog != null && faceFailDialog.isShowing()) {
            faceFailDialog.dismiss();
            faceFailDialog = null;
        }
        faceFailDialog = new AlertDialogSimple(LoginActivity.this, "提示", stringmsg, null, "确认", new AlertDialogSimple.AlertDialogSimpleOnClickListener() {
            @Override
            public void onNegativeClick() {
                faceFailDialog.dismiss();
            }

            @Override
            public void onPositiveClick() {
                faceFailDialog.dismiss();

                // State 0, the retry limit reached or a non-retryable error, clears the code field
                // and stops the countdown so the user can request a new code and sign in again.
                if (faceResultState == 0) {
                    //人脸登录失败，重新登录
                    etVerificationCode.setText("");
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        tv_get_code.setEnabled(true);
                        tv_get_code.setText("获取验证码");
                    }
                } else if (faceResultState == 2) {
                    //人脸验证失败，重新验证
                    if (isRefresh) {
                        refreshToken2();
                    } else {
                        verifyFaceWithToken(accessToken);
                    }
                }
            }
        });
        // Both settings are false, so neither back nor an outside touch can skip the choice the
        // confirm button makes.
        faceFailDialog.setCanceledOnTouchOutside(false);
        faceFailDialog.setCancelable(false);
        faceFailDialog.show();
    }

}
