/*
 * Shows a confirm-or-reject page for a scanned QR login request and drives it to a result.
 * onViewCreated starts a 60-second countdown and reads the scanned JSON, and initQrLogin extracts
 * the client and code ids and registers the scan with UniLogin, enabling the buttons only when
 * that succeeds. Confirming refreshes the unified token and then approves the scan with the new
 * access token. Rejecting, a scan failure or the countdown running out each end in a dialog, a tip
 * or finish. The timer and the single alertDialog field are shared state that onDestroy releases.
 */
package com.talnelin.steward.mvp.view.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.steward.R;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.bean.LoginQrData;
import com.talnelin.steward.login.UniLogin;
import com.talnelin.steward.login.api.RefreshTokenCallback;
import com.talnelin.steward.login.api.ScanCodeLoginCallBack;
import com.talnelin.steward.login.util.StewardUtil;
import com.talnelin.steward.mvp.view.activity.dialog.TokenOutSwitchActivity;
import com.talnelin.steward.mvp.view.base.BaseActivity;
import com.talnelin.steward.mvp.view.widget.dialog.AlertDialogSimple;
import com.talnelin.steward.util.AesUtils;
import com.talnelin.steward.util.SharedPreferencesUtil;

/**
 * 扫码授权确认页
 */
public class LoginAuthorizeActivity extends BaseActivity {
    private static final String TAG = LoginAuthorizeActivity.class.getSimpleName();

