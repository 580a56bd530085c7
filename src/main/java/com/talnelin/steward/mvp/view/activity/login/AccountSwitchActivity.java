/*
 * Shows the signed-in employee together with the accounts bound to it, and switches the app to
 * whichever entry the user taps. The list starts with the stored "employee" entry, and
 * AccountSwitchPresenter appends the bound accounts through OnGetBindRelation. Tapping a bound
 * sub-account refreshes its sub-token and then loads its menu. Tapping the entry whose employee
 * code matches the stored employee's code first asks StewardLoginPresenter whether verification
 * can be skipped; otherwise it refreshes the unified login token and runs a face check. Each
 * successful path ends in getMenuData, which rewrites the login parameters and cached permission
 * data, opens MsgActivity and finishes, while fields such as selectedEmployee, currentToken,
 * faceState and retryCount carry state between these asynchronous callbacks.
 */
package com.talnelin.steward.mvp.view.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.StatusBarUtils;
import com.talnelin.common.util.StringUtil;
import com.talnelin.nim.YtoNimSDK;
import com.talnelin.nim.entity.bean.Employee;
import com.talnelin.nim.entity.bean.UserInfo;
import com.talnelin.nim.util.CommonUtil;
import com.talnelin.steward.App;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.ToolGroup;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.entity.bean.ToolMenu;
import com.talnelin.steward.entity.bean.ToolPackage;
import com.talnelin.steward.entity.event.UpdateAccountListEvent;
import com.talnelin.steward.entity.event.finnshActivityEvent;
import com.talnelin.steward.entity.http.request.RefreshSubTokenRequest;
import com.talnelin.steward.entity.http.response.GetCodeResponse;
import com.talnelin.steward.entity.http.response.MenuDataResponse;
import com.talnelin.steward.entity.http.response.RefreshSubTokenResponse;
import com.talnelin.steward.login.UniLogin;
import com.talnelin.steward.login.api.FaceErrorType;
import com.talnelin.steward.login.api.RefreshTokenCallback;
import com.talnelin.steward.login.api.UniFaceCallback;
import com.talnelin.steward.login.util.StewardUtil;
import com.talnelin.steward.mvp.model.AccountSwitchContract;
import com.talnelin.steward.mvp.model.StewardLoginContract;
import com.talnelin.steward.mvp.presenter.AccountSwitchPresenter;
import com.talnelin.steward.mvp.presenter.StewardLoginPresenter;
import com.talnelin.steward.mvp.view.activity.dialog.TokenOutSwitchActivity;
import com.talnelin.steward.mvp.view.activity.main.MsgActivity;
import com.talnelin.steward.mvp.view.adapter.AccountSwitchAdapter;
import com.talnelin.steward.mvp.view.base.BaseActivity;
import com.talnelin.steward.mvp.view.widget.SwitchItemDecoration;
import com.talnelin.steward.mvp.view.widget.dialog.AlertDialogSimple;
import com.talnelin.steward.util.ListUtils;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * @description: 账号切换
 */
public class AccountSwitchActivity extends BaseActivity implements AccountSwitchContract.View, StewardLoginContract.View {

    @BindView(R.id.rv_switch_account_list)
    public RecyclerView recyclerView;
    @BindView(R.id.ll_account_add_id)
    public LinearLayout llAccountAddId;
    @BindView(R.id.tv_switch_delete)
    public TextView tvSwitchDelete;
    @BindView(R.id.btn_switch_login)
    public Button btnSwitchLogin;

    /**
     * Holds the current employee first, when the stored JSON parses, followed by every bound
     * account appended by OnGetBindRelation. It is changed in place, and each change is followed
     * by notifyDataSetChanged.
     */
    public List<Employee> accountList = new ArrayList<>();
    public AccountSwitchAdapter accountAdapter;
    /**
     * Set on every tap before any switch path starts. refreshUniToken takes its employee code for
     * the face check, and getMenuData copies its fields into the new UserInfo.
     */
    public Employee selectedEmployee;
    /**
     * Preference key that toMsgActivity writes with the value "msg".
     */
    public static final String FRAGMENT_CHANGE = "fragment.change";
    private AlertDialogSimple faceFailDialog;//人脸失败弹窗
    private int faceState = 0; //人脸认证操作状态:0空闲,2重试
    private int retryCount = 0; //人脸失败重试次数
    /**
     * Token of the account being switched to. It comes from the tapped entry, from OnUpdateToken,
     * or, when empty, from the saved "token" preference. getMenuData saves it as the new "token".
     */
    public String currentToken;

