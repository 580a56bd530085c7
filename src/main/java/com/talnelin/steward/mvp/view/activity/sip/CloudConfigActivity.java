/*
 * Shows a form for the SIP account settings (address, port, seat number, secret and field),
 * prefilled from the config held by SipConnectManager, and enables saving only while the edited
 * values pass SipConfig.isValue. Saving needs the token read in onResume; it shows a loading
 * dialog and asks the manager to update and log in, and the result comes back through the listener
 * registered in onCreate. On success that listener saves the config locally and uploads it as
 * JSON, then either opens CloudCallActivity or shows the server's message. On failure it shows a
 * toast, and a "403 Forbidden" message also refreshes the local config and deletes the server
 * config through SipUtil. onDestroy drops the upload subscription and the handler, then clears the
 * manager.
 */
package com.talnelin.steward.mvp.view.activity.sip;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.net.util.Utils;
import com.talnelin.steward.App;
import com.talnelin.steward.R;
import com.talnelin.steward.data.api.NetWorkInterface;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.http.response.StewardResponse;
import com.talnelin.steward.mvp.view.activity.dialog.TokenOutOfDateActivity;
import com.talnelin.steward.mvp.view.base.BaseActivity;
import com.talnelin.steward.mvp.view.widget.LoadingDialog;
import com.talnelin.steward.mvp.view.widget.dialog.AlertDialogSimple;
import com.talnelin.steward.util.SharedPreferencesUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.Subscription;
import rx.schedulers.Schedulers;

import sipmanager.SipConfig;
import sipmanager.SipConnectManager;
import sipmanager.SipDialListener;

/**
 * sip账号配置设置页
 */
public class CloudConfigActivity extends BaseActivity implements TextWatcher {
    private static final String TAG = "CloudConfigActivity";
    @BindView(R.id.et_config_agent_ip)
    public EditText et_agent_ip;
    @BindView(R.id.et_config_port)
    public EditText et_config_port;
    @BindView(R.id.et_config_agent_code)
    public EditText et_agent_code;
    @BindView(R.id.et_config_pwd)
    public EditText et_config_pwd;
    @BindView(R.id.et_config_field)
    public EditText field;
    @BindView(R.id.tv_config_save)
    public Button textBt;

    @BindView(R.id.tv_quit)
    public Button tv_quit;
    /**
     * Created during construction on the main thread, so posted work runs on the UI thread.
     * onDestroy sets it to null, which is why every callback checks getHandler for null before
     * posting.
     */
    private Handler handler = new Handler();
    /**
     * Re-read from preferences on each onResume; connectSip refuses to log in while it is empty.
     */
    private String token;
    private AlertDialogSimple exitDialog;
    /**
     * Kept so onDestroy can cancel the upload that starts after a successful login.
     */
    private Subscription configSubscription;

    //对应介面上需要配置的sip信息
    public SipConfig sipConfig = new SipConfig();

    /**
     * Taken from the "isStartCloudCallActivity" extra, default true; when false, a successful save
     * finishes without opening CloudCallActivity.
     */
    private boolean startCloudCall = true;

    @Override
    public int getLayout() {
        return R.layout.activity_cloud_config;
    }

    /**
     * Listeners are attached before the setText calls, so each setText fires afterTextChanged.
     * Early calls see blanks in the fields not yet filled, but after the last one sipConfig
     * mirrors the stored config and the save button state matches it. The quit button shows only
     * when the stored config already passes isValue.
     */
    private void initFields() {
        et_config_pwd.addTextChangedListener(this);
        et_config_port.addTextChangedListener(this);
        et_agent_ip.addTextChangedListener(this);
        et_agent_code.addTextChangedListener(this);
        field.addTextChangedListener(this);

        et_config_pwd.setText(SipConnectManager.getInstance(this).getConfig().getSecret());
        et_config_port.setText(SipConnectManager.getInstance(this).getConfig().getPort());
        et_agent_ip.setText(SipConnectManager.getInstance(this).getConfig().getIpAddress());
        et_agent_code.setText(SipConnectManager.getInstance(this).getConfig().getSeatNo());
        field.setText(SipConnectManager.getInstance(this).getConfig().getField());

        if (SipConnectManager.getInstance(this).getConfig().isValue()) {
            tv_quit.setVisibility(View.VISIBLE);
        } else {
            tv_quit.setVisibility(View.GONE);
        }
    }


