/*
 * Connects this IM module to a host app through static callback slots for five request kinds:
 * customer code info, employee info, IM contact list, Yz IM contact list and team apply. The host
 * first registers a trigger for a kind. A later result-callback registration then calls that
 * trigger at once, passing its parameters and the result callback so the host can answer. A result
 * callback registered before its trigger is stored but sends no request, and each registration
 * replaces the earlier one in that slot.
 */
package com.talnelin.nim;

import com.netease.nim.uikit.YtoNimCache;

import java.util.Map;

public class YtoNimApiSDK {

    /**
     * The host's answer to one request, given as a string on success or on failure.
     */
    public interface BizApiResultCallback {
        void onSuccess(String resultJson);
        void onFailure(String result);
    }

    /**
     * Implemented by the host; map carries the request parameters, which are null for customer
     * code and employee requests.
     */
    public interface BizAPiTriggerCallback {
        void onRequest(Map<String,String> map, BizApiResultCallback resultCallBack);
    }

    /**
     * Static, so one trigger per kind is shared across the process and only the last one
     * registered is kept.
     */
    private static BizAPiTriggerCallback mCustomerCodeInfoTriggerCallback;
    private static BizAPiTriggerCallback mEmployeeInfoTriggerCallback;

    private static BizApiResultCallback mCustomerCodeInfoResultCallback;
    private static BizApiResultCallback mEmployeeInfoResultCallback;

    private static BizAPiTriggerCallback mIMContactListInfoTriggerCallback;
    private static BizApiResultCallback mIMContactListInfoResultCallback;
    private static BizAPiTriggerCallback mYzIMContactListInfoTriggerCallback;
    private static BizApiResultCallback mYzIMContactListInfoResultCallback;

    /**
     * 接收发送网点和发送客户的回调
     * @param callback
     */
    public static void registerCustomerCodeInfoTrigger(BizAPiTriggerCallback callback){
        mCustomerCodeInfoTriggerCallback = callback;
    }
    /**
     * 向用户端主动发起请求获取发送网点和发送客户数据
     * @param callback
     */
    public static void registerCustomerCodeInfoResultCallBack(BizApiResultCallback callback){
        mCustomerCodeInfoResultCallback = callback;
        // A request goes out only when a trigger already exists and the callback is non-null.
        if (null != mCustomerCodeInfoTriggerCallback && null != callback){
            // Called on the caller's thread; when and whether onSuccess or onFailure runs is up to
            // the host's trigger.
            mCustomerCodeInfoTriggerCallback.onRequest(null,callback);
        }
    }

    /**
     * 接收员工信息的回调
     * @param callback
     */
    public static void registerEmployeeInfoTrigger(BizAPiTriggerCallback callback){
        mEmployeeInfoTriggerCallback = callback;
    }

    /**
     * 向用户端主动发起请求获取员工信息
     * @param callback
     */
    public static void registerEmployeeInfoResultCallBack(BizApiResultCallback callback){
        mEmployeeInfoResultCallback = callback;
        // Same rule as the customer code request: no trigger or a null callback means no request.
        if (null != mEmployeeInfoTriggerCallback && null != callback){
            mEmployeeInfoTriggerCallback.onRequest(null,callback);
        }
    }

    /**
     * 接收用户端云信通讯录接口的回调
     * @param callback
     */
    public static void registerIMContactListInfoTrigger(BizAPiTriggerCallback callback){
        mIMContactListInfoTriggerCallback = callback;
    }

    /**
     * 云信通讯录接口
     * @param map
     * @param callback
     */
    public static void registerIMContactListInfoResultCallBack(Map<String,String> map,BizApiResultCallback callback){
        mIMContactListInfoResultCallback = callback;
        if (null != mIMContactListInfoTriggerCallback && null != callback){
            // The parameter map goes to the host unchanged.
            mIMContactListInfoTriggerCallback.onRequest(map,callback);
        }
    }


    /**
     * 接收用户端云信通讯录接口的回调
     * @param callback
     */
    public static void registerYzIMContactListInfoTrigger(BizAPiTriggerCallback callback){
        mYzIMContactListInfoTriggerCallback = callback;
    }


    /**
     * 云信通讯录接口
     * @param map
     * @param callback
     */
    public static void registerYzIMContactListInfoResultCallBack(Map<String,String> map,BizApiResultCallback callback){
        mYzIMContactListInfoResultCallback = callback;
        if (null != mYzIMContactListInfoTriggerCallback && null != callback){
            // Same flow as the IM contact list, through its own separate pair of slots.
            mYzIMContactListInfoTriggerCallback.onRequest(map,callback);
        }
    }

    public static void setFunctionDescsUrl(String url){
        // Passes the URL straight to YtoNimCache for storage.
        YtoNimCache.setFunctionDescsUrl(url);
    }

    private static BizAPiTriggerCallback teamApplyCallback;
    private static BizApiResultCallback teamApplyResultCallback;
    /**
     * 接收客户端申请进入群聊的功能
     * @param callback
     */
    public static void registerTeamApplyCallback(BizAPiTriggerCallback callback){
        teamApplyCallback = callback;
    }

    /**
     * 申请进入群聊的功能
     * @param callback
     */
    public static void registerTeamApplyResultCallback(Map<String,String> params,BizApiResultCallback callback){
        teamApplyResultCallback = callback;
        // The team apply parameters reach the host only when its trigger was registered first.
        if (null != teamApplyCallback && null != callback){
            teamApplyCallback.onRequest(params,callback);
        }
    }
}
