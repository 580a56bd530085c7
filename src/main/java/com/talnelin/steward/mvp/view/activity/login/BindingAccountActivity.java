/*
 * Binds a sub-account: the user enters an account, a phone number and an SMS code, asks the
 * presenter to send the code, then submits all three along with the stored employee code.
 * Text-change callbacks keep the get-code and bind controls enabled only while their required
 * fields are filled. A successful code request starts a 60-second countdown that keeps get-code
 * locked. A successful bind opens a dialog. Confirming stores the new session, menu and profile in
 * shared preferences, logs out of the NIM SDK and opens MsgActivity. Cancelling posts an
 * account-list refresh event and closes the screen. onViewCreated creates the presenter, so it
 * must run before any click or callback uses it.
 */
package com.talnelin.steward.mvp.view.activity.login;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.YtoNimCache;
import com.umeng.analytics.MobclickAgent;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.StatusBarUtils;
import com.talnelin.common.util.StringUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.nim.YtoNimSDK;
import com.talnelin.nim.entity.bean.Employee;
import com.talnelin.nim.entity.bean.LoginData;
import com.talnelin.nim.entity.bean.UserInfo;
import com.talnelin.nim.entity.bean.YTOEmployee;
import com.talnelin.nim.util.CommonUtil;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.ToolGroup;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.entity.bean.ToolMenu;
import com.talnelin.steward.entity.bean.ToolPackage;
import com.talnelin.steward.entity.bean.ToolPackageWrap;
import com.talnelin.steward.entity.event.UpdateAccountListEvent;
import com.talnelin.steward.entity.event.finnshActivityEvent;
import com.talnelin.steward.entity.http.response.GetCodeResponse;
import com.talnelin.steward.entity.http.response.LoginResponse;
import com.talnelin.steward.mvp.model.LoginContract;
import com.talnelin.steward.mvp.presenter.LoginPresenter;
import com.talnelin.steward.mvp.view.activity.main.MsgActivity;
import com.talnelin.steward.mvp.view.base.BaseActivity;
import com.talnelin.steward.mvp.view.widget.DeleteContent_Edit;
import com.talnelin.steward.mvp.view.widget.dialog.AlertDialogSimple;
import com.talnelin.steward.util.ListUtils;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

public class BindingAccountActivity extends BaseActivity implements LoginContract.View {
    private LoginPresenter presenter;

    /**
     * Raw text of the three inputs. readInputs refreshes these before every check, so between
     * refreshes they may lag behind the fields.
     */
    public String account = "";
    public String phone = "";
    public String code = "";
    private UserInfo userInfo;
    private AlertDialogSimple alertDialog;
    /**
     * True from a successful code request until the countdown finishes, and used to keep text
     * edits from re-enabling the get-code control early.
     */
    private boolean isCounting;

    @BindView(R.id.et_account)
    public DeleteContent_Edit etAccount;
    @BindView(R.id.et_phone)
    public DeleteContent_Edit etPhone;
    @BindView(R.id.tv_get_code)
    public TextView tvGetCode;
    @BindView(R.id.et_code)
    public DeleteContent_Edit etCode;
    @BindView(R.id.tv_back)
    public TextView tvBack;
    @BindView(R.id.btn_binding)
    public Button btnBinding;

