/*
 * Drives the login screen's network work and reports each outcome back through the attached view's
 * callbacks. It sends SMS check-code and sub-account login requests, logs in by access token or by
 * hashed password, then fetches the menu and permission tree and an H5 JWT. attachView must run
 * first, because it sets the view, context, subscription container and cached token that the other
 * methods read. Login requests carry a device authorization hash and a timestamp-based sign. The
 * menu response must have code 0 and non-empty content before the view gets it, and saveItemData
 * flattens that tree into SharedPreferences keyed by push names.
 */
package com.talnelin.steward.mvp.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.http.response.H5JwtTokenResponse;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.common.util.Md5Util;
import com.talnelin.common.util.StringUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.net.callback.RxStringCallback;
import com.talnelin.nim.util.CommonUtil;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.bean.ToolGroup;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.entity.bean.ToolMenu;
import com.talnelin.steward.entity.bean.ToolPackage;
import com.talnelin.steward.entity.bean.ToolPackageWrap;
import com.talnelin.steward.entity.http.request.GetCodeRequest;
import com.talnelin.steward.entity.http.request.MenuDataRequest;
import com.talnelin.steward.entity.http.request.SubCodeLoginRequest;
import com.talnelin.steward.entity.http.response.GetCodeResponse;
import com.talnelin.steward.entity.http.response.MenuDataResponse;
import com.talnelin.steward.mvp.model.LoginContract;
import com.talnelin.steward.util.AppUtil;
import com.talnelin.steward.util.ListUtils;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class LoginPresenter implements LoginContract.Presenter {
    /**
     * Holds the check-code and sub-login requests so that unsubscribe can cancel them; attachView
     * creates a fresh one on each call.
     */
    private CompositeSubscription subscriptions;
    private LoginContract.View view;
    /**
     * Read once at attach time; getMenuData and getH5JwtToken read the stored token again instead
     * of using this copy.
     */
    private String token;
    private Context context;
    private static String logTag = "LoginPresenter";

    @Override
    public void attachView(LoginContract.View _view) {
        this.view = _view;
        subscriptions = new CompositeSubscription();
        context = view.getContext();
        // Defaults to an empty string when no token is stored, so these requests go out with an
        // empty token rather than null.
        token = (String) SharedPreferencesUtil.getParam("token", "");
    }

    @Override
    public void subscribe() {

        // Nothing starts here; requests begin only from the explicit calls below.
        LogUtil.e(logTag + "subscribe", "");
    }

    @Override
    public void unsubscribe() {
        LogUtil.e(logTag + "unsubscribe", "");

        if (subscriptions != null) {
            // clear() unsubscribes pending requests but leaves the composite usable, so later
            // calls can still add to it without attaching again.
            subscriptions.clear();
        }
    }

    @Override
    public void getCheckCode(final String userID, String mobile, int parentView) {
        GetCodeRequest getCodeRequest = new GetCodeRequest();
        // parentView is sent as the code type, telling the server which flow the code is for.
        getCodeRequest.setGetCodeType(parentView);
        getCodeRequest.setSubUserCode(userID);
        getCodeRequest.setSubUserMobile(mobile);
        String json = JsonUtil.toJson(getCodeRequest);

        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP)
                .postWithToken(NetWorkUtil.GET_CHECK_CODE, token, json, new BaseSubscriber<ResponseBody>() {

                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        view.loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String data = new String(responseBody.bytes());
                            GetCodeResponse getCodeResponse = JsonUtil.fromJson(data, GetCodeResponse.class);
                            // Any parsed response goes to the view whatever its code field holds;
                            // only a failed read or parse reports the fixed send-failed message.
                            if (getCodeResponse != null) {
                                view.onGetCheckCode(getCodeResponse);
                            } else {
                                view.loadFailure("发送失败");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            view.loadFailure("发送失败");
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void subCodeLogin(String masterUserCode, String subUserCode, String subUserMobile, String subUserSmsCode, int getCodeType) {
        // Seconds since the epoch, so 12345678 ms becomes "12345"; the same string goes into both
        // the time field and the sign.
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String userDate = Md5Util.MD5ToStr(AppUtil.getDeviceId(context));
        // Kept in the static NetWorkUtil field, so it stays set for any code that reads it after
        // this call.
        NetWorkUtil.authorization = userDate;

        SubCodeLoginRequest codeLoginRequest = new SubCodeLoginRequest();
        codeLoginRequest.setTime(timestamp);
        codeLoginRequest.setAuthorization(Md5Util.MD5ToStr(AppUtil.getDeviceId(context)));
        codeLoginRequest.setApp("android");
        codeLoginRequest.setGetCodeType(getCodeType);
        codeLoginRequest.setMasterUserCode(masterUserCode);
        codeLoginRequest.setSubUserCode(subUserCode);
        codeLoginRequest.setSubUserMobile(subUserMobile);
        codeLoginRequest.setSubUserSmsCode(subUserSmsCode);
        // The sign covers a plain concatenation with no separators: code "A", mobile "138", sms
        // "99" and time "12345" sign "A1389912345", so the server must rebuild it in this order.
        String sign = NetWorkUtil.getSign(subUserCode + subUserMobile + subUserSmsCode + timestamp);
        codeLoginRequest.setSign(sign);
        String json = JsonUtil.toJson(codeLoginRequest);

        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP)
                .postWithToken(NetWorkUtil.SUB_CODE_LOGIN, token, json, new BaseSubscriber<ResponseBody>() {

                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        view.loadFailure("[内部登录]" + e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String data = new String(responseBody.bytes());
                            // The body is passed to the view raw; any success or error code inside
                            // it is left for the view to interpret.
                            view.onLogin(data);
                        } catch (Exception e) {
                            e.printStackTrace();
                            view.loadFailure("[内部登录]" + e.getMessage());
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void login(String user_id, String accesstoken) {
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String userDate = Md5Util.MD5ToStr(AppUtil.getDeviceId(context));
        NetWorkUtil.authorization = userDate;

        Map<String, String> params = new HashMap<>();
        params.put("app", "android");
        // Reads back the device hash stored just above.
        params.put("authorization", NetWorkUtil.authorization);
        params.put("emp_code", user_id);
        params.put("access_token", accesstoken);
        params.put("time", timestamp);
        params.put("version", AppUtil.getVersionName());
        String str = accesstoken + timestamp;
        // Here the sign covers only the access token and the timestamp: "tok" with time "12345"
        // signs "tok12345".
        params.put("sign", NetWorkUtil.getSign(str));
        params.put("refresh","refresh");

        String requestJson = JsonUtil.MaptoJson(params);

        // Goes to HOST_IP_NEW rather than the HOST_IP used by the check-code and sub-login calls.
        NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP_NEW).rxJson(NetWorkUtil.LOGIN, requestJson, new RxStringCallback() {
            @Override
            public void onError(Object tag, Throwable e) {
                LogUtil.d(logTag, "LoginData = " + e.toString());
                view.loadFailure("[内部登录]" + e.getMessage());
            }

            @Override
            public void onNext(Object tag, String loginData) {
                LogUtil.d(logTag, "LoginData = " + loginData);
                view.onLogin(loginData);
            }

            @Override
            public void onCancel(Object tag, Throwable e) {
                // A cancelled request is reported to the view as a failure, the same way as an
                // error.
                view.loadFailure("[内部登录]" + e.getMessage());
            }

        });
    }

    @Override
    public void loginWithPassword(String user_id, String user_pwd) {
        // The password is MD5-hashed before it is sent or signed; only the hash enters the params
        // map.
        String defaultPassword = Md5Util.doMD5(user_pwd);
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String userDate = Md5Util.MD5ToStr(AppUtil.getDeviceId(context));
        NetWorkUtil.authorization = userDate;

        Map<String, String> params = new HashMap<>();
        params.put("app", "android");
        params.put("authorization", NetWorkUtil.authorization);
        params.put("emp_code", user_id);
        params.put("password", defaultPassword);
        params.put("time", timestamp);
        params.put("version", AppUtil.getVersionName());
        // The sign covers the user id, the hashed password and the timestamp, in that order.
        String str = user_id + defaultPassword + timestamp;
        params.put("sign", NetWorkUtil.getSign(str));
        params.put("refresh","refresh");

        String requestJson = JsonUtil.MaptoJson(params);
        NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP_NEW).rxJson(NetWorkUtil.LOGIN_WITH_PASSWORD, requestJson, new RxStringCallback() {
            @Override
            public void onError(Object tag, Throwable e) {
                view.loadFailure(e.getMessage());
            }

            @Override
            public void onNext(Object tag, String loginData) {
                LogUtil.d(logTag, "LoginData = " + loginData);
                view.onLogin(loginData);
            }

            @Override
            public void onCancel(Object tag, Throwable e) {
                view.loadFailure(e.getMessage());
            }

        });
    }

    @Override
    public void getMenuData() {

        // Read again here so that a token saved by a login finished after attachView is the one
        // used.
        String token = (String) SharedPreferencesUtil.getParam("token", "");

        MenuDataRequest menuDataRequest = new MenuDataRequest();
        menuDataRequest.setToken(token);
        String loginJson = JsonUtil.toJson(menuDataRequest);

        NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP_NEW)
                .postWithToken(NetWorkUtil.GET_MENU, token, loginJson, new BaseSubscriber<ResponseBody>() {

            @Override
            public void onError(com.talnelin.net.exception.Throwable e) {
                view.loadFailure("[内部权限]" + e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String data = new String(responseBody.bytes());
                    LogUtil.d(logTag, "getDynamicData response = " + data);
                    MenuDataResponse menuDataResponse = JsonUtil.fromJson(data, MenuDataResponse.class);
                    if (menuDataResponse != null) {
                        if (menuDataResponse.getCode() == 0) {
                            // nodeType is saved as soon as the code is 0, even if the menu later
                            // proves empty and the view gets a failure.
                            ToolPackageWrap menu = menuDataResponse.getMenu();
                            // 保存nodeType
                            SharedPreferencesUtil.setParam("nodeType", menuDataResponse.getNodeType());
                            if (menu != null) {
                                ToolPackage toolPackage = menu.getData();
                                // Content must hold at least one menu; an empty or missing list is
                                // reported as the user having no login permission, not as a server
                                // error.
                                if (toolPackage != null && toolPackage.getContent() != null && toolPackage.getContent().size() != 0) {
                                    // The view receives only the inner ToolPackage as JSON, not
                                    // the wrapper and not nodeType.
                                    view.getMenuData(JsonUtil.toJson(toolPackage));
                                } else {
                                    view.loadFailure("[内部权限]对不起，您暂无登录权限；如需开通，可联系所在网点经理在网点管家中开通！");
                                }
                            } else {
                                view.loadFailure("[内部权限]服务器返回数据错误！");
                            }
                        } else {
                            view.loadFailure("[内部权限]" + menuDataResponse.getMessage());
                        }
                    } else {
                        view.loadFailure("[内部权限]服务器返回数据错误！");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A read or parse exception gives the same data-error message as a null
                    // response.
                    view.loadFailure("[内部权限]服务器返回数据错误！");
                }
            }
        });
    }

    /**
     * 储存权限及菜单数据
     */
    public void saveItemData(ToolPackage toolPackage){
        // With null content the loops are skipped and only the whole package is saved at the end.
        List<ToolMenu> content = toolPackage.getContent();
        if (content != null) {
            for (int i = 0; i < content.size(); i++) {
                ToolMenu toolMenu = content.get(i);
                if (toolMenu != null) {
                    // Each menu is stored under its own push name; a null menu is skipped along
                    // with all its groups.
                    SharedPreferencesUtil.setParam(toolMenu.getItemPushName(), JsonUtil.toJson(toolMenu));
                } else {
                    continue;
                }
                List<ToolGroup> groups = toolMenu.getGroups();
                if (groups != null) {
                    for (ToolGroup group : groups) {
                        String subTitle = group.getGroupPushName();
                        if (!TextUtils.isEmpty(subTitle)) {
                            // A group is stored under its push name only when that name is
                            // non-empty.
                            SharedPreferencesUtil.setParam(subTitle, JsonUtil.toJson(group));
                        }
                        List<ToolItem> itemList = group.getGroupItems();
                        // The special-case branches and item storing below run only for groups
                        // with at least one item, and they run again for each such group of the
                        // same menu.
                        if (itemList != null && itemList.size() > 0) {

                            String pUshName = toolMenu.getItemPushName();
                            if (!TextUtils.isEmpty(pUshName)) {
                                if (pUshName.equals("HomeViewController")) {
                                    // Each qualifying group overwrites this key, so the home
                                    // menu's last non-empty group wins, after its items pass
                                    // through ListUtils.Repetition.
                                    SharedPreferencesUtil.setParam("mToolItemList",
                                            JsonUtil.toJson(ListUtils.Repetition(itemList)));
                                } else if (StringUtil.isStringValid(pUshName)
                                        && pUshName.equals("MineViewController")) {
                                    // The manager flag is reset, then set true if any item in any
                                    // group of this menu has push name DotAlipayMaintain; the scan
                                    // looks only one level into group items.
                                    CommonUtil.getInstance().getmCommonBean().setManager(false);
                                    try {
                                        Observable.from(toolMenu.getGroups())//菜单中的groups-list
                                                .filter(toolGroup -> toolGroup.getGroupItems() != null)
                                                .flatMap(toolGroup ->
                                                        Observable.from(toolGroup.getGroupItems()))
                                                .flatMap(toolItem -> Observable.just(toolItem))
                                                .subscribe(toolItem -> {
                                                    if ("DotAlipayMaintain"
                                                            .equals(toolItem.getItemPushName())) {
                                                        CommonUtil.getInstance().getmCommonBean().setManager(true);
                                                    }
                                                });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else if (StringUtil.isStringValid(pUshName)
                                        && pUshName.equals("ShortcutViewController")) {
                                    String groupsJson = JsonUtil.toJson(toolMenu.getGroups());
                                    // All groups of the shortcut menu are stored together under
                                    // the key "All".
                                    SharedPreferencesUtil.setParam("All", groupsJson);
                                }
                                for (ToolItem item : itemList) {
                                    // An item with children is stored child by child and is not
                                    // stored itself; a leaf item is stored directly under its push
                                    // name.
                                    List<ToolItem> items = item.getGroupItems();
                                    if (items != null && items.size() > 0) {
                                        for (ToolItem toolItem : items) {
                                            String itemPushName = toolItem.getItemPushName();
                                            // Children named NewsBulletin are skipped; children
                                            // with empty names are still written.
                                            if (TextUtils.isEmpty(itemPushName) || !itemPushName.equals("NewsBulletin")) {
                                                SharedPreferencesUtil.setParam(toolItem.getItemPushName(), JsonUtil.toJson(toolItem));
                                            }
                                        }
                                    } else {
                                        SharedPreferencesUtil.setParam(item.getItemPushName(), JsonUtil.toJson(item));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The whole package is stored last, after all per-name entries, whether or not content was
        // null.
        SharedPreferencesUtil.setPropertyParams("toolPackage", JsonUtil.toJson(toolPackage));
    }

    /**
     * Gets true only when a code-0 JWT response was cached; every error, non-zero code or parse
     * failure gives false.
     */
    public interface JwtTokenI {
        void JwtTokenCallback(boolean success);
    }

    //获取JwtToken
    @Override
    public void getH5JwtToken(Context context, LoginPresenter.JwtTokenI callback) {
        //context -- 如果在有当前界面生命周期的地方可直接传当前界面，否则传application
        if (this.context != null) {
            //LoginPresenter中若没有拿到context，那么优先使用方法传参
            context = this.context;
        }
        // The stored token is read fresh; the request body is empty, and the token travels only as
        // the postWithToken argument.
        String token = SharedPreferencesUtil.getParam("token", "").toString();
        NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP_NEW)
                .postWithToken(NetWorkUtil.GET_H5_JWT_TOKEN, token, "", new BaseSubscriber<ResponseBody>() {

                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        LogUtil.e(logTag, "get H5 jwt token>>> exception=" + e.toString());
                        // callback may be null, so each path checks it before reporting.
                        if (callback != null) {
                            callback.JwtTokenCallback(false);
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String data = new String(responseBody.bytes());
                            LogUtil.i(logTag, "get H5 jwt token >>>response received");
                            H5JwtTokenResponse response = JsonUtil.fromJson(data, H5JwtTokenResponse.class);
                            if (response != null && response.getCode() == 0) {
                                // The JWT and its expiry are cached in YtoNimCache before the
                                // callback fires, so callers can read them inside the callback.
                                YtoNimCache.setJwtToken(response.getJwtToken());
                                YtoNimCache.setExpireTime(response.getExpireTime());
                                if (callback != null) {
                                    callback.JwtTokenCallback(true);
                                }
                            } else {
                                if (callback != null) {
                                    callback.JwtTokenCallback(false);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (callback != null) {
                                callback.JwtTokenCallback(false);
                            }
                        }
                    }
                });
    }

    /**
     * 权限检测
     */
    public boolean needPermissions(Activity activity, int mRequestCode) {
        // Collects only the permissions not yet granted, so a granted one is never asked for
        // again.
        List<String> permissions = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.CAMERA);
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.RECORD_AUDIO);
        }
        if (permissions.size() > 0) {
            // The request is asynchronous, and the activity gets the answer in its
            // permission-result callback with mRequestCode; false here means not yet granted, not
            // denied.
            ActivityCompat.requestPermissions(activity, permissions.toArray(new String[permissions.size()]),mRequestCode);
            return false;
        }
        // True only when all five permissions were already granted and nothing was requested.
        return true;
    }
}
