/*
 * Presenter that sends this screen's network calls and hands results to a MsgContract.View or
 * stores them in SharedPreferences. attachView must come first, because every request reads the
 * view, the Context taken from it and the CompositeSubscription it creates. Address,
 * student-state, version, home-pop and read-message calls each add their Subscription to that
 * composite, so unsubscribe cancels them. Logout goes through a string callback that is not
 * registered there. checkAppUpdate hands a signed request built from device and user data to
 * UpdateAgent.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;
import android.util.Base64;

import com.talnelin.common.util.DateUtil;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.net.callback.RxStringCallback;
import com.talnelin.nim.util.CommonUtil;
import com.talnelin.pda.update.managers.ManageRequest;
import com.talnelin.pda.update.managers.UpdateAgent;
import com.talnelin.pda.update.managers.a.ExitInterface;
import com.talnelin.pda.update.managers.a.OnClikLaterInterface;
import com.talnelin.steward.App;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.bean.AddressData;
import com.talnelin.steward.entity.bean.ReadPushMsgItem;
import com.talnelin.steward.entity.http.request.GetAddressRequest;
import com.talnelin.steward.entity.http.response.GetAddressResponse;
import com.talnelin.steward.entity.http.response.HomePopResponse;
import com.talnelin.steward.entity.http.response.HomeStudentStateResponse;
import com.talnelin.steward.entity.http.response.SubscriptionBaseResponse;
import com.talnelin.steward.mvp.model.MsgContract;
import com.talnelin.steward.mvp.view.activity.login.LoginActivity;
import com.talnelin.steward.util.AppUtil;
import com.talnelin.steward.util.MenuAuthUtil;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class MsgPresenter implements MsgContract.Presenter{
    /**
     * Used as the log tag by several callbacks and exposed through getLogTag.
     */
    private static String logTag="MsgPresenter";
    private Context context;
    private MsgContract.View view;
    /**
     * Created in attachView and cleared in unsubscribe; null until attachView runs.
     */
    private CompositeSubscription subscriptions;

    // MD5 digest of the input, Base64-encoded without line breaks
    private static String md5Base64(String data){
        // getBytes() uses the platform default charset, so the digest depends on it for non-ASCII
        // input.
        byte[] base = data.getBytes();
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // If MD5 is unavailable the caller gets an empty string and sends it as the sign.
            return "";
        }
        byte[] md5 = messageDigest.digest(base);
        if(md5 == null){
            return "";
        }
        // NO_WRAP keeps the result on one line: the 16-byte MD5 becomes 24 Base64 characters, the
        // last group holding one byte and so padded with "==".
        String s = new String(Base64.encode(md5, Base64.NO_WRAP));
        return s;

    }

    @Override
    public void Logout(String emp_code, String node_code) {
        try {

            // Whole seconds since the epoch, truncated; for example 12345 ms gives "12".
            long t = System.currentTimeMillis() / 1000;
            String time = String.valueOf(t);
            // Clears the shared authorization value held by NetWorkUtil; getAddress is where it is
            // set again.
            NetWorkUtil.authorization="";
            Map<String, Object> map = new HashMap<>();
            map.put("isKfAuth",MenuAuthUtil.hasMENU_MSG());

            map.put("app", "android");
            map.put("token", "");
            map.put("emp_code", emp_code);
            map.put("node_code", node_code);
            map.put("time", time);
            // The sign covers emp_code, node_code and time in that order, using the same time
            // string sent in the "time" field, so both must be built from the one value.
            map.put("sign", NetWorkUtil.getSign(emp_code + node_code + time));
            String json = JsonUtil.MaptoJson(map);
            // Stores false under a key made of today's date (yyyy-MM-dd) followed by the employee
            // code; this runs before the request, whatever its outcome.
            SharedPreferencesUtil.setParam(DateUtil.getDate("yyyy-MM-dd")+emp_code,false);
            // The callback is not added to subscriptions, so unsubscribe does not cancel a pending
            // logout.
            NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP_NEW).rxJson(NetWorkUtil.LOGOUT, json, new RxStringCallback() {
                @Override
                public void onCancel(Object tag, Throwable e) {
                    // Cancellation and error are reported to the view in the same way, by the
                    // exception message.
                    view.loadFailure(e.getMessage());
                }

                @Override
                public void onError(Object tag, Throwable e) {
                    view.loadFailure(e.getMessage());
                }

                @Override
                public void onNext(Object tag, String response) {
                    try {
                        // Exceptions thrown by the view while handling the response are caught
                        // here and only printed.
                        view.Logout(response);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

        } catch (Exception e) {
            // Covers failures while building the request, such as map-to-JSON conversion; they are
            // printed and the view is not told.
            e.printStackTrace();
        }
    }

    /**
     * Not part of the contract interface. Each Objects.requireNonNull throws NullPointerException
     * if App.getUserInfo() returns null, so this must run only after the user info is available.
     * The device id is read twice, once for the request and once for the sign.
     */
    public void checkAppUpdate(Context mContext, ExitInterface exitInterface, OnClikLaterInterface clikLaterInterface) {
        ManageRequest<Map<String,String>> request = new ManageRequest<>();
        request.setDeviceNo(AppUtil.getDeviceId(mContext));
        request.setOrgCode(Objects.requireNonNull(App.getUserInfo()).getEmployee_node_code());
        request.setOrgName(Objects.requireNonNull(App.getUserInfo()).getEmployee_node_name());
        request.setUserCode(Objects.requireNonNull(App.getUserInfo()).getEmployee_code());
        request.setUserName(Objects.requireNonNull(App.getUserInfo()).getEmployee_name());
        // Sign is md5Base64 of the device id followed by a fixed suffix; it must match the device
        // id set on the request above.
        request.setSign(md5Base64(AppUtil.getDeviceId(mContext) + "<SIGN_SALT>"));
        request.setVerionName(AppUtil.getVersionName());
        // Concatenation with "" turns the numeric version code into the string the request
        // expects.
        request.setVerionCode(AppUtil.getVersionCode() + "");
        Map<String,String> mapData = new HashMap<>();
        mapData.put("applicationCode","STATION_AND");
        request.setData(mapData);

        UpdateAgent.getInstance().checkAppUpdate(mContext, exitInterface, true, request, clikLaterInterface);
    }

    @Override
    public void getAddress(String node_code) {
        String authorization = "";
        // Missing token defaults to "".
        String token = (String) SharedPreferencesUtil.getParam("token", "");

        try {
            // The token is URL-encoded twice; for example "a+b" becomes "a%2Bb" and then
            // "a%252Bb". If encoding throws, authorization stays "".
            authorization = URLEncoder.encode(URLEncoder.encode(token, "UTF-8"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // An empty token encodes to "", so in that case the user is sent to the login screen and
        // no request is made.
        if (StringUtil.isStringValid(authorization)) {
            // Only the shared field gets the trimmed value; the request below uses the untrimmed
            // string.
            NetWorkUtil.authorization = authorization.trim();
        } else {
            LoginActivity.toLoginActivity(view.getContext());
            return;
        }
        GetAddressRequest getAddressRequest = new GetAddressRequest();
        getAddressRequest.setNode_code(node_code);
        getAddressRequest.setToken(authorization);
        String jsonVal = JsonUtil.toJson(getAddressRequest);
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP)
                .postWithToken(NetWorkUtil.GET_ADDRESS_BY_NODE_CODE, authorization, jsonVal, new BaseSubscriber<ResponseBody>() {

                    // Errors are dropped: nothing is logged and the view is not told.
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // Body is decoded with the platform default charset.
                            String responseBodyValue = new String(responseBody.bytes());
                            LogUtil.d(logTag, "getAddress response = " + responseBodyValue);
                            GetAddressResponse response = JsonUtil.fromJson(responseBodyValue, GetAddressResponse.class);

                            // Only code 0 with non-null data is kept; it is saved as JSON under
                            // "addressData" and the view is not called in any case.
                            if (response != null && response.getCode() == 0) {
                                AddressData data = response.getData();
                                if (data != null) {
                                    SharedPreferencesUtil.setParam("addressData", JsonUtil.toJson(data));
                                }

                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void getStudentState() {
        // Unlike getAddress, the raw stored token is sent without URL encoding.
        String token = (String) SharedPreferencesUtil.getParam("token", "");
        String jsonVal = JsonUtil.MaptoJson(new HashMap<>());
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP_MAIN)
                .postWithToken(NetWorkUtil.GET_STUDENT_STATE, token, jsonVal, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        LogUtil.e("getStudentState", e.getMessage());
                        // Only errors that NetWorkUtil.isHttp401 accepts reach the view; all
                        // others are logged only.
                        if (NetWorkUtil.isHttp401(e.getMessage())) {

                            view.loadFailure(e.getMessage());

                        }
                    }
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String result = new String(responseBody.bytes());
                            LogUtil.i("getStudentState", result);
                            HomeStudentStateResponse response = JsonUtil.fromJson(result, HomeStudentStateResponse.class);
                            if (response != null) {
                                // Success here is the string code "1300"; any other code is
                                // ignored silently. A null code throws NullPointerException, which
                                // the catch below absorbs.
                                if (response.getCode().equals("1300")){
                                    HomeStudentStateResponse.DataBeanX data = response.getData();
                                    if (data != null) {
                                        // The view is called for a null data block as well,
                                        // receiving null.
                                        view.onGetStudentState(data);
                                    }else {
                                        view.onGetStudentState(null);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });
        subscriptions.add(subscription);
    }

    @Override
    public void getVersionData() {
        // Plain GET with no token; the raw body string is passed to the view unparsed.
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP)
                .get(NetWorkUtil.GET_VERSION_INFO, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        LogUtil.d(logTag, e.getMessage());
                        // Network errors and body-read failures both end in loadFailure with the
                        // exception message.
                        view.loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String string = new String(responseBody.bytes());
                            LogUtil.d(logTag, string);
                            view.getVersionData(string);
                        } catch (IOException e) {
                            view.loadFailure(e.getMessage());
                        }
                    }

                });
        subscriptions.add(subscription);
    }

    @Override
    public void queryHomePop() {
        String token = (String) SharedPreferencesUtil.getParam("token", "");
        // Defaults to false when CommonUtil holds no common bean.
        boolean managerFlag=false;
        if (CommonUtil.getInstance().getmCommonBean()!=null){
            managerFlag= CommonUtil.getInstance().getmCommonBean().getManager();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("managerFlag", managerFlag);

        String jsonVal = JsonUtil.MaptoJson(map);
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.Base_IP_NEW)
                .postWithToken(NetWorkUtil.HOME_POP_QUERY , token, jsonVal, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        LogUtil.e("queryHomePop", e.getMessage());
                        if (NetWorkUtil.isHttp401(e.getMessage())) {

                            view.loadFailure(e.getMessage());

                        }
                    }
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String result = new String(responseBody.bytes());
                            LogUtil.i("queryHomePop", result);
                            HomePopResponse response = JsonUtil.fromJson(result, HomePopResponse.class);
                            if (response != null) {
                                // Unlike getStudentState, success here is a numeric status of 0;
                                // other statuses are ignored.
                                if (response.getStatus()==0){
                                    HomePopResponse.DataBeanX data = response.getData();
                                    if (data != null) {
                                        view.onQueryHomePop(data);
                                    }else {
                                        view.onQueryHomePop(null);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });
        subscriptions.add(subscription);
    }

    @Override
    public void readMsg(final ReadPushMsgItem requestBean) {
        String token = (String) SharedPreferencesUtil.getParam("token", "");
        String reqJsonStr = JsonUtil.toJson(requestBean);
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.SUBSCRIPTION_BASE_URL).postWithToken(NetWorkUtil.READ_PUSH_MESSAGE, token, reqJsonStr, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(com.talnelin.net.exception.Throwable e) {
                LogUtil.d(logTag, e.getMessage());
                view.loadFailure(e.getMessage());

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String string = new String(responseBody.bytes());
                    LogUtil.d(logTag, string);
                    SubscriptionBaseResponse subscriptinBaseResponse = JsonUtil.fromJson(string, SubscriptionBaseResponse.class);
                    // Status 0 reports the read message's id to the view; a failed parse or any
                    // other status reports failure instead.
                    if (subscriptinBaseResponse != null && subscriptinBaseResponse.getStatus() == 0) {
                        view.onReadMsg(requestBean.getId());
                    } else {
                        // A response that cannot be parsed gives an empty failure message;
                        // otherwise the server's message is passed on.
                        view.loadFailure(subscriptinBaseResponse == null ? "" : subscriptinBaseResponse.getMessage());
                    }
                } catch (IOException e) {
                    view.loadFailure(e.getMessage());

                }

            }

        });
        subscriptions.add(subscription);
    }
    public static String getLogTag() {
        return logTag;
    }

    /**
     * Static accessor for another presenter's view; it returns null before that presenter's
     * attachView.
     */
    public static  MsgContract.View getView(MsgPresenter msgPresenter) {
        return msgPresenter.view;
    }

    @Override
    public void subscribe() {
        // Only logs; requests start from the individual methods, not from here.
        LogUtil.e(logTag+"subscribe", "");
    }

    @Override
    public void unsubscribe() {
        LogUtil.e(logTag+"unsubscribe", "");
        // The null check covers a call made before attachView.
        if (subscriptions != null) {
            // clear() unsubscribes every registered request but leaves the composite usable for
            // later calls.
            subscriptions.clear();
        }
    }

    @Override
    public void attachView(MsgContract.View view) {
        // The view is stored first because the Context below is taken from it.
        this.view = view;
        // A fresh composite replaces any earlier one, so requests registered on the earlier
        // composite are no longer reached by unsubscribe.
        this.subscriptions = new CompositeSubscription();
        this.context = this.view.getContext();
    }
}