    /**
     * One handler serves all three edit fields, so any keystroke re-reads every input and
     * re-evaluates both controls.
     */
    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = {R.id.et_account, R.id.et_phone, R.id.et_code})
    public void afterTextChangedAll(Editable editable) {
        readInputs();
        // For example, editing the phone at 40s left would otherwise re-enable get-code, because
        // both fields are still non-empty. The countdown's onFinish restores it instead.
        if (!isCounting) {
            updateGetCodeButton();
        }
        updateBindButton();
    }

    private void updateBindButton() {
        // Binding needs all three values, and half alpha marks the disabled state visually.
        if (TextUtils.isEmpty(account)  || TextUtils.isEmpty(phone)||TextUtils.isEmpty(code)) {
            btnBinding.setAlpha(0.5f);
            btnBinding.setEnabled(false);
        } else {
            btnBinding.setAlpha(1f);
            btnBinding.setEnabled(true);
        }
    }

    private void readInputs() {
        account = etAccount.getText().toString();
        phone = etPhone.getText().toString();
        code = etCode.getText().toString();
    }

    @OnClick({R.id.tv_get_code, R.id.tv_back, R.id.btn_binding})
    public void onClick(View view) {
        switch (view.getId()) {
            // A code request needs only the account and phone. The trailing 0 is passed to the
            // presenter unchanged, and any exception from the request is printed rather than
            // shown.
            case R.id.tv_get_code://获取验证码
                readInputs();
                try {
                    if (!TextUtils.isEmpty(account ) && !TextUtils.isEmpty(phone ) ) {
                        presenter.getCheckCode(account, phone, 0);
                    } else {
                        ToastUtil.showToast(this, "请输入账号和手机号！");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_binding://绑定
                // Re-reads the fields here because the button state might not match the current
                // text, and this guard repeats the check with a toast.
                readInputs();
                if (TextUtils.isEmpty(account ) || TextUtils.isEmpty(phone ) || TextUtils.isEmpty(code)) {
                    ToastUtil.showToast(this, "请输入账号和手机号，验证码！");
                    return;
                }
                // The employee record is read back from the JSON saved under the "employee"
                // preference. If no employee comes back, nothing happens: there is no loading
                // dialog, no request and no message.
                Employee employee = JsonUtil.fromJson((String) SharedPreferencesUtil.getParam("employee", ""), Employee.class);
                if (employee != null) {
                    showLoadingDialog();
                    presenter.subCodeLogin(employee.getEmployee_code(), account, phone, code, 0);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Counts down 60 seconds in one-second ticks. Integer division shows whole seconds remaining,
     * so 42500 ms displays "42s".
     */
    public CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long l) {
            tvGetCode.setText(l / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // Re-evaluates get-code against the current inputs rather than simply enabling it, so
            // if account or phone was cleared during the countdown it stays disabled.
            isCounting = false;
            updateGetCodeButton();
            tvGetCode.setText("获取验证码");
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops later ticks from writing to tvGetCode after the screen is gone, and
        // unsubscribing drops the presenter's pending requests.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (presenter != null) {
            presenter.unsubscribe();
        }

    }

    @Override
    public void getMenuData(String result) {

    }

    @Override
    public void onGetCheckCode(GetCodeResponse bean) {
        // Status 0 means the code was sent. The control is disabled and isCounting is set before
        // the timer starts, so no text change in between can re-enable it.
        if (bean.getStatus() == 0) {
            ToastUtil.showToastCenterDebounce(this, "获取短信验证码成功，注意查收短信！");
            tvGetCode.setEnabled(false);
            isCounting = true;
            countDownTimer.start();
        } else {
            // On failure a tip appears only if the server sent a message, so an empty message
            // fails silently.
            if (!TextUtils.isEmpty(bean.getMessage())) {
                showTip(bean.getMessage());
            }
        }
    }

    @Override
    public void onLogin(final String result) {

        closeLoadingDialog();
        // The cached H5 JWT token response is set to null on every bind response, whether or not
        // it succeeded.
        CommonUtil.getInstance().setmH5JwtTokenResponse(null);
        final LoginResponse response = JsonUtil.fromJson(result, LoginResponse.class);
        if (0 == response.getCode()) {//链接成功
            // The dialog is built only on the first successful response. Later successes reshow
            // the same instance, whose callbacks keep the result string captured when it was
            // created.
            if (alertDialog == null) {
                alertDialog = new AlertDialogSimple(mContext, "提示", "子账号绑定成功，是否直接登录？", "取消",
                        "确定", new AlertDialogSimple.AlertDialogSimpleOnClickListener() {
                    @Override
                    public void onPositiveClick() {
                        try {
                            // Clears the menu-derived keys before re-saving. mToolItemList and All
                            // are written only when particular menus appear, so a new menu without
                            // them leaves them empty rather than holding earlier values.
                            SharedPreferencesUtil.setPropertyParams("toolPackage", "");
                            SharedPreferencesUtil.setParam("mToolItemList", "");
                            SharedPreferencesUtil.setParam("All", "");
                            CommonUtil.getInstance().setmCommonBean();
                            userInfo = new UserInfo();
                            if (result != null) {
                                // The captured JSON is parsed again here, and a null or non-zero
                                // response skips the storage block but still reaches the
                                // navigation after the try.
                                LoginResponse response = JsonUtil.fromJson(result, LoginResponse.class);
                                if (response != null && response.getCode() == 0) {

                                    LoginData data = response.getData();
                                    String jwtToken = "";
                                    if (data != null) {
                                        YtoNimCache.setLoginData(JsonUtil.toJson(data));
                                    }
                                    if (!TextUtils.isEmpty(response.getJwtToken())) {
                                        jwtToken = response.getJwtToken();
                                        userInfo.setJwtToken(jwtToken);
                                    }
                                    // A menu wrapper with no package, or with an empty content
                                    // list, shows a permission tip and returns. That return skips
                                    // the navigation at the end, and also skips the ticket, token
                                    // and profile storage below, although the login data was
                                    // already cached above.
                                    ToolPackageWrap data1 = response.getMenu();
                                    if (data1 != null) {
                                        ToolPackage data2 = data1.getData();
                                        if (data2 == null) {
                                            showTip("[内部登录]对不起，您暂无登录权限；如需开通，可联系所在网点经理在网点管家中开通！");
                                            closeLoadingDialog();
                                            return;
                                        } else if (data2.getContent() == null || data2.getContent().size() == 0) {
                                            showTip("[内部登录]对不起，您暂无登录权限；如需开通，可联系所在网点经理在网点管家中开通！");
                                            closeLoadingDialog();
                                            return;
                                        } else {
                                            saveToolPackage(data2);

                                        }


                                    }
                                    // Ticket and token are saved whenever login data exists, but
                                    // the profile, the sound and vibration settings, the node type
                                    // and the analytics sign-in are recorded only when an employee
                                    // object is present.
                                    if (data != null) {
                                        YTOEmployee employee = data.getEmployee();
                                        SharedPreferencesUtil.setParam("ticket", data.getTicket());
                                        SharedPreferencesUtil.setParam("token", data.getToken());
                                        if (employee != null) {
                                            userInfo.setEmployee_name(employee.getName());
                                            userInfo.setEmployee_nickname(employee.getNickname());
                                            // Age and id are turned into strings by concatenating
                                            // with an empty string.
                                            userInfo.setEmployee_age(employee.getAge() + "");
                                            userInfo.setEmployee_code(employee.getCode());
                                            userInfo.setEmployee_gender(employee.getGender());
                                            userInfo.setEmployee_role(employee.getRole());
                                            userInfo.setEmployee_node_name(employee.getNode_name());
                                            userInfo.setEmployee_node_code(employee.getNode_code());
                                            userInfo.setEmployee_id(employee.getId() + "");
                                            userInfo.setEmployee_tel(data.getTelephone());
                                            userInfo.setAccount_type(true);
                                            SharedPreferencesUtil.setParam("set.voice", true);
                                            SharedPreferencesUtil.setParam("set.vibrate", true);
                                            updateLoginParams(userInfo);
                                            SharedPreferencesUtil.setParam("istoTokenOut", false);
                                            SharedPreferencesUtil.setParam("nodeType", employee.getNodeType());

                                            MobclickAgent.onProfileSignIn(userInfo.getEmployee_name());
                                            SharedPreferencesUtil.setRecodeParam("alert_frequency", "");
                                        }
                                    }
                                    // Only when both the login data and the menu are absent is the
                                    // response treated as a server error, and the navigation is
                                    // skipped.
                                    if (data == null && data1 == null) {
                                        showTip("[内部登录]服务端响应异常，登录失败");
                                        closeLoadingDialog();
                                        return;
                                    }

                                }
                            }
                        } catch (Exception e) {
                            // On an exception the loading dialog is closed and the trace printed,
                            // after which execution still falls through to the event, logout and
                            // navigation below.
                            closeLoadingDialog();
                            e.printStackTrace();
                        }
                        // Posts the finish event, logs out of the NIM SDK, clears its first-run
                        // flag, opens the message screen and finally closes this one, in that
                        // order.
                        EventBus.getDefault().post(new finnshActivityEvent(true));
                        YtoNimSDK.logout();
                        YtoNimSDK.setIsfirst(false);
                        MsgActivity.toMsgActivity(BindingAccountActivity.this);
                        finish();
                    }

                    @Override
                    public void onNegativeClick() {
                        // Cancelling still leaves the binding in place, so the account list is
                        // told to refresh before this screen closes.
                        EventBus.getDefault().post(new UpdateAccountListEvent(true));
                        alertDialog.dismiss();
                        finish();
                    }
                });

            }
            alertDialog.show();

        } else {
            // A non-zero code shows the server's message with the internal-login prefix, and no
            // dialog is built.
            showTip("[内部登录]" + response.getMessage());
        }
    }

    /**
     * 保存工具包菜单配置
     */
    private void saveToolPackage(ToolPackage resultBean) {

        // Each top-level menu is saved as JSON under its own push name, and each group under its
        // group push name when that is non-empty. Items are then saved one or two levels down, and
        // the whole package is saved last.
        List<ToolMenu> mContent = resultBean.getContent();
        if (mContent != null) {
            for (int h = 0; h < mContent.size(); h++) {//一级
                ToolMenu subContentVOList3 = mContent.get(h);
                if (subContentVOList3 != null) {
                    SharedPreferencesUtil.setParam(subContentVOList3.getItemPushName(), JsonUtil.toJson(subContentVOList3));
                    List<ToolGroup> groups = subContentVOList3.getGroups();
                    if (groups != null) {
                        for (ToolGroup toolGroup : groups) {
                            String groupPushName = toolGroup.getGroupPushName();
                            if (!TextUtils.isEmpty(groupPushName)) {
                                SharedPreferencesUtil.setParam(groupPushName, JsonUtil.toJson(toolGroup));
                            }
                            List<ToolItem> groupItems = toolGroup.getGroupItems();
                            // Only groups that have items, and whose parent menu has a non-empty
                            // push name, get the special handling and the per-item storage. Three
                            // menu push names add extra keys.
                            if (groupItems != null && groupItems.size() > 0) {
                                String pushName = subContentVOList3.getItemPushName();
                                if (!TextUtils.isEmpty(pushName)) {
                                    if (pushName.equals("HomeViewController")) {
                                        // The home menu's item list, after ListUtils.Repetition,
                                        // goes to mToolItemList. Every qualifying group overwrites
                                        // it, so the last group of that menu with items is the one
                                        // kept.
                                        SharedPreferencesUtil.setParam("mToolItemList", JsonUtil.toJson(ListUtils.Repetition(groupItems)));
                                    } else if (StringUtil.isStringValid(pushName) && pushName.equals("MineViewController")) {
                                        try {
                                            // The manager flag is reset to false and then set true
                                            // if any item, in any group of this menu, has the push
                                            // name DotAlipayMaintain. This runs again for each
                                            // group with items and gives the same answer each
                                            // time.
                                            CommonUtil.getInstance().getmCommonBean().setManager(false);
                                            Observable.from(subContentVOList3.getGroups()).filter(toolGroup1 -> toolGroup1.getGroupItems() != null).flatMap(toolGroup1 -> Observable.from(toolGroup1.getGroupItems()).flatMap(toolItem -> Observable.just(toolItem))).subscribe(toolItem -> {
                                                if ("DotAlipayMaintain".equals(toolItem.getItemPushName())) {
                                                    CommonUtil.getInstance().getmCommonBean().setManager(true);
                                                }

                                            });
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else if (StringUtil.isStringValid(pushName) && pushName.equals("ShortcutViewController")) {
                                        // Stores the shortcut menu's full group list under All. It
                                        // is the same value for every group that reaches here.
                                        SharedPreferencesUtil.setParam("All", JsonUtil.toJson(subContentVOList3.getGroups()));

                                    }

                                    // An item with sub-items has each sub-item saved under that
                                    // sub-item's push name, and the parent item itself is not
                                    // saved. An item without sub-items is saved under its own push
                                    // name.
                                    for (ToolItem subContentVOS : groupItems) {
                                        List<ToolItem> groupItemsSub = subContentVOS.getGroupItems();
                                        if (groupItemsSub != null && groupItemsSub.size() > 0) {
                                            for (ToolItem subContentVO : groupItemsSub) {
                                                String pushName1 = subContentVO.getItemPushName();
                                                // news bulletin items are not stored
                                                if (TextUtils.isEmpty(pushName1) || !pushName1.equals("NewsBulletin")) {
                                                    SharedPreferencesUtil.setParam(subContentVO.getItemPushName(), JsonUtil.toJson(subContentVO));
                                                }

                                            }
                                        } else {
                                            SharedPreferencesUtil.setParam(subContentVOS.getItemPushName(), JsonUtil.toJson(subContentVOS));
                                        }
                                    }
                                }
                            }

                        }


                    }

                }

            }

        }
        // The full package is written through setPropertyParams rather than setParam, matching the
        // key cleared the same way before a confirmed login.
        SharedPreferencesUtil.setPropertyParams("toolPackage", JsonUtil.toJson(resultBean));
    }


    @Override
    public void onViewCreated() {
        super.onViewCreated();
        StatusBarUtils.setWindowStatusBarWelColor(this, R.color.white_hui);
        // The presenter is created and attached here, so clicks and callbacks that reach it depend
        // on this having run.
        presenter = new LoginPresenter();
        presenter.attachView(this);
        // Only the alpha is set here. Whether the button is enabled depends on the layout until
        // the first text change calls updateBindButton.
        btnBinding.setAlpha(0.5f);
        setupStatusBar();
    }

    private void setupStatusBar() {
        // Asks ImmersionBar for dark status-bar icons over a transparent, full-screen status bar,
        // with automatic dark-mode adjustment.
        ImmersionBar.with(this).statusBarDarkFont(true).fullScreen(true).autoDarkModeEnable(true).statusBarColor(R.color.transparent).init();

    }

    private void updateGetCodeButton() {
        // Requesting a code needs the account and phone but not the code. A grey colour with a
        // disabled state and a blue colour with an enabled state mark the two outcomes.
        if (TextUtils.isEmpty(account)|| TextUtils.isEmpty(phone)) {
            tvGetCode.setTextColor(Color.parseColor("#b4b4b8"));
            tvGetCode.setEnabled(false);
        } else {
            tvGetCode.setTextColor(Color.parseColor("#2482FC"));
            tvGetCode.setEnabled(true);
        }
    }

    @Override
    public int getLayout() {
        // Supplies the layout for BaseActivity to inflate, and it must contain every view id bound
        // above.
        return R.layout.activity_binding_account;
    }
}