    @BindView(R.id.tv_time)
    public TextView tv_time;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.ll_jump)
    public LinearLayout ll_jump;
    @BindView(R.id.btn_confirm)
    public Button btn_confirm;
    @BindView(R.id.btn_negative)
    public Button btn_negative;
    @BindView(R.id.rl_time)
    public RelativeLayout rl_time;

    /**
     * Raw QR payload from the "text" extra. initQrLogin fills pcClientId and qrCodeId from it, and
     * they stay null if parsing fails, which blocks the scan request.
     */
    private String qrJson;
    private String pcClientId, qrCodeId;
    /**
     * At most one dialog is kept here: showFaceFailDialog dismisses the old one before creating
     * another, and onDestroy dismisses it so it does not outlive the window.
     */
    private AlertDialogSimple alertDialog;

    @Override
    public int getLayout() {
        return R.layout.activity_login_authorize;
    }

    @Override
    public boolean isSoftInputWithVoiceBtn() {
        return false;
    }


    @Override
    public void onDestroy() {
        // Cancelling first stops a pending onTick or onFinish from touching views or calling
        // finish after the page is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }

        super.onDestroy();
    }


    /**
     * Counts down the 60 seconds the scanned code is usable, ticking once a second. When it runs
     * out, both buttons are disabled and the page closes, so an expired code cannot be confirmed.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 42500 ms left shows "42".
            tv_time.setText(millisUntilFinished / 1000 + "");
        }

        @Override
        public void onFinish() {
            showTip("二维码已过期，请重新扫码授权!");
            btn_confirm.setEnabled(false);
            btn_negative.setEnabled(false);
            finish();
        }
    };

    /**
     * The extra key "text" must match the key read in onViewCreated.
     */
    public static void startActivity(Activity context, String text) {
        Intent intent = new Intent(context, LoginAuthorizeActivity.class);
        intent.putExtra("text", text);
        context.startActivity(intent);
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        tv_title.setText("应用授权");
        tv_name.setText("应用授权");
        ll_jump.setVisibility(View.GONE);
        // The timer starts before the scan request, so the window also covers the wait behind the
        // loading dialog.
        countDownTimer.start();
        qrJson = getIntent().getStringExtra("text");
        initQrLogin();
    }

    @OnClick(R.id.btn_confirm)
    public void confirmClick() {
        authorize();
    }

    @OnClick(R.id.ll_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.btn_negative)
    public void negativeClick() {
        showFaceFailDialog("确认要拒绝吗？", false);
    }

    /**
     * 授权操作
     */
    private void authorize() {
        showLoadingDialog();
        UniLogin.getInstance().refreshToken(new RefreshTokenCallback() {
            @Override
            public void onSuccess(String s) {
                // The access token is derived from the refreshed token string handed to onSuccess,
                // so approval always uses a freshly refreshed credential.
                UniLogin.getInstance().scanQRCodeLogin(pcClientId, qrCodeId, StewardUtil.getAccess_tokenNew(s), new ScanCodeLoginCallBack() {
                    @Override
                    public void Error(int errorCode, String msg) {
                        closeLoadingDialog();
                        // A 401 means the login expired: the flag is stored and the token-out
                        // screen opens. The "[扫码登录]" prefix is added only when msg is non-empty;
                        // otherwise an empty message is passed.
                        if (errorCode == 401) {
                            //登录过期
                            SharedPreferencesUtil.setParam("istoTokenOut", true);
                            TokenOutSwitchActivity.toTokenOutOfDateActivity(LoginAuthorizeActivity.this, TextUtils.isEmpty(msg) ? "" : "[扫码登录]" + msg, true);
                        } else {
                            if (StringUtil.isStringValid(msg)) {
                                showTip(msg);
                            } else {
                                showTip("授权失败，请稍后再试！");
                            }
                        }
                    }

                    @Override
                    public void Success(String msg) {
                        closeLoadingDialog();
                        ToastUtil.showToastCenterDebounce(LoginAuthorizeActivity.this, "授权成功");
                        finish();
                    }
                });
            }

            @Override
            public void onError(int i, String s) {
                closeLoadingDialog();
                // The refresh treats both 401 and -40001 as an expired login. Any other code shows
                // the message with a refresh prefix.
                if (i == 401 || i == -40001) {
                    //登录过期
                    SharedPreferencesUtil.setParam("istoTokenOut", true);
                    TokenOutSwitchActivity.toTokenOutOfDateActivity(LoginAuthorizeActivity.this, TextUtils.isEmpty(s) ? "" : "[刷新]" + s, true);
                } else {
                    showTip("[刷新]" + s);
                }
            }
        },false);
    }

    @Override
    public void loadFailure(String error) {
        super.loadFailure(error);
        closeLoadingDialog();
        // A 401 error gets no tip here; only other errors are shown.
        if (!NetWorkUtil.isHttp401(error)) {
            showTip(error);
        }
    }

    private void initQrLogin() {
        try {
            // info is decrypted with auth as the key to get the client id, and auth itself doubles
            // as the code id. If parsing or decryption throws, the ids may stay null, and the else
            // branch below shows the failure dialog.
            LoginQrData loginQrData = JsonUtil.fromJson(qrJson, LoginQrData.class);
            if (loginQrData != null) {
                if (loginQrData.getInfo() != null && loginQrData.getAuth() != null) {
                    pcClientId = AesUtils.decrypt(loginQrData.getInfo(), loginQrData.getAuth());
                }
                if (loginQrData.getAuth() != null) {
                    qrCodeId = loginQrData.getAuth();
                }
            }
        } catch (Exception e) {
        }
        Log.i("qrauth", "pcClientId::" + pcClientId);
        // The code id is only logged as present or null, never its value.
        Log.i("qrauth", "qrCodeId::" + (qrCodeId != null ? "***" : null));
        if (StringUtil.isStringValid(pcClientId) && StringUtil.isStringValid(qrCodeId)) {
            // Buttons stay disabled until the server accepts the scan, so the user cannot confirm
            // a code that was never registered.
            btn_confirm.setEnabled(false);
            btn_negative.setEnabled(false);
            showLoadingDialog();
            UniLogin.getInstance().scanQRCode(pcClientId, qrCodeId, new ScanCodeLoginCallBack() {
                @Override
                public void Error(int errorCode, String msg) {
                    // On scan failure the countdown is stopped and hidden because the code can no
                    // longer be confirmed. The rescan variant of the dialog closes the page on
                    // confirm.
                    try {
                        btn_confirm.setEnabled(false);
                        btn_negative.setEnabled(false);
                        closeLoadingDialog();
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        rl_time.setVisibility(View.INVISIBLE);
                        if (StringUtil.isStringValid(msg)) {
                            showFaceFailDialog(msg, true);
                        } else {
                            showFaceFailDialog("扫码失败！", true);
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void Success(String msg) {
                    // This is the only place the buttons are enabled and the countdown area is
                    // shown.
                    btn_confirm.setEnabled(true);
                    btn_negative.setEnabled(true);
                    closeLoadingDialog();
                    onEvent(LoginAuthorizeActivity.this, "QRLogin");
                    rl_time.setVisibility(View.VISIBLE);
                    ToastUtil.showToast(LoginAuthorizeActivity.this, "扫码成功，等待授权！");
                }
            });
        } else {
            showFaceFailDialog("扫码失败！", true);
        }
    }

    /**
     * With addmsg true, a rescan line is appended and null is passed as the negative label,
     * leaving only the confirm button, which finishes the page. With false, as from the reject
     * button, cancel just dismisses and confirm finishes.
     */
    public void showFaceFailDialog(String content, boolean addmsg) {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
            alertDialog = null;
        }
        if (addmsg) {
            content += "\n请重新扫描";
        }
        alertDialog = new AlertDialogSimple(this,
                "提示",
                content, addmsg ? null : "取消", "确认",
                new AlertDialogSimple.AlertDialogSimpleOnClickListener() {
                    @Override
                    public void onPositiveClick() {
                        alertDialog.dismiss();
                        finish();
                    }

                    @Override
                    public void onNegativeClick() {
                        alertDialog.dismiss();
                    }
                });
        // Outside taps cannot close the dialog, so the user must pick a button.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();

    }
}
