/*
 * Asks the server which app a bill code is bound to and hands the answer to a TokenCallBack.
 * getRelation reads the login token and the stored employee's code from SharedPreferences. It
 * posts them as JSON together with the bill code and sub-node code. When the request finishes, the
 * callback gets the response data on success, or null on failure after a toast or the
 * token-expired screen.
 */
package com.talnelin.steward.util;

import android.content.Context;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.nim.entity.bean.Employee;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.http.response.GetAppBindResponse;
import com.talnelin.steward.mvp.view.activity.dialog.TokenOutSwitchActivity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 获取单号与APP关联关系
 */

public class GetAppBindRelationUtil {
    private static final String TAG = "GetAppBindRelationUtil";

    /**
     * 根据查询单号获取关联应用
     * @param context
     * @param billCode
     * @param subNodeCode
     * @param callBack
     */
    public static void getRelation(Context context, String billCode, String subNodeCode, TokenCallBack callBack) {
        String token = SharedPreferencesUtil.getParam("token", "").toString();
        // Without a stored employee, masterUserCode is sent as "".
        Employee employee = JsonUtil.fromJson((String) SharedPreferencesUtil.getParam("employee", ""), Employee.class);
        String masterCode = "";
        if (employee != null) {
             masterCode = employee.getEmployee_code();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("subCode", billCode);
        params.put("subNodeCode", subNodeCode);
        params.put("masterUserCode", masterCode);
        LogUtil.i(TAG, "getRelation>>>request:"+ billCode+","+subNodeCode+","+masterCode);

        // The token is passed to postWithToken separately from the JSON body built from params.
        NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP_MAIN).postWithToken(NetWorkUtil.GET_APP_BIND, token, JsonUtil.MaptoJson(params), new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(com.talnelin.net.exception.Throwable throwable) {
                LogUtil.i(TAG, "getRelation>>>exception="+ throwable.toString());
                // An HTTP 401 counts as an expired login: the istoTokenOut flag is saved before
                // the token-expired screen opens. Any other error just shows its message.
                if (NetWorkUtil.isHttp401(throwable.getMessage())) {
                    SharedPreferencesUtil.setParam("istoTokenOut", true);
                    TokenOutSwitchActivity.toTokenOutOfDateActivity(context);
                } else {
                    ToastUtil.showToast(context, throwable.getMessage());
                }
                // callBack is optional; when it is present it is called with null after every
                // error, so the caller always hears back.
                if (null != callBack) {
                    callBack.callBack(null);
                }
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    // bytes() reads the whole body at once, and new String decodes it with the
                    // platform default charset.
                    String stringData = new String(responseBody.bytes());
                    LogUtil.i(TAG, "getRelation>>>response= "+ stringData);
                    GetAppBindResponse response = JsonUtil.fromJson(stringData, GetAppBindResponse.class);
                    if (response != null) {
                        // Status 0 with a non-null data object is the only success; a non-zero
                        // status or missing data shows the server's message and reports null.
                        if (response.getStatus() == 0) {
                            GetAppBindResponse.DataBean data = response.getData();
                            if (data != null) {
                                if (null != callBack) {
                                    callBack.callBack(data);
                                }
                            } else {
                                ToastUtil.showToast(context, response.getMessage());
                                if (null != callBack) {
                                    callBack.callBack(null);
                                }
                            }
                        } else {
                            ToastUtil.showToast(context, response.getMessage());
                            if (null != callBack) {
                                callBack.callBack(null);
                            }
                        }
                    } else {
                        // A body that JsonUtil cannot turn into a response object is reported as a
                        // format error and gives null.
                        ToastUtil.showToast(context, "服务器返回格式有误");
                        if (null != callBack) {
                            callBack.callBack(null);
                        }
                    }

                } catch (Throwable e) {
                    e.printStackTrace();
                    ToastUtil.showToast(context, e.getMessage());
                    if (null != callBack) {
                        callBack.callBack(null);
                    }
                }
                return;
            }
        });
    }

    /**
     * Receives the binding data, or null whenever the request or its response failed.
     */
    public interface TokenCallBack {
        void callBack(GetAppBindResponse.DataBean bean);
    }

}