    /**
     * Only the three bound views are routed here by the binding; any other id throws
     * IllegalStateException.
     */
    @OnClick({R.id.tv_quit, R.id.ll_back, R.id.tv_config_save})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_config_save://连接
                connectSip();
                break;
            case R.id.tv_quit://退出
                showExitDialog();
                break;
            case R.id.ll_back://返回
                finish();
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + v.getId());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    /**
     * Ignores which field changed and rebuilds all five values from the fields, trimmed, so a port
     * typed as " 5060 " is stored as "5060". The save button follows isValue after every edit.
     */
    @Override
    public void afterTextChanged(Editable s) {
        sipConfig.setField(field.getText().toString().trim());
        sipConfig.setIpAddress(et_agent_ip.getText().toString().trim());
        sipConfig.setSeatNo(et_agent_code.getText().toString().trim());
        sipConfig.setPort(et_config_port.getText().toString().trim());
        sipConfig.setSecret(et_config_pwd.getText().toString().trim());

        if (sipConfig.isValue()) {
            textBt.setEnabled(true);
        } else {
            textBt.setEnabled(false);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before initFields so the flag is set before any connect can finish.
        startCloudCall = getIntent().getBooleanExtra("isStartCloudCallActivity", true);
        initFields();
        // Registers the login callback once; every later connectSip reports back through it.
        setSipListener();
    }

    @Override
    public void onDestroy() {
        // Cancelling stops the upload result from reaching a destroyed activity.
        if (configSubscription != null) {
            configSubscription.unsubscribe();
            configSubscription = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            // With the handler gone, callbacks that arrive later see null and skip their toasts.
            handler = null;
        }
        SipConnectManager.getInstance(this).clear();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Picks up any token stored while the activity was in the background.
        token = (String) SharedPreferencesUtil.getParam("token", "");
    }

    /**
     * Builds the dialog once and reuses it, and shows it only if it is not already showing, so
     * repeated saves do not stack dialogs. The back key can cancel it, but a touch outside cannot.
     */
    @Override
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(this)
                    .setMessage("连接中...")
                    .setCancelable(true)
                    .setCancelOutside(false)
                    .create();
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * 连接sip
     */
    private void connectSip() {
        // Without a token the server upload could not be authorised, so no dialog is shown and no
        // login is attempted.
        if (TextUtils.isEmpty(token)) {
            ToastUtil.showToast(CloudConfigActivity.this, "TOKEN获取失败");
            return;
        }
        showLoadingDialog();
        // The outcome arrives asynchronously in onConnectSucceed, which closes the loading dialog.
        SipConnectManager.getInstance(this).updateAndLogin(sipConfig);
    }

    /**
     * sip监听方法
     */
    private void setSipListener() {
        SipConnectManager.getInstance(this).setListener(new SipDialListener() {
            @Override
            public void onConnectSucceed(boolean succeed, String msg) {
                // Closed first so the dialog goes away on both success and failure.
                closeLoadingDialog();
                if (succeed) {
                    // Stores the employee code under the "SIP_CONFIG" key.
                    SharedPreferencesUtil.setParam("SIP_CONFIG", App.getUserInfo().getEmployee_code());
                    SipConnectManager.getInstance(CloudConfigActivity.this).saveConfig(sipConfig);
                    String json = new Gson().toJson(sipConfig);
                    // Sends the config as JSON with the current token; the request runs on the io
                    // scheduler and its result is delivered on the main thread.
                    configSubscription = NetWorkUtil.create(NetWorkUtil.HOST_IP, NetWorkInterface.class).cloudCallInsertUpdate(getToken(CloudConfigActivity.this), Utils.createJson(json))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseSubscriber<StewardResponse<SipConfig>>(){

                                @Override
                                public void onNext(final StewardResponse<SipConfig> sipConfigStewardResponse) {
                                    // A non-zero status means the server refused the save, so its
                                    // message is shown and the activity stays open. A null
                                    // response falls to the else branch just like status 0.
                                    if (sipConfigStewardResponse != null && sipConfigStewardResponse.getStatus() != 0) {
                                        if (CloudConfigActivity.getHandler(CloudConfigActivity.this) != null) {
                                            CloudConfigActivity.getHandler(CloudConfigActivity.this).post(() -> showResponseMessage(sipConfigStewardResponse));
                                        }
                                    } else {
                                        // Opens the call screen only when the config is valid and
                                        // startCloudCall is set; the activity finishes in either
                                        // case.
                                        if (null != sipConfig && sipConfig.isValue() && isStartCloudCall(CloudConfigActivity.this)) {
                                            startActivity(new Intent(CloudConfigActivity.this, CloudCallActivity.class));
                                        }
                                        finish();
                                    }
                                }

                                @Override
                                public void onError(com.talnelin.net.exception.Throwable e) {
                                    // A 401 code opens the token-expired screen; any other error
                                    // only shows a toast.
                                    if (e.getCode() == 401) {
                                        TokenOutOfDateActivity.toTokenOutOfDateActivity(CloudConfigActivity.this);
                                    } else {
                                        if (CloudConfigActivity.getHandler(CloudConfigActivity.this) != null) {
                                            CloudConfigActivity.getHandler(CloudConfigActivity.this).post(() -> showSaveFailed());
                                        }
                                    }
                                }

                                private void showSaveFailed() {
                                    ToastUtil.showToastLonger(CloudConfigActivity.this, "保存失败，请稍后重试");
                                }

                                private void showResponseMessage(final StewardResponse sipConfigStewardResponse) {
                                    ToastUtil.showToastLonger(CloudConfigActivity.this, sipConfigStewardResponse.getMessage());
                                }
                            });

                } else {

                    // Passing false to cloudCallDel keeps this activity open once the server
                    // config has been deleted and re-queried. The connect-failure toast below
                    // still shows.
                    if (SipUtil.is403Forbidden(msg)) {
                        SipConnectManager.getInstance(CloudConfigActivity.this).UpdateConfigLocal();
                        SipUtil.cloudCallDel(CloudConfigActivity.this, false, getToken(CloudConfigActivity.this), getHandler(CloudConfigActivity.this));
                    }

                    if (getHandler(CloudConfigActivity.this) != null) {
                        getHandler(CloudConfigActivity.this).post(() -> showConnectFailed());
                    }
                }
            }

            @Override
            public void onHungUp() {

            }

            private void showConnectFailed() {
                ToastUtil.showToast(CloudConfigActivity.this, getString(R.string.Cloud_fail_tips));
            }
        });
    }

    /**
     * Confirming calls cloudCallDel with true, so after the delete and the follow-up query
     * succeed, this activity finishes.
     */
    private void showExitDialog() {
        exitDialog = new AlertDialogSimple(mContext
                , "是否退出云呼并且清空配置？"
                , "取消"
                , "确定", new AlertDialogSimple.AlertDialogSimpleOnClickListener() {
            @Override
            public void onNegativeClick() {
                getExitDialog(CloudConfigActivity.this).dismiss();
            }

            @Override
            public void onPositiveClick() {
                getExitDialog(CloudConfigActivity.this).dismiss();
                SipUtil.cloudCallDel(CloudConfigActivity.this, true, getToken(CloudConfigActivity.this), getHandler(CloudConfigActivity.this));
            }
        });
        exitDialog.show();
    }

    /**
     * Static accessors let the anonymous callbacks and SipUtil reach instance state. getHandler
     * returns null after onDestroy.
     */
    public static AlertDialogSimple getExitDialog(CloudConfigActivity activity) {
        return activity.exitDialog;
    }


    public static Handler getHandler(CloudConfigActivity activity) {
        return activity.handler;
    }

    public static boolean isStartCloudCall(CloudConfigActivity activity) {
        return activity.startCloudCall;
    }

    public static String getToken(CloudConfigActivity activity) {
        return activity.token;
    }


}