    public AccountSwitchPresenter mPresenter;
    private StewardLoginPresenter stewardLoginPresenter;
    /**
     * Cap on the list size, counting the current account, used to decide whether the add row
     * shows. It is replaced by max + 1 when the server returns a positive max.
     */
    private int maxAccountCount = 4;

    /**
     * Creates both presenters, attaches this activity as their view, and requests the bound
     * accounts right away.
     */
    private void initData() {
        mPresenter = new AccountSwitchPresenter();
        mPresenter.attachView(this);
        mPresenter.GetBindRelation();
        stewardLoginPresenter = new StewardLoginPresenter();
        stewardLoginPresenter.attachView(this);
    }

    /**
     * @description: 加载当前登录员工信息到列表
     */
    private void loadCurrentEmployee() {
        // Reads the cached employee JSON. If parsing yields null, nothing is added and the list
        // later holds only bound accounts.
        Employee currentEmployee = JsonUtil.fromJson((String) SharedPreferencesUtil.getParam("employee", ""), Employee.class);
        if (currentEmployee != null) {
            List<Employee> currentList = new ArrayList<>();
            currentList.add(currentEmployee);
            accountList.addAll(currentList);
        }
    }

    private void initView() {
        loadCurrentEmployee();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        accountAdapter = new AccountSwitchAdapter(getContext(), accountList);
        accountAdapter.setOnItemClickListener(new AccountSwitchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped entry is remembered because the callbacks that finish the switch read
                // it later.
                selectedEmployee = accountList.get(position);
                UserInfo userInfo = App.getUserInfo();
                // Tapping the account that is already active only closes the screen.
                if (userInfo != null && !TextUtils.isEmpty(userInfo.getEmployee_code()) && userInfo.getEmployee_code().equals(selectedEmployee.getCode())) {
                    finish();
                } else {
                    Employee employee = JsonUtil.fromJson((String) SharedPreferencesUtil.getParam("employee", ""), Employee.class);
                    // When the tapped entry's employee code equals the stored employee's code, the
                    // switch goes through the config check and possibly face verification instead
                    // of a sub-token refresh.
                    if (selectedEmployee != null && selectedEmployee.getEmployee_code() != null && employee != null && selectedEmployee.getEmployee_code().equals(employee.getCode())) {
                        startSwitchAccount(AccountSwitchActivity.this, position);
                    } else {
                        // Any other entry is treated as a bound sub-account. Its code and token
                        // are sent for a refresh, with an empty string standing in for a missing
                        // value, and the answer arrives in OnUpdateToken.
                        RefreshSubTokenRequest mRefreshSubTokenRequest = new RefreshSubTokenRequest();
                        mRefreshSubTokenRequest.setSubUserCode(!TextUtils.isEmpty(selectedEmployee.getCode()) ? selectedEmployee.getCode() : "");
                        mRefreshSubTokenRequest.setSubUserToken(!TextUtils.isEmpty(selectedEmployee.getToken()) ? selectedEmployee.getToken() : "");
                        mPresenter.updateToken(mRefreshSubTokenRequest);
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        recyclerView.addItemDecoration(new SwitchItemDecoration(this));
        recyclerView.setAdapter(accountAdapter);
        accountAdapter.notifyDataSetChanged();
    }

    /**
     * Static entry into checkSwitchConfig. The position indexes accountList.
     */
    public static void startSwitchAccount(AccountSwitchActivity activity, int position) {
        activity.checkSwitchConfig(position);
    }
    private void checkSwitchConfig(int position) {
        // 先检查免密配置，再执行登录
        showLoadingDialog();
        // The loading dialog stays up only until configCallback runs. It is closed before either
        // branch, so the token refresh and face check below run without it.
        stewardLoginPresenter.configIsSwitch(new StewardLoginPresenter.ConfigIsSwitchI() {
            @Override
            public void configCallback(boolean steward) {
                // 收到结果后关闭 loading
                closeLoadingDialog();
                // Verification cannot be skipped here. If isSteward_LOGIN reports true, the
                // "istoTokenOut" flag is set and the token-out screen opens. Otherwise the tapped
                // account's token is kept and the unified refresh plus face check follows.
                if (!steward) {
                    if (stewardLoginPresenter.isSteward_LOGIN()) {
                        SharedPreferencesUtil.setParam("istoTokenOut", true);
                        TokenOutSwitchActivity.toTokenOutOfDateActivity(AccountSwitchActivity.this, "登录失效，请重新登录！");
                    } else {
                        switchAccountToken(position);
                    }
                } else {
                    stewardLoginPresenter.isSteward_LOGIN();
                    // Verification is skipped, so the tapped account's own token goes straight to
                    // the menu request.
                    currentToken = accountList.get(position).getToken();
                    fetchMenuData();
                }
            }
        });
    }

    /**
     * Records the tapped account's token before the refresh chain starts, so that getMenuData can
     * save it once the menu loads.
     */
    private void switchAccountToken(int position) {
        currentToken = accountList.get(position).getToken();
        refreshUniToken();
    }

    /**
     * @description: EventBus接收事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSubscriberEvent(UpdateAccountListEvent updateAccountListEvent) {
        // Only delete events trigger a reload. The list is cleared and reseeded with the current
        // employee because OnGetBindRelation appends without clearing; without the clear, bound
        // accounts would appear twice. Delete stays hidden until the new relation list decides
        // again.
        if (updateAccountListEvent != null && updateAccountListEvent.getDelete()) {
            if (accountList != null && accountList.size() > 0) {
                accountList.clear();//-- 重新加载当前登录员工
                loadCurrentEmployee();
            }
            tvSwitchDelete.setVisibility(View.GONE);
            mPresenter.GetBindRelation();// 刷新账号列表
        }
    }

    /**
     * @description: 获取员工绑定关系回调
     */
    @Override
    public void OnGetBindRelation(List<Employee> relationList, int max) {
        // Any exception in this block is printed and the remaining steps, including the adapter
        // refresh, are skipped. One example is a null employee code on the user info reaching
        // equals.
        try {
            Employee currentEmployee = JsonUtil.fromJson((String) SharedPreferencesUtil.getParam("employee", ""), Employee.class);
            UserInfo userInfo = App.getUserInfo();
            if (relationList != null && relationList.size() > 0) {
                for (Employee employee : relationList) {
                    // Each bound entry gets account_type true, and getMenuData later copies that
                    // flag into the new UserInfo.
                    employee.setAccount_type(true);
                    accountList.add(employee);
                }
                // Delete is offered only when the active user is the stored employee and at least
                // one bound account exists.
                if (userInfo != null && currentEmployee != null && userInfo.getEmployee_code().equals(currentEmployee.getCode())) {
                    tvSwitchDelete.setVisibility(View.VISIBLE);
                } else {
                    tvSwitchDelete.setVisibility(View.GONE);
                }
            } else {
                tvSwitchDelete.setVisibility(View.GONE);
            }
            // For example, max 3 gives maxAccountCount 4: the current account plus three bound
            // ones. A max of zero or less keeps the previous value, which starts at 4.
            if (max > 0 ) {
                maxAccountCount = max + 1;//+ 当前账号
            }
            // The add row appears only for the stored employee while the list is below the cap.
            // For example, 1 current plus 2 bound gives 3, which is below 4, so the row shows; 4
            // entries hide it.
            if (userInfo != null && currentEmployee != null && userInfo.getEmployee_code().equals(currentEmployee.getCode()) && accountList != null && accountList.size() < maxAccountCount) {
                llAccountAddId.setVisibility(View.VISIBLE);
            } else {
                llAccountAddId.setVisibility(View.GONE);
            }
            accountAdapter.notifyDataSetChanged();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onLoginSteward(String loginStewardResponse) {

    }

    @Override
    public void OnLogin(MenuDataResponse menuDataResponse) {
        // Code 1 is handled as an expired login: the flag is set and the token-out screen opens.
        // Any other code only shows the message, if there is one.
        if (menuDataResponse != null) {
            if (menuDataResponse.getCode() == 1) {
                SharedPreferencesUtil.setParam("istoTokenOut", true);
                TokenOutSwitchActivity.toTokenOutOfDateActivity(this);
            } else {
                if (!TextUtils.isEmpty(menuDataResponse.getMessage())) {
                    showTip(menuDataResponse.getMessage());
                }
            }
        }
    }

    /**
     * @description: 更新账号Token回调
     */
    @Override
    public void OnUpdateToken(RefreshSubTokenResponse.DataBean mDataBean) {
        // The new sub-token replaces currentToken so that getMenuData stores it as the active
        // token; the menu is then requested with the same value.
        currentToken = mDataBean.getNewSubUserToken();// 账号新Token
        mPresenter.getMenuData(mDataBean.getNewSubUserToken());
    }

    /**
     * @description: 获取用户权限数据回调
     */
    @Override
    public void getMenuData(String menuData) {
        // Clears the shared account cache and the H5 JWT object first. This runs on every
        // response, including those that end in the no-permission tip.
        CommonUtil.getInstance().setmCommonBean();// -- 清空账号缓存信息
        CommonUtil.getInstance().setmH5JwtTokenResponse(null);// 清空H5 JWT Token对象
        ToolPackage tp = JsonUtil.fromJson(menuData, ToolPackage.class);
        SharedPreferencesUtil.setParam("FinanceMonitor", "");
        SharedPreferencesUtil.setParam("OvertimeWarn", "");
        // Whenever an employee is selected, its fields become the new login parameters and
        // currentToken and its node type are saved. This happens before the permission check
        // below, so it also takes place when the tip is shown.
        if (selectedEmployee != null) {
            UserInfo userInfo = new UserInfo();
            userInfo.setEmployee_name(selectedEmployee.getName());
            userInfo.setEmployee_code(selectedEmployee.getCode());
            userInfo.setEmployee_node_name(selectedEmployee.getNode_name());
            userInfo.setEmployee_node_code(selectedEmployee.getNode_code());
            userInfo.setEmployee_tel(selectedEmployee.getTelephone());
            userInfo.setAccount_type(selectedEmployee.getAccount_type());
            // A null id becomes an empty string; any other id is concatenated into a string.
            userInfo.setEmployee_id(selectedEmployee.getId() == null ? "" : "" + selectedEmployee.getId());
            BaseActivity.updateLoginParams(userInfo);
            SharedPreferencesUtil.setParam("token", currentToken);
            SharedPreferencesUtil.setParam("nodeType", selectedEmployee.getNodeType());// --选中账号的网点类型
        }
        if (tp != null) {
            // Access needs a parsed package with at least one menu. Otherwise the no-permission
            // tip is shown, the loading dialog closes and the screen stays open.
            if (tp.getContent() != null && tp.getContent().size() != 0) {
                saveToolPackage(tp);
                // After the menus are cached, the token is marked valid and the messaging account,
                // its token and h5JwtToken are cleared. finnshActivityEvent is then posted to
                // other subscribers, the message page opens and this screen finishes.
                SharedPreferencesUtil.setParam("istoTokenOut", false);//切换完成Token不过期
                closeLoadingDialog();
                SharedPreferencesUtil.setParam("NeteaseAccount", "");//-- 清空网易账号和token
                SharedPreferencesUtil.setParam("NeteaseToken", "");
                SharedPreferencesUtil.setParam("h5JwtToken", "");//-- 清空h5JwtToken
                EventBus.getDefault().post(new finnshActivityEvent(true));// -- 通知结束页面
                toMsgActivity();//-- 切换到消息页面
                finish();
            } else {
                showTip("[内部权限]对不起，您暂无登录权限；如需开通，可联系所在网点经理在网点管家中开通！");
                closeLoadingDialog();
            }
        } else {
            showTip("[内部权限]对不起，您暂无登录权限；如需开通，可联系所在网点经理在网点管家中开通！");
            closeLoadingDialog();
        }
    }

    /**
     * @description: 保存工具包
     */
    private void saveToolPackage(ToolPackage tp) {
        // Stores each menu, group and item as JSON under its own push name, so later readers can
        // fetch them by name. The full package is also stored under "toolPackage" at the end, even
        // when content is null.
        List<ToolMenu> content = tp.getContent();
        if (content != null) {
            for (int i = 0; i < content.size(); i++) {
                ToolMenu toolMenu = content.get(i);
                if (toolMenu != null) {
                    SharedPreferencesUtil.setParam(toolMenu.getItemPushName(), JsonUtil.toJson(toolMenu));
                    List<ToolGroup> list = toolMenu.getGroups();
                    if (list != null) {
                        for (ToolGroup toolGroup : list) {
                            String groupPushName = toolGroup.getGroupPushName();
                            if (!TextUtils.isEmpty(groupPushName))
                                SharedPreferencesUtil.setParam(groupPushName, JsonUtil.toJson(toolGroup));
                            List<ToolItem> lt = toolGroup.getGroupItems();
                            if (lt != null && lt.size() > 0) {
                                // Menu-specific handling below depends on the parent menu's push
                                // name and runs once for each group that has items.
                                String itemPushName = toolMenu.getItemPushName();
                                if (!TextUtils.isEmpty(itemPushName)) {
                                    // For the home menu, mToolItemList is rewritten for every
                                    // group with items, so it ends up holding ListUtils.Repetition
                                    // applied to the last such group.
                                    if (itemPushName.equals("HomeViewController")) {
                                        SharedPreferencesUtil.setParam("mToolItemList", JsonUtil.toJson(ListUtils.Repetition(lt)));
                                    } else if (StringUtil.isStringValid(itemPushName)) {
                                        if (itemPushName.equals("MineViewController")) {
                                            try {
                                                // The manager flag is reset to false before the
                                                // scan. The scan then flattens every group of this
                                                // menu whose item list isn't null.
                                                CommonUtil.getInstance().getmCommonBean().setManager(false);
                                                Observable.from((toolMenu.getGroups())).filter(group -> group.getGroupItems() != null).flatMap(new Func1<ToolGroup, Observable<ToolItem>>() {
                                                    @Override
                                                    public Observable<ToolItem> call(ToolGroup toolGroup) {
                                                        return Observable.from(toolGroup.getGroupItems()).flatMap(new Func1<ToolItem, Observable<ToolItem>>() {
                                                            @Override
                                                            public Observable<ToolItem> call(ToolItem toolItem) {
                                                                return Observable.just(toolItem);
                                                            }
                                                        });
                                                    }
                                                }).subscribe((Action1<ToolItem>) tag -> {
                                                    // The flag ends true when any item across all groups
                                                    // is DotAlipayMaintain. This runs again for each
                                                    // group that has items, with the same result, and any
                                                    // exception is swallowed.
                                                    if ("DotAlipayMaintain".equals(tag.getItemPushName())) {
                                                        CommonUtil.getInstance().getmCommonBean().setManager(true);
                                                    }
                                                });
                                            } catch (Exception ex) {
                                            }
                                        } else if (itemPushName.equals("ShortcutViewController")) {
                                            // For the shortcut menu, all of this menu's groups are
                                            // saved together under "All".
                                            SharedPreferencesUtil.setParam("All", JsonUtil.toJson(toolMenu.getGroups()));
                                        }
                                    }
                                    // An item with nested items stores only the nested ones,
                                    // skipping NewsBulletin. An item without nested items stores
                                    // itself. Each key is the item's own push name.
                                    for (ToolItem toolItem : lt) {
                                        List<ToolItem> l = toolItem.getGroupItems();
                                        if (l != null && l.size() > 0) {
                                            for (ToolItem toolItem1 : l) {
                                                String pushName = toolItem1.getItemPushName();
                                                if (!TextUtils.isEmpty(pushName) && pushName.equals("NewsBulletin")) {
                                                    // NewsBulletin 不保存
                                                } else {
                                                    SharedPreferencesUtil.setParam(toolItem1.getItemPushName(), JsonUtil.toJson(toolItem1));
                                                }
                                            }
                                        } else {
                                            SharedPreferencesUtil.setParam(toolItem.getItemPushName(), JsonUtil.toJson(toolItem));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        SharedPreferencesUtil.setPropertyParams("toolPackage", JsonUtil.toJson(tp));
    }

    /**
     * 获取验证码回调
     */
    @Override
    public void onGetCheckCodeSteward(GetCodeResponse mGetCodeResponse) {

    }

    /**
     * @description: 刷新UniToken并进行人脸认证
     */
    private void refreshUniToken(){
        // Refreshes the unified login token, then uses it for a face check of selectedEmployee's
        // employee code on this device. Both faceNot and faceSuccess continue to fetchMenuData.
        UniLogin.getInstance().refreshToken(new RefreshTokenCallback() {
            @Override
            public void onSuccess(String uniToken) {
                // With no tapped account, neither the face check nor the menu load happens.
                if (selectedEmployee != null) {
                    String userId = selectedEmployee.getEmployee_code();
                    String deviceId = StewardUtil.getDeviceId();
                    UniLogin.getInstance().checkFace(AccountSwitchActivity.this, userId, deviceId, new UniFaceCallback() {
                        @Override
                        public void faceError(int code, String message, FaceErrorType faceErrorType) {
                            closeLoadingDialog();
                            // Failures getting the certify id or in face comparison end the
                            // attempt. A 401 sets the flag and opens the token-out screen, any
                            // other code shows a tip, and the retry state returns to idle. Only
                            // ALI_VERIFY failures reach the retry dialog.
                            if (faceErrorType == FaceErrorType.GET_FACE_CERTIFYID) {
                                if (code == 401) {
                                    SharedPreferencesUtil.setParam("istoTokenOut", true);
                                    TokenOutSwitchActivity.toTokenOutOfDateActivity(AccountSwitchActivity.this, !TextUtils.isEmpty(message) ? "[人脸调用]" + message : "");
                                } else {
                                    showTip("[人脸调用]" + message);
                                }
                                faceState = 0;//置空状态
                                retryCount = 0;//重置
                            } else if (faceErrorType == FaceErrorType.ALI_VERIFY) {
                                showFaceRetryDialog("[人脸识别]" + ":" + code + ":" + message, code, message);
                            } else if (faceErrorType == FaceErrorType.FACE_LOGIN) {
                                if (code == 401) {
                                    SharedPreferencesUtil.setParam("istoTokenOut", true);
                                    TokenOutSwitchActivity.toTokenOutOfDateActivity(AccountSwitchActivity.this, !TextUtils.isEmpty(message) ? "[人脸比对]" + message : "");
                                } else {
                                    showTip("[人脸比对]" + message);
                                }
                                faceState = 0;//置空状态
                                retryCount = 0;//重置
                            }
                        }

                        @Override
                        public void faceNot(int code, String message) {
                            fetchMenuData();
                        }

                        @Override
                        public void faceSuccess() {
                            fetchMenuData();
                        }
                    }, uniToken);
                }
            }

            @Override
            public void onError(int code, String message) {
                closeLoadingDialog();
                // Both 401 and -40001 lead to the token-out screen. Other failures show a tip,
                // falling back to a default text when the message is empty.
                if (code == 401 || code == -40001) {
                    SharedPreferencesUtil.setParam("istoTokenOut", true);
                    TokenOutSwitchActivity.toTokenOutOfDateActivity(AccountSwitchActivity.this, TextUtils.isEmpty(message) ? "" : "[刷新]" + message);
                } else {
                    if (TextUtils.isEmpty(message)) {
                        showTip("[刷新]登录失败，请重新登录！");
                    } else {
                        showTip("[刷新]" + message);
                    }
                }
            }
        }, false);
    }

    /**
     * @description: 显示人脸认证失败弹框
     */
    private void showFaceRetryDialog(String errMsg, int code, String message) {
        // The first and second failures make retryCount 1 and 2, so faceState becomes 2 and
        // confirm will retry. The third makes it 3, resets both fields to 0, and confirm then only
        // closes the dialog.
        retryCount++;
        if (retryCount < 3) {
            faceState = 2;//表示需要刷新，用该状态重试
            showFaceFailDialog(errMsg + "\n" + StewardUtil.getFaceErrorMsg(code, message));
        } else {
            faceState = 0;//置空状态
            retryCount = 0;//重置
            showFaceFailDialog(errMsg + "\n" + "重试次数超过上限，请重新登录。");
        }
    }

    /**
     * 获取菜单数据
     */
    private void fetchMenuData() {
        try {
            // An empty currentToken falls back to the saved "token". The presenter answers through
            // getMenuData, and exceptions here are only printed.
            if (TextUtils.isEmpty(currentToken)) {
                currentToken = (String) SharedPreferencesUtil.getParam("token", "");// 已保存的Token
            }
            mPresenter.getMenuData(currentToken);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 启动账号切换activity
     * @param activity
     * @param text
     */
    public static void startActivity(Activity activity, String text) {
        // Opens this screen, passing text as the "text" extra.
        Intent intent = new Intent(activity, AccountSwitchActivity.class);
        intent.putExtra("text", text);
        activity.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_account_switch;
    }

    @Override
    public void onViewCreated() {
        // The subscriber is registered before the list is built. initView must run before initData
        // so that accountAdapter exists when the bound accounts arrive.
        super.onViewCreated();
        StatusBarUtils.setWindowStatusBarWelColor(this, R.color.white);// 白色状态栏
        EventBus.getDefault().register(this);// -- 绑定此页面为 EventBus订阅者
        initView();
        initData();
        initStatusBar();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * @description: 人脸认证失败弹框
     */
    public void showFaceFailDialog(String faceMessage) {
        // Only one failure dialog exists at a time: a dialog already showing is dismissed and
        // replaced.
        if (faceFailDialog != null && faceFailDialog.isShowing()) {
            faceFailDialog.dismiss();
            faceFailDialog = null;
        }
        faceFailDialog = new AlertDialogSimple(AccountSwitchActivity.this, "提示", faceMessage, null, "确认", new AlertDialogSimple.AlertDialogSimpleOnClickListener() {
            @Override
            public void onNegativeClick() {
                faceFailDialog.dismiss();
            }

            @Override
            public void onPositiveClick() {
                faceFailDialog.dismiss();
                // Confirm reruns the whole token refresh and face check only while faceState is 2.
                // Once the retry limit resets it to 0, confirm just closes the dialog.
                if (faceState != 0) {// 状态不为空闲表示,有任务在进行
                    if (faceState == 2) {//重试
                        refreshUniToken();
                    }
                }
            }
        });
        // Back presses and outside taps can't dismiss the dialog, so the user has to press a
        // button.
        faceFailDialog.setCanceledOnTouchOutside(false);
        faceFailDialog.setCancelable(false);
        faceFailDialog.show();
    }

    /**
     * @description: 切换到消息页面
     */
    public void toMsgActivity() {
        // Ends the messaging SDK session and sets its first flag to false before the message page
        // opens for the new account.
        YtoNimSDK.logout();//-- 网易业务退出
        YtoNimSDK.setIsfirst(false);
        try {
            // "msg" is stored under FRAGMENT_CHANGE before the launch. Exceptions are printed, and
            // getMenuData still finishes this screen afterwards.
            SharedPreferencesUtil.setParam(FRAGMENT_CHANGE, "msg");
            Intent intent = new Intent(this, MsgActivity.class);//切换到首页消息页面
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("AccountSwitch", "Switch");//-- 标记来自账号切换
            startActivity(intent);
            overridePendingTransition(0, 0);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus only when registered, and releases AccountSwitchPresenter's
        // subscriptions.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        mPresenter.unsubscribe();
    }

    @Override
    public void loadFailure(String failedContent) {
        super.loadFailure(failedContent);
        // A failed load closes the loading dialog after the base class has handled the failure.
        closeLoadingDialog();
    }

    private void initStatusBar() {
        ImmersionBar.with(this)
                // 状态栏字体深色
                .statusBarDarkFont(true)
                // 全屏
                .fullScreen(true)
                // 自动深色模式
                .autoDarkModeEnable(true)
                // 状态栏透明色
                .statusBarColor(R.color.transparent).init();
    }

    @OnClick({R.id.tv_switch_back, R.id.tv_switch_delete, R.id.ll_account_add_id, R.id.btn_switch_login})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_switch_back:
                finish();
                break;
            case R.id.tv_switch_delete:
                // 账号删除
                AccountDeleteActivity.startActivity(this, "进入删除账号界面", accountList);
                break;
            case R.id.ll_account_add_id:
                // 绑定账号页面
                startActivity(new Intent(this, BindingAccountActivity.class));
                break;
            case R.id.btn_switch_login:
                // 跳转登录页面
                LoginActivity.toLoginActivity(this, "Switch");
                break;
        }
    }
}
