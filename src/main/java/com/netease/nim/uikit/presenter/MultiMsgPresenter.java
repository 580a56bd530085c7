/*
 * Sends robot-confirm actions on a waybill message to the push service as JSON POSTs: ask, change
 * address, return, cancel, false report, urge and status query. Each outcome is reported through a
 * single MultiMsgI callback. Every action has a plain method and a Refresh wrapper. The plain
 * method builds token and channel headers from YtoNimCache, adds a JSON body and posts to its own
 * v1/im/app/robot-confirm path. The wrapper calls JwtTokenSdk.refreshjwtToken when the cached
 * token is empty or the expiry check fails, stores the new token and expiry in YtoNimCache, and
 * only then calls the plain method, which reads the token back from that cache. Transport errors,
 * unparsable replies and a missing refresh response all end in OnReponse with a boolean and a
 * message, not in a thrown exception.
 */
package com.netease.nim.uikit.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nim.uikit.JwtTokenSdk;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.data.api.NimNetWorkUtil;
import com.netease.nim.uikit.http.response.H5JwtTokenResponse;
import com.netease.nim.uikit.http.response.NewBaseResponseUikit;
import com.talnelin.common.util.DateUtil;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.net.BaseSubscriber;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * Holds only static methods and a log tag. The only state shared between calls is the token,
 * expiry and channel kept in YtoNimCache.
 */
public class MultiMsgPresenter {

    /**
     * Prefix for every LogUtil line here; each line then adds the method name, such as
     * robotAskReq:, so log output can be matched to the action.
     */
    private static final String TAG = "MultiMsgPresenter";

    /**
     * Result callback shared by every request. Every call site checks it for null before use, so
     * null may be passed: the request is still sent and its outcome is only logged.
     */
    public interface MultiMsgI {
        /**
         * success is true only when the reply parses and its status is 0, and MSG then carries the
         * server message. On failure MSG is either the server message unchanged, or an action
         * prefix such as "咨询 操作失败：" followed by a throwable or exception message, the raw reply
         * text, or the literal jwtToken.
         */
        void OnReponse(boolean success, String MSG);
    }

    /**
     * Posts the ask action with whatever token is cached at this moment and never checks it;
     * callers that cannot be sure the token is present and current should go through
     * robotAskReqRefresh. All six body fields are put even when null, so how a null field appears
     * in the JSON is left to JsonUtil.toJson.
     */
    public static void robotAskReq(final Context context, String id, String waybillNo, String type,
                                   String fromAccount, String fromNick, String to, final MultiMsgI multiMsgI) {

        // Headers are read from YtoNimCache when this method runs, so a token stored by a Refresh
        // wrapper just before the call is the one that is sent.
        Map<String, String> headMap = new HashMap<>();
        headMap.put("token", YtoNimCache.getJwtToken());
        headMap.put("channel", YtoNimCache.getChannel());
        Map<String, String> map = new HashMap<>();
        map.put("id", id);                          //消息id
        map.put("waybillNo", waybillNo);              //运单号
        map.put("type", type);
        map.put("fromAccount", fromAccount);                  //发送人账号
        map.put("fromNick", fromNick);                  //发送人昵称
        map.put("to", to);                                  //接收人账号/群账号

        // The base address is fetched from NimNetWorkUtil on every call and passed to
        // CreateRetrofitManager together with the context; the endpoint path is given separately
        // to postWithToken below.
        String pushUrl = NimNetWorkUtil.getPushUrl();
        // Only the message id is logged for this action, whereas the return, false report, urge
        // and status methods log every request field.
        LogUtil.i(TAG,"robotAskReq:请求参数："+id+":::");
        // The field map is turned into one JSON string before posting. This method returns
        // nothing, and the outcome reaches the caller only through the subscriber passed here.
        NimNetWorkUtil.CreateRetrofitManager(context,pushUrl,5).postWithToken("v1/im/app/robot-confirm/ask",headMap,JsonUtil.toJson(map)
                ,new BaseSubscriber<ResponseBody>(){

                    @Override
                    public void onError(com.talnelin.net.exception.Throwable t) {

                        // Failures reported by the network layer land here. The callback gets the
                        // "咨询 操作失败：" prefix plus the library throwable's message, so a message of
                        // timeout becomes "咨询 操作失败：timeout".
                        LogUtil.e(TAG,"robotAskReq:"+t.getMessage());
                        if (multiMsgI != null) multiMsgI.OnReponse(false,"咨询 操作失败："+t.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {

                            NewBaseResponseUikit model;

                            // The whole reply body is read into memory and decoded with the
                            // platform default charset before parsing; an IOException from bytes()
                            // falls into the catch below.
                            String S = new String(body.bytes());
                            LogUtil.i(TAG,"robotAskReq:"+S);
                            // The raw text is logged before parsing, so a reply that later fails
                            // to parse can still be inspected in the log.
                            model = JsonUtil.fromJson(S,NewBaseResponseUikit.class);

                            // Status 0 is the only success code. Any other value, for example
                            // status 1 with a server message, is reported as a failure carrying
                            // that server message unchanged and without the action prefix.
                            if (model != null && model.getStatus()==0) {
                                if (multiMsgI != null) multiMsgI.OnReponse(true,model.getMessage());
                            } else {
                                // When fromJson yields null there is no server message to show, so
                                // the raw reply text follows the prefix instead.
                                String failMsg = model == null ? "咨询 操作失败："+S : model.getMessage();
                                LogUtil.e(TAG,"robotAskReq:"+failMsg);
                                if (multiMsgI != null) multiMsgI.OnReponse(false,failMsg);
                            }
                        } catch (Exception e) {
                            // The try covers reading, parsing and the success callback itself. If
                            // OnReponse(true, ...) throws, the exception lands here and the same
                            // callback is then called a second time with false.
                            e.printStackTrace();
                            LogUtil.e(TAG,"robotAskReq:"+e.getMessage());
                            if (multiMsgI != null) multiMsgI.OnReponse(false,"咨询 操作失败："+e.getMessage());
                        }
                    }
                });
    }
    /**
     * Makes sure a token is usable before calling robotAskReq. It refreshes when the cached token
     * is empty or when DateUtil.isDateBiggerMore(expireTime, current date) returns false;
     * otherwise it calls robotAskReq at once. The parameters are final because the refresh
     * callback captures them for the later call.
     */
    public static void robotAskReqRefresh(final Context context, final String id, final String waybillNo, final String type,
                                          final String fromAccount, final String fromNick, final String to, final MultiMsgI multiMsgI){
        // The || short-circuits, so the expiry comparison runs only when a non-empty token is
        // cached; an empty token always leads to a refresh.
        if (TextUtils.isEmpty(YtoNimCache.getJwtToken()) ||!DateUtil.isDateBiggerMore(YtoNimCache.getExpireTime(),DateUtil.getDate())){
            JwtTokenSdk.refreshjwtToken(new JwtTokenSdk.RefreshjwtTokenCallBack() {
                @Override
                public void refreshjwtTokenCallBack(H5JwtTokenResponse response) {
                    // With a null refresh response no request is sent and multiMsgI gets a
                    // failure with the operation prefix for this action.
                    if (response != null){
                        // The token and expiry are stored before robotAskReq runs because that
                        // method reads the header token from YtoNimCache, not from this response.
                        // Swapping the order would send the old token.
                        YtoNimCache.setJwtToken(response.getJwtToken());
                        YtoNimCache.setExpireTime(response.getExpireTime());
                        robotAskReq(context,id,waybillNo,type,fromAccount,fromNick,to,multiMsgI);
                    } else if (multiMsgI != null) {
                        multiMsgI.OnReponse(false,"咨询 操作失败：jwtToken");
                    }
                }
            });
        }else {
            // With a present token that passes the expiry check, the request goes out at once and
            // no refresh call is made.
            robotAskReq(context,id,waybillNo,type,fromAccount,fromNick,to,multiMsgI);
        }
    }

    /**
     * Follows the same flow as robotAskReq, but posts to the change path and adds three fields for
     * the new receiver address, name and phone. All of its failure texts use the "更址 操作失败："
     * prefix.
     */
    public static void robotChangeReq(final Context context, final String id, final String waybillNo, final String type,
                                      final String fromAccount, final String fromNick, final String to,
                                      final String receiveAddress, String receiverName, String receiverTel, MultiMsgI multiMsgI) {

        Map<String, String> headMap = new HashMap<>();
        headMap.put("token", YtoNimCache.getJwtToken());
        headMap.put("channel",YtoNimCache.getChannel());
        Map<String, String> map = new HashMap<>();
        map.put("id", id);                          //消息id
        map.put("waybillNo", waybillNo);              //运单号
        map.put("type", type);
        map.put("fromAccount", fromAccount);                  //发送人账号
        map.put("fromNick", fromNick);                  //发送人昵称
        map.put("to", to);                                  //接收人账号/群账号
        map.put("receiveAddress", receiveAddress);          //改址后的地址
        // receiverName and receiverTel are put as given, with no emptiness check, just like the
        // other fields.
        map.put("receiverName", receiverName);
        map.put("receiverTel", receiverTel);

        String pushUrl = NimNetWorkUtil.getPushUrl();
        LogUtil.i(TAG,"robotChangeReq:请求参数："+id+":::");
        // Only the message id is logged here, so the new address, receiver name and phone do not
        // appear in the request log line.
        NimNetWorkUtil.CreateRetrofitManager(context,pushUrl,5).postWithToken("v1/im/app/robot-confirm/change",headMap,JsonUtil.toJson(map)
                ,new BaseSubscriber<ResponseBody>(){

                    @Override
                    public void onError(com.talnelin.net.exception.Throwable t) {

                        LogUtil.e(TAG,"robotChangeReq:"+t.getMessage());
                        // The prefix is the only part of this failure text that names the change
                        // action, because onError has no other context to add.
                        if (multiMsgI != null) multiMsgI.OnReponse(false,"更址 操作失败："+t.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {

                            NewBaseResponseUikit model;

                            String S = new String(body.bytes());
                            LogUtil.i(TAG,"robotChangeReq:"+S);
                            model = JsonUtil.fromJson(S,NewBaseResponseUikit.class);

                            if (model != null && model.getStatus()==0) {
                                if (multiMsgI != null) multiMsgI.OnReponse(true,model.getMessage());
                            } else {
                                // A non-zero status passes the server message through bare, so
                                // only the raw-reply and exception paths carry the "更址" prefix.
                                String failMsg = model == null ? "更址 操作失败："+S : model.getMessage();
                                LogUtil.e(TAG,"robotChangeReq:"+failMsg);
                                if (multiMsgI != null) multiMsgI.OnReponse(false,failMsg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            LogUtil.e(TAG,"robotChangeReq:"+e.getMessage());
                            if (multiMsgI != null) multiMsgI.OnReponse(false,"更址 操作失败："+e.getMessage());
                        }
                    }
                });
    }
    /**
     * Refresh wrapper for robotChangeReq with the same token test. It forwards all ten inputs,
     * including the three receiver fields, once a usable token is cached.
     */
    public static void robotChangeReqRefresh(final Context context, final String id, final String waybillNo, final String type,
                                             final String fromAccount, final String fromNick, final String to,
                                             final String receiveAddress, final String receiverName, final String receiverTel, final MultiMsgI multiMsgI){
        if (TextUtils.isEmpty(YtoNimCache.getJwtToken()) ||!DateUtil.isDateBiggerMore(YtoNimCache.getExpireTime(),DateUtil.getDate())){
            JwtTokenSdk.refreshjwtToken(new JwtTokenSdk.RefreshjwtTokenCallBack() {
                @Override
                public void refreshjwtTokenCallBack(H5JwtTokenResponse response) {
                    if (response != null){
                        // The refreshed values must be in the cache before robotChangeReq builds
                        // its headers, because that method reads the token from YtoNimCache.
                        YtoNimCache.setJwtToken(response.getJwtToken());
                        YtoNimCache.setExpireTime(response.getExpireTime());
                        robotChangeReq(context,id,waybillNo,type,fromAccount,fromNick,to,receiveAddress,receiverName,receiverTel,multiMsgI);
                    } else if (multiMsgI != null) {
                        // A null refresh response sends no request; the caller only learns of it
                        // through this failure message.
                        multiMsgI.OnReponse(false,"更址 操作失败：jwtToken");
                    }
                }
            });
        }else {
            robotChangeReq(context,id,waybillNo,type,fromAccount,fromNick,to,receiveAddress,receiverName,receiverTel,multiMsgI);
        }
    }

    /**
     * Posts the return action. The flow matches robotAskReq apart from the return path, the "退回
     * 操作失败：" prefix and a log line that carries every request field.
     */
    public static void robotReturnReq(final Context context, String id, String waybillNo, String type,
                                      String fromAccount, String fromNick, String to, final MultiMsgI multiMsgI) {

        Map<String, String> headMap = new HashMap<>();
        headMap.put("token", YtoNimCache.getJwtToken());
        headMap.put("channel", YtoNimCache.getChannel());
        Map<String, String> map = new HashMap<>();
        map.put("id", id);                          //消息id
        map.put("waybillNo", waybillNo);              //运单号
        map.put("type", type);
        map.put("fromAccount", fromAccount);                  //发送人账号
        map.put("fromNick", fromNick);                  //发送人昵称
        map.put("to", to);                                  //接收人账号/群账号
        String pushUrl = NimNetWorkUtil.getPushUrl();
        // Fields are joined with ":::" in the order id, waybillNo, type, fromAccount, fromNick,
        // to; a null field prints as the text null.
        LogUtil.i(TAG,"robotReturnReq:请求参数："+id+":::"+waybillNo+":::"+type+":::"+fromAccount+":::"+fromNick+":::"+to);
        NimNetWorkUtil.CreateRetrofitManager(context,pushUrl,5).postWithToken("v1/im/app/robot-confirm/return",headMap,JsonUtil.toJson(map)
                ,new BaseSubscriber<ResponseBody>(){

                    @Override
                    public void onError(com.talnelin.net.exception.Throwable t) {
                        LogUtil.e(TAG,"robotReturnReq:"+t.getMessage());
                        if (multiMsgI != null) multiMsgI.OnReponse(false,"退回 操作失败："+t.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {

                            NewBaseResponseUikit model;

                            String S = new String(body.bytes());
                            LogUtil.i(TAG,"robotReturnReq:"+S);
                            model = JsonUtil.fromJson(S,NewBaseResponseUikit.class);

                            // Same status-0 test as the other actions, so a reply of status 0 with
                            // an empty message still counts as success, and MSG is then that empty
                            // message.
                            if (model != null && model.getStatus()==0) {
                                if (multiMsgI != null) multiMsgI.OnReponse(true,model.getMessage());
                            } else {
                                String failMsg = model == null ? "退回 操作失败："+S : model.getMessage();
                                LogUtil.e(TAG,"robotReturnReq:"+failMsg);
                                if (multiMsgI != null) multiMsgI.OnReponse(false,failMsg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            LogUtil.e(TAG,"robotReturnReq:"+e.getMessage());
                            if (multiMsgI != null) multiMsgI.OnReponse(false,"退回 操作失败："+e.getMessage());
                        }
                    }
                });
    }
    /**
     * Refresh wrapper for robotReturnReq with the same token test. On a missing refresh response
     * it sends nothing and reports "退回 操作失败：jwtToken".
     */
    public static void robotReturnReqRefresh(final Context context, final String id, final String waybillNo, final String type,
                                             final String fromAccount, final String fromNick, final String to, final MultiMsgI multiMsgI){
        if (TextUtils.isEmpty(YtoNimCache.getJwtToken()) ||!DateUtil.isDateBiggerMore(YtoNimCache.getExpireTime(),DateUtil.getDate())){
            JwtTokenSdk.refreshjwtToken(new JwtTokenSdk.RefreshjwtTokenCallBack() {
                @Override
                public void refreshjwtTokenCallBack(H5JwtTokenResponse response) {
                    if (response != null){
                        // The cache is written first, so the header token that robotReturnReq
                        // reads on the next line is the refreshed one.
                        YtoNimCache.setJwtToken(response.getJwtToken());
                        YtoNimCache.setExpireTime(response.getExpireTime());
                        robotReturnReq(context,id,waybillNo,type,fromAccount,fromNick,to,multiMsgI);
                    } else if (multiMsgI != null) {
                        multiMsgI.OnReponse(false,"退回 操作失败：jwtToken");
                    }
                }
            });
        }else {
            robotReturnReq(context,id,waybillNo,type,fromAccount,fromNick,to,multiMsgI);
        }
    }

    /**
     * Posts the cancel action to the unblock path. The body and headers match robotAskReq, and
     * every failure text uses the "取消 操作失败：" prefix.
     */
    public static void robotCancelReq(final Context context, final String id, final String waybillNo, final String type,
                                      final String fromAccount, final String fromNick, final String to,MultiMsgI multiMsgI) {

        Map<String, String> headMap = new HashMap<>();
        headMap.put("token", YtoNimCache.getJwtToken());
        headMap.put("channel", YtoNimCache.getChannel());
        Map<String, String> map = new HashMap<>();
        map.put("id", id);                          //消息id
        map.put("waybillNo", waybillNo);              //运单号
        map.put("type", type);
        map.put("fromAccount", fromAccount);                  //发送人账号
        map.put("fromNick", fromNick);                  //发送人昵称
        map.put("to", to);                                  //接收人账号/群账号

        String pushUrl = NimNetWorkUtil.getPushUrl();
        LogUtil.i(TAG,"robotCancelReq:请求参数："+id+":::");
        // The path here is unblock, not cancel, even though the method name and the log tag both
        // say cancel; search for unblock when tracing this action on the server side.
        NimNetWorkUtil.CreateRetrofitManager(context,pushUrl,5).postWithToken("v1/im/app/robot-confirm/unblock",headMap,JsonUtil.toJson(map)
                ,new BaseSubscriber<ResponseBody>(){

                    @Override
                    public void onError(com.talnelin.net.exception.Throwable t) {

                        LogUtil.e(TAG,"robotCancelReq:"+t.getMessage());
                        if (multiMsgI != null) multiMsgI.OnReponse(false,"取消 操作失败："+t.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {

                            NewBaseResponseUikit model;

                            String S = new String(body.bytes());
                            LogUtil.i(TAG,"robotCancelReq:"+S);
                            model = JsonUtil.fromJson(S,NewBaseResponseUikit.class);

                            if (model != null && model.getStatus()==0) {
                                if (multiMsgI != null) multiMsgI.OnReponse(true,model.getMessage());
                            } else {
                                // A null model gives the prefix followed by the raw reply text;
                                // otherwise the server message is passed through as it is.
                                String failMsg = model == null ? "取消 操作失败："+S : model.getMessage();
                                LogUtil.e(TAG,"robotCancelReq:"+failMsg);
                                if (multiMsgI != null) multiMsgI.OnReponse(false,failMsg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            LogUtil.e(TAG,"robotCancelReq:"+e.getMessage());
                            if (multiMsgI != null) multiMsgI.OnReponse(false,"取消 操作失败："+e.getMessage());
                        }
                    }
                });
    }
    /**
     * Refresh wrapper for robotCancelReq with the same token test. A refresh that returns null
     * skips the request and reports "取消 操作失败：jwtToken".
     */
    public static void robotCancelReqRefresh(final Context context, final String id, final String waybillNo, final String type,
                                             final String fromAccount, final String fromNick, final String to, final MultiMsgI multiMsgI){
        if (TextUtils.isEmpty(YtoNimCache.getJwtToken()) ||!DateUtil.isDateBiggerMore(YtoNimCache.getExpireTime(),DateUtil.getDate())){
            JwtTokenSdk.refreshjwtToken(new JwtTokenSdk.RefreshjwtTokenCallBack() {
                @Override
                public void refreshjwtTokenCallBack(H5JwtTokenResponse response) {
                    if (response != null){
                        YtoNimCache.setJwtToken(response.getJwtToken());
                        YtoNimCache.setExpireTime(response.getExpireTime());
                        robotCancelReq(context,id,waybillNo,type,fromAccount,fromNick,to,multiMsgI);
                    } else if (multiMsgI != null) {
                        multiMsgI.OnReponse(false,"取消 操作失败：jwtToken");
                    }
                }
            });
        }else {
            robotCancelReq(context,id,waybillNo,type,fromAccount,fromNick,to,multiMsgI);
        }
    }

    /**
     * Posts the false-report action to the falseReport path. It sends the same six fields as
     * robotAskReq and uses the "继续上报 操作失败：" prefix for failures.
     */
    public static void robotFalseReportReq(final Context context, String id, String waybillNo, String type,
                                           String fromAccount, String fromNick, String to, final MultiMsgI multiMsgI) {

        Map<String, String> headMap = new HashMap<>();
        headMap.put("token", YtoNimCache.getJwtToken());
        headMap.put("channel", YtoNimCache.getChannel());
        Map<String, String> map = new HashMap<>();
        map.put("id", id);                          //消息id
        map.put("waybillNo", waybillNo);              //运单号
        map.put("type", type);
        map.put("fromAccount", fromAccount);                  //发送人账号
        map.put("fromNick", fromNick);                  //发送人昵称
        map.put("to", to);                                  //接收人账号/群账号
        String pushUrl = NimNetWorkUtil.getPushUrl();
        LogUtil.i(TAG,"robotFalseReportReq:请求参数："+id+":::"+waybillNo+":::"+type+":::"+fromAccount+":::"+fromNick+":::"+to);
        // The path segment falseReport is mixed case, unlike the lower-case paths of the other
        // actions, so it must be kept exactly as written.
        NimNetWorkUtil.CreateRetrofitManager(context,pushUrl,5).postWithToken("v1/im/app/robot-confirm/falseReport",headMap,JsonUtil.toJson(map)
                ,new BaseSubscriber<ResponseBody>(){

                    @Override
                    public void onError(com.talnelin.net.exception.Throwable t) {

                        LogUtil.e(TAG,"robotFalseReportReq:"+t.getMessage());
                        if (multiMsgI != null) multiMsgI.OnReponse(false,"继续上报 操作失败："+t.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {

                            NewBaseResponseUikit model;

                            // The body is decoded once and reused for the log line, the parse and,
                            // when the model is null, the failure text.
                            String S = new String(body.bytes());
                            LogUtil.i(TAG,"robotFalseReportReq:"+S);
                            model = JsonUtil.fromJson(S,NewBaseResponseUikit.class);

                            if (model != null && model.getStatus()==0) {
                                if (multiMsgI != null) multiMsgI.OnReponse(true,model.getMessage());
                            } else {
                                String failMsg = model == null ? "继续上报 操作失败："+S : model.getMessage();
                                LogUtil.e(TAG,"robotFalseReportReq:"+failMsg);
                                if (multiMsgI != null) multiMsgI.OnReponse(false,failMsg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            LogUtil.e(TAG,"robotFalseReportReq:"+e.getMessage());
                            if (multiMsgI != null) multiMsgI.OnReponse(false,"继续上报 操作失败："+e.getMessage());
                        }
                    }
                });
    }
    /**
     * Refresh wrapper for robotFalseReportReq with the same token test. On success the new token
     * and expiry replace the cached ones before the request is sent.
     */
    public static void robotFalseReportReqRefresh(final Context context, final String id, final String waybillNo, final String type,
                                                  final String fromAccount, final String fromNick, final String to, final MultiMsgI multiMsgI){
        if (TextUtils.isEmpty(YtoNimCache.getJwtToken()) ||!DateUtil.isDateBiggerMore(YtoNimCache.getExpireTime(),DateUtil.getDate())){
            JwtTokenSdk.refreshjwtToken(new JwtTokenSdk.RefreshjwtTokenCallBack() {
                @Override
                public void refreshjwtTokenCallBack(H5JwtTokenResponse response) {
                    if (response != null){
                        YtoNimCache.setJwtToken(response.getJwtToken());
                        YtoNimCache.setExpireTime(response.getExpireTime());
                        robotFalseReportReq(context,id,waybillNo,type,fromAccount,fromNick,to,multiMsgI);
                    } else if (multiMsgI != null) {
                        multiMsgI.OnReponse(false,"继续上报 操作失败：jwtToken");
                    }
                }
            });
        }else {
            robotFalseReportReq(context,id,waybillNo,type,fromAccount,fromNick,to,multiMsgI);
        }
    }

    /**
     * Posts the urge action to the urge path with the six common fields. Failures use the "催件
     * 操作失败：" prefix, and every request field is logged.
     */
    public static void robotUrgeReq(final Context context, String id, String waybillNo, String type,
                                    String fromAccount, String fromNick, String to, final MultiMsgI multiMsgI) {

        Map<String, String> headMap = new HashMap<>();
        headMap.put("token", YtoNimCache.getJwtToken());
        headMap.put("channel", YtoNimCache.getChannel());
        Map<String, String> map = new HashMap<>();
        map.put("id", id);                          //消息id
        map.put("waybillNo", waybillNo);              //运单号
        map.put("type", type);
        map.put("fromAccount", fromAccount);                  //发送人账号
        map.put("fromNick", fromNick);                  //发送人昵称
        map.put("to", to);                                  //接收人账号/群账号
        String pushUrl = NimNetWorkUtil.getPushUrl();
        LogUtil.i(TAG,"robotUrgeReq:请求参数："+id+":::"+waybillNo+":::"+type+":::"+fromAccount+":::"+fromNick+":::"+to);
        NimNetWorkUtil.CreateRetrofitManager(context,pushUrl,5).postWithToken("v1/im/app/robot-confirm/urge",headMap,JsonUtil.toJson(map)
                ,new BaseSubscriber<ResponseBody>(){

                    @Override
                    public void onError(com.talnelin.net.exception.Throwable t) {
                        LogUtil.e(TAG,"robotUrgeReq:"+t.getMessage());
                        if (multiMsgI != null) multiMsgI.OnReponse(false,"催件 操作失败："+t.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {

                            NewBaseResponseUikit model;

                            String S = new String(body.bytes());
                            LogUtil.i(TAG,"robotUrgeReq:"+S);
                            model = JsonUtil.fromJson(S,NewBaseResponseUikit.class);

                            // Success hands the server message to the caller; failure with a
                            // parsed model hands over the same field, so the boolean is the only
                            // way to tell the two cases apart.
                            if (model != null && model.getStatus()==0) {
                                if (multiMsgI != null) multiMsgI.OnReponse(true,model.getMessage());
                            } else {
                                String failMsg = model == null ? "催件 操作失败："+S : model.getMessage();
                                LogUtil.e(TAG,"robotUrgeReq:"+failMsg);
                                if (multiMsgI != null) multiMsgI.OnReponse(false,failMsg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            LogUtil.e(TAG,"robotUrgeReq:"+e.getMessage());
                            if (multiMsgI != null) multiMsgI.OnReponse(false,"催件 操作失败："+e.getMessage());
                        }
                    }
                });
    }
    /**
     * Refresh wrapper for robotUrgeReq with the same token test. Without a refresh response it
     * reports "催件 操作失败：jwtToken" and sends nothing.
     */
    public static void robotUrgeReqRefresh(final Context context, final String id, final String waybillNo, final String type,
                                           final String fromAccount, final String fromNick, final String to, final MultiMsgI multiMsgI){
        if (TextUtils.isEmpty(YtoNimCache.getJwtToken()) ||!DateUtil.isDateBiggerMore(YtoNimCache.getExpireTime(),DateUtil.getDate())){
            JwtTokenSdk.refreshjwtToken(new JwtTokenSdk.RefreshjwtTokenCallBack() {
                @Override
                public void refreshjwtTokenCallBack(H5JwtTokenResponse response) {
                    if (response != null){
                        YtoNimCache.setJwtToken(response.getJwtToken());
                        YtoNimCache.setExpireTime(response.getExpireTime());
                        robotUrgeReq(context,id,waybillNo,type,fromAccount,fromNick,to,multiMsgI);
                    } else if (multiMsgI != null) {
                        multiMsgI.OnReponse(false,"催件 操作失败：jwtToken");
                    }
                }
            });
        }else {
            robotUrgeReq(context,id,waybillNo,type,fromAccount,fromNick,to,multiMsgI);
        }
    }

    /**
     * Queries the status of a robot-confirm message. The body carries only id, waybillNo and type,
     * with no sender or receiver fields. Like the other actions, the caller receives only the
     * success flag and the server message text, not any other part of the parsed reply.
     */
    public static void robotStatusReq(final Context context, String id, String waybillNo, String type, final MultiMsgI multiMsgI) {

        Map<String, String> headMap = new HashMap<>();
        headMap.put("token", YtoNimCache.getJwtToken());
        headMap.put("channel", YtoNimCache.getChannel());
        Map<String, String> map = new HashMap<>();
        map.put("id", id);                          //消息id
        map.put("waybillNo", waybillNo);              //运单号
        map.put("type", type);

        String pushUrl = NimNetWorkUtil.getPushUrl();
        LogUtil.i(TAG,"robotStatusReq:请求参数："+id+":::"+waybillNo+":::"+type);
        // Uses the status path with the same header pair and the same value 5 passed to
        // CreateRetrofitManager as every other action.
        NimNetWorkUtil.CreateRetrofitManager(context,pushUrl,5).postWithToken("v1/im/app/robot-confirm/status",headMap,JsonUtil.toJson(map)
                ,new BaseSubscriber<ResponseBody>(){

                    @Override
                    public void onError(com.talnelin.net.exception.Throwable t) {

                        LogUtil.e(TAG,"robotStatusReq:"+t.getMessage());
                        if (multiMsgI != null) multiMsgI.OnReponse(false,"查询状态 操作失败："+t.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {

                            NewBaseResponseUikit model;

                            String S = new String(body.bytes());
                            LogUtil.i(TAG,"robotStatusReq:"+S);
                            model = JsonUtil.fromJson(S,NewBaseResponseUikit.class);

                            // A query counts as successful on status 0 alone; whatever state the
                            // server describes reaches the caller only inside the message string.
                            if (model != null && model.getStatus()==0) {
                                if (multiMsgI != null) multiMsgI.OnReponse(true,model.getMessage());
                            } else {
                                String failMsg = model == null ? "查询状态 操作失败："+S : model.getMessage();
                                LogUtil.e(TAG,"robotStatusReq:"+failMsg);
                                if (multiMsgI != null) multiMsgI.OnReponse(false,failMsg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            LogUtil.e(TAG,"robotStatusReq:"+e.getMessage());
                            if (multiMsgI != null) multiMsgI.OnReponse(false,"查询状态 操作失败："+e.getMessage());
                        }
                    }
                });
    }
    /**
     * Refresh wrapper for robotStatusReq with the same token test. It captures only the three
     * query fields and the callback for the deferred call.
     */
    public static void robotStatusReqRefresh(final Context context, final String id, final String waybillNo, final String type, final MultiMsgI multiMsgI){
        if (TextUtils.isEmpty(YtoNimCache.getJwtToken()) ||!DateUtil.isDateBiggerMore(YtoNimCache.getExpireTime(),DateUtil.getDate())){
            JwtTokenSdk.refreshjwtToken(new JwtTokenSdk.RefreshjwtTokenCallBack() {
                @Override
                public void refreshjwtTokenCallBack(H5JwtTokenResponse response) {
                    if (response != null){
                        YtoNimCache.setJwtToken(response.getJwtToken());
                        // Expiry is stored together with the token, so the next Refresh call of
                        // any action tests against the new expiry and can skip a refresh.
                        YtoNimCache.setExpireTime(response.getExpireTime());
                        robotStatusReq(context,id,waybillNo,type,multiMsgI);
                    } else if (multiMsgI != null) {
                        multiMsgI.OnReponse(false,"查询状态 操作失败：jwtToken");
                    }
                }
            });
        }else {
            robotStatusReq(context,id,waybillNo,type,multiMsgI);
        }
    }
}
