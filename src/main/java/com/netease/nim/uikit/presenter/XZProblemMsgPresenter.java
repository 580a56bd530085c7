/*
 * Static helpers for problem-report messages in the chat UI kit. They make authenticated POST
 * calls to the push host, build display text for those messages, and check what kind a team is and
 * whether a message in a muted inner team should be hidden. Each network method takes the token
 * and channel headers from YtoNimCache, serialises its request to JSON, posts it, parses the reply
 * and reports the outcome through an XZProblemMsgI callback. Each matching ...Refresh method first
 * refreshes the cached JWT when it is empty or fails the expiry check, stores it, and only then
 * calls the plain method so the new token is in the headers. Team checks read the JSON kept in the
 * team's server extension field, and the hide rules work on a message or on a recent contact's
 * latest message.
 */
package com.netease.nim.uikit.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.netease.nim.uikit.JwtTokenSdk;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.extension.attachment.ReplyAttachment;
import com.netease.nim.uikit.business.session.extension.attachment.XZProblemAttachment;
import com.netease.nim.uikit.business.session.helper.TeamNotificationHelper;
import com.netease.nim.uikit.business.session.viewholder.XZProblemViewHolderCustom;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.data.api.NimNetWorkUtil;
import com.netease.nim.uikit.http.response.GetAllImgRequest;
import com.netease.nim.uikit.http.response.GetAllImgResponse;
import com.netease.nim.uikit.http.response.H5JwtTokenResponse;
import com.netease.nim.uikit.http.response.NewBaseResponseUikit;
import com.netease.nim.uikit.http.response.XZDetailResponse;
import com.netease.nim.uikit.http.response.XZGetBatchCountRequest;
import com.netease.nim.uikit.http.response.XZGetBatchCountResponse;
import com.netease.nim.uikit.http.response.XZGetPhoneRequest;
import com.netease.nim.uikit.http.response.XZGetPhoneResponse;
import com.netease.nim.uikit.http.response.XZGetReceiptResponse;
import com.netease.nim.uikit.http.response.XZHistroyListResponse;
import com.netease.nim.uikit.http.response.XZListResponse;
import com.netease.nim.uikit.http.response.XZReplByH5Response;
import com.netease.nim.uikit.http.response.XZReplyRequest;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MemberPushOption;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.MemberChangeAttachment;
import com.netease.nimlib.sdk.team.model.Team;
import com.talnelin.common.util.DateUtil;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.net.BaseSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Has no instance state: every member is static. The only state the methods share is what they
 * read from and write to YtoNimCache: the JWT, its expiry, the channel and the current account.
 */
public class XZProblemMsgPresenter {

    public static final String TAG = "XZProblemMsgPresenter";

    /**
     * Callback through which every network method reports success or failure. Callers pass it raw,
     * so data arrives as Object and the caller must cast it to the type the matching response's
     * getData returns.
     */
    public interface XZProblemMsgI<T> {
        /**
         * isSuc is true only on a parsed reply with status 0 that passes the method's data check.
         * msg then holds the server message. On failure msg holds an error text and data is null.
         */
        void OnReponse(boolean isSuc, String msg, T data);
    }


    /**
     * Prefix for transport failures and for a failed token refresh. Parse and status failures use
     * errMSG2 or the server's own message.
     */
    private static final String errMSG1 = "请求失败：";

    /**
     * Posts a reply request to the inner reply endpoint using whatever token is cached right now.
     * It never refreshes the token itself, so call replyMsgRefresh when the token may be missing
     * or expired. On success the callback gets no data, only the server message.
     */
    public static void replyMsg(Context context, XZReplyRequest xzReplyRequest, XZProblemMsgI msgI) {
        Map<String, String> headers = new HashMap<>();
        // The header values are read from the cache at call time. That is why the Refresh variants
        // must store the new token before they call this method.
        headers.put("token", YtoNimCache.getJwtToken());
        headers.put("channel", YtoNimCache.getChannel());



        // The request object is sent as the whole JSON body. Its field names become the keys the
        // server sees.
        String json = JsonUtil.toJson(xzReplyRequest);

        String host = NimNetWorkUtil.getPushUrl();
        String api = "v1/im/inner/replyApp";
        LogUtil.i(TAG, "replyMsg:" + "请求参数：" + json);
        // The callback may be null. Each branch below checks it before use, so a caller can fire
        // the request and ignore the result.
        NimNetWorkUtil.CreateRetrofitManager(context, host, 5).postWithToken(api, headers, json, new BaseSubscriber<ResponseBody>() {
            // A transport-level failure such as no network or a timeout. It is reported as errMSG1
            // followed by the library's error message.
            @Override
            public void onError(com.talnelin.net.exception.Throwable e) {
                LogUtil.e(TAG, "replyMsg:" + e.getMessage());
                if (msgI != null) {
                    msgI.OnReponse(false, errMSG1 + e.getMessage(), null);
                }
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    // Reads the whole body at once and decodes it with the platform default
                    // charset, which on Android is UTF-8.
                    String jsonResponse = new String(responseBody.bytes());
                    LogUtil.i(TAG, "replyMsg:" + jsonResponse);
                    // fromJson may yield null for a body it cannot map. The next check turns that
                    // into a failure that carries the raw body.
                    NewBaseResponseUikit response = JsonUtil.fromJson(jsonResponse, NewBaseResponseUikit.class);
                    // Only status 0 counts as success here, and a null status is checked first.
                    // For example, {"status":1,"message":"m"} reaches the callback as (false, "m",
                    // null).
                    if (response == null || response.getStatus() == null || response.getStatus() != 0) {
                        // With no parsed object there is no server message, so the raw body text
                        // is appended to errMSG2 instead.
                        String failMsg = response == null ? errMSG2 + jsonResponse : response.getMessage();
                        LogUtil.e(TAG, "replyMsg:" + failMsg);
                        if (msgI != null) {
                            msgI.OnReponse(false, failMsg, null);
                        }
                    } else {//数据正确
                        // This endpoint returns nothing the caller needs, so success passes null
                        // data.
                        if (msgI != null) {
                            msgI.OnReponse(true, response.getMessage(), null);
                        }
                    }

                } catch (Exception e) {
                    // Any exception while reading or parsing the body ends up here, including an
                    // IOException from bytes() or a JSON mapping error, and is reported with
                    // errMSG2.
                    e.printStackTrace();
                    LogUtil.e(TAG, "replyMsg:" + e.getMessage());
                    if (msgI != null) {
                        msgI.OnReponse(false, errMSG2 + e.getMessage(), null);
                    }
                }
            }
        });
    }

    /**
     * Prefix for failures after a response arrived: an unparseable body or an exception while
     * handling it. It is a compile-time constant, so declaring it after replyMsg does not affect
     * its use there.
     */
    private static final String errMSG2 = "操作失败：";

    /**
     * Use this entry point when the cached JWT may be stale. It refreshes first if needed, so the
     * header built in replyMsg carries a current token.
     */
    public static void replyMsgRefresh(Context context, XZReplyRequest xzReplyRequest, XZProblemMsgI msgI) {
        //判断jwtToken 是否过期
        if (TextUtils.isEmpty(YtoNimCache.getJwtToken()) || !DateUtil.isDateBiggerMore(YtoNimCache.getExpireTime(), DateUtil.getDate())) {
            // The refresh runs only when the cached token is empty or the expiry check fails. If
            // the refresh returns null, replyMsg is never called and msgI receives a failure
            // response.
            JwtTokenSdk.refreshjwtToken(new JwtTokenSdk.RefreshjwtTokenCallBack() {
                @Override
                public void refreshjwtTokenCallBack(H5JwtTokenResponse h5JwtTokenResponse) {
                    if (h5JwtTokenResponse != null) {
                        // Token and expiry are written before replyMsg runs. This lets replyMsg
                        // read the new token from the cache and lets later calls skip the refresh
                        // until the new expiry fails the check.
                        YtoNimCache.setJwtToken(h5JwtTokenResponse.getJwtToken());
                        YtoNimCache.setExpireTime(h5JwtTokenResponse.getExpireTime());
                        replyMsg(context, xzReplyRequest, msgI);
                    } else if (msgI != null) {
                        msgI.OnReponse(false, errMSG1 + "jwtToken获取失败", null);
                    }
                }
            });
        } else {
            replyMsg(context, xzReplyRequest, msgI);
        }
    }

    //获取详情
    public static void getDetail(Context context, String msgId, XZProblemMsgI msgI) {
        // Fetches one problem message's detail by msgId and sends the body {"msgId": msgId}. A
        // null msgId is still put in the map, and how it is serialised is up to JsonUtil.
        Map<String, String> headers = new HashMap<>();
        headers.put("token", YtoNimCache.getJwtToken());
        headers.put("channel", YtoNimCache.getChannel());


        Map<String, String> maps = new HashMap<>();
        maps.put("msgId", msgId);
        String json = JsonUtil.toJson(maps);

        String host = NimNetWorkUtil.getPushUrl();
        String api = "v1/im/inner/detailApp";
        LogUtil.i(TAG, "getDetail:" + "请求参数：" + msgId);
        NimNetWorkUtil.CreateRetrofitManager(context, host, 5).postWithToken(api, headers, json, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(com.talnelin.net.exception.Throwable e) {
                LogUtil.e(TAG, "getDetail:" + e.getMessage());
                if (msgI != null) {
                    msgI.OnReponse(false, errMSG1 + e.getMessage(), null);
                }
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String jsonResponse = new String(responseBody.bytes());
                    LogUtil.i(TAG, "getDetail:" + jsonResponse);
                    XZDetailResponse response = JsonUtil.fromJson(jsonResponse, XZDetailResponse.class);
                    // Unlike replyMsg, a reply with status 0 but no data also counts as failure.
                    // The callback then gets the server message and null data.
                    if (response == null || response.getStatus() != 0 || response.getData() == null) {
                        String failMsg = response == null ? errMSG2 + jsonResponse : response.getMessage();
                        LogUtil.e(TAG, "getDetail:" + failMsg);
                        if (msgI != null) {
                            msgI.OnReponse(false, failMsg, null);
                        }
                    } else {//数据正确
                        if (msgI != null) {
                            // On success the callback receives the parsed XZDetailResponse data
                            // object.
                            msgI.OnReponse(true, response.getMessage(), response.getData());
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.e(TAG, "getDetail:" + e.getMessage());
                    if (msgI != null) {
                        msgI.OnReponse(false, errMSG2 + e.getMessage(), null);
                    }
                }
            }
        });
    }

    /**
     * Same refresh-then-call pattern as replyMsgRefresh, with getDetail as the final call.
     */
    public static void getDetailRefresh(Context context, String msgId, XZProblemMsgI msgI) {
        //判断jwtToken 是否过期
        if (TextUtils.isEmpty(YtoNimCache.getJwtToken()) || !DateUtil.isDateBiggerMore(YtoNimCache.getExpireTime(), DateUtil.getDate())) {
            JwtTokenSdk.refreshjwtToken(new JwtTokenSdk.RefreshjwtTokenCallBack() {
                @Override
                public void refreshjwtTokenCallBack(H5JwtTokenResponse h5JwtTokenResponse) {
                    if (h5JwtTokenResponse != null) {
                        // The cache is updated first so getDetail builds its token header from the
                        // refreshed value.
                        YtoNimCache.setJwtToken(h5JwtTokenResponse.getJwtToken());
                        YtoNimCache.setExpireTime(h5JwtTokenResponse.getExpireTime());
                        getDetail(context, msgId, msgI);
                    } else if (msgI != null) {
                        msgI.OnReponse(false, errMSG1 + "jwtToken获取失败", null);
                    }
                }
            });
        } else {
            getDetail(context, msgId, msgI);
        }
    }

    //获取历史
    public static void getHistoryList(Context context, String waybillNo, XZProblemMsgI msgI) {
        // Fetches the history for one waybill number, sent as {"waybillNo": waybillNo}, from the
        // history endpoint.
        Map<String, String> headers = new HashMap<>();
        headers.put("token", YtoNimCache.getJwtToken());
        headers.put("channel", YtoNimCache.getChannel());


        Map<String, String> maps = new HashMap<>();
        maps.put("waybillNo", waybillNo);
        String json = JsonUtil.toJson(maps);

        String host = NimNetWorkUtil.getPushUrl();
        String api = "v1/im/inner/historyApp";
        LogUtil.i(TAG, "getHistoryList:" + "请求参数：" + waybillNo);
        NimNetWorkUtil.CreateRetrofitManager(context, host, 5).postWithToken(api, headers, json, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(com.talnelin.net.exception.Throwable e) {
                LogUtil.e(TAG, "getHistoryList:" + e.getMessage());
                if (msgI != null) {
                    msgI.OnReponse(false, errMSG1 + e.getMessage(), null);
                }
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String jsonResponse = new String(responseBody.bytes());
                    LogUtil.i(TAG, "getHistoryList:" + jsonResponse);
                    XZHistroyListResponse response = JsonUtil.fromJson(jsonResponse, XZHistroyListResponse.class);

                    // Status must be 0 and data non-null for success. Anything else, including a
                    // null parse result, goes to the failure branch.
                    if (response == null || response.getStatus() != 0 || response.getData() == null) {
                        String failMsg = response == null ? errMSG2 + jsonResponse : response.getMessage();
                        LogUtil.e(TAG, "getHistoryList:" + failMsg);
                        if (msgI != null) {
                            msgI.OnReponse(false, failMsg, null);
                        }
                    } else {//数据正确
                        if (msgI != null) {
                            msgI.OnReponse(true, response.getMessage(), response.getData());
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.e(TAG, "getHistoryList:" + e.getMessage());
                    if (msgI != null) {
                        msgI.OnReponse(false, errMSG2 + e.getMessage(), null);
                    }
                }
            }
        });
    }

    /**
     * Refresh-then-call wrapper for getHistoryList, with the same empty-or-expired token test.
     */
    public static void getHistoryListRefresh(Context context, String waybillNo, XZProblemMsgI msgI) {
        //判断jwtToken 是否过期
        if (TextUtils.isEmpty(YtoNimCache.getJwtToken()) || !DateUtil.isDateBiggerMore(YtoNimCache.getExpireTime(), DateUtil.getDate())) {
            JwtTokenSdk.refreshjwtToken(new JwtTokenSdk.RefreshjwtTokenCallBack() {
                @Override
                public void refreshjwtTokenCallBack(H5JwtTokenResponse h5JwtTokenResponse) {
                    if (h5JwtTokenResponse != null) {
                        YtoNimCache.setJwtToken(h5JwtTokenResponse.getJwtToken());
                        YtoNimCache.setExpireTime(h5JwtTokenResponse.getExpireTime());
                        getHistoryList(context, waybillNo, msgI);
                    } else if (msgI != null) {
                        msgI.OnReponse(false, errMSG1 + "jwtToken获取失败", null);
                    }
                }
            });
        } else {
            getHistoryList(context, waybillNo, msgI);
        }
    }


    //获取回执列表
    public static void getReceipt(Context context, String groupId, XZProblemMsgI msgI) {
        // Fetches receipt records for one group, sent as {"groupId": groupId}, from the batch
        // receipt endpoint.
        Map<String, String> headers = new HashMap<>();
        headers.put("token", YtoNimCache.getJwtToken());
        headers.put("channel", YtoNimCache.getChannel());

        Map<String, String> maps = new HashMap<>();
        maps.put("groupId", groupId);
        String json = JsonUtil.toJson(maps);

        String host = NimNetWorkUtil.getPushUrl();
        String api = "v1/im/inner/batchGetReceiptAPP";
        // Unlike getDetail and getHistoryList, which log the raw argument, this logs the
        // serialised JSON body.
        LogUtil.i(TAG, "getReceipt:" + "请求参数：" + json);
        NimNetWorkUtil.CreateRetrofitManager(context, host, 5).postWithToken(api, headers, json, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(com.talnelin.net.exception.Throwable e) {
                LogUtil.e(TAG, "getReceipt:" + e.getMessage());
                if (msgI != null) {
                    msgI.OnReponse(false, errMSG1 + e.getMessage(), null);
                }
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String jsonResponse = new String(responseBody.bytes());
                    LogUtil.i(TAG, "getReceipt:" + jsonResponse);
                    XZGetReceiptResponse response = JsonUtil.fromJson(jsonResponse, XZGetReceiptResponse.class);
                    // Success again requires status 0 and a non-null data field.
                    if (response == null || response.getStatus() != 0 || response.getData() == null) {
                        String failMsg = response == null ? errMSG2 + jsonResponse : response.getMessage();
                        LogUtil.e(TAG, "getReceipt:" + failMsg);
                        if (msgI != null) {
                            msgI.OnReponse(false, failMsg, null);
                        }
                    } else {//数据正确
                        if (msgI != null) {
                            msgI.OnReponse(true, response.getMessage(), response.getData());
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.e(TAG, "getReceipt:" + e.getMessage());
                    if (msgI != null) {
                        msgI.OnReponse(false, errMSG2 + e.getMessage(), null);
                    }
                }
            }
        });
    }

    /**
     * Refresh-then-call wrapper for getReceipt.
     */
    public static void getReceiptRefresh(Context context, String groupId, XZProblemMsgI msgI) {
        //判断jwtToken 是否过期
        if (TextUtils.isEmpty(YtoNimCache.getJwtToken()) || !DateUtil.isDateBiggerMore(YtoNimCache.getExpireTime(), DateUtil.getDate())) {
            JwtTokenSdk.refreshjwtToken(new JwtTokenSdk.RefreshjwtTokenCallBack() {
                @Override
                public void refreshjwtTokenCallBack(H5JwtTokenResponse h5JwtTokenResponse) {
                    if (h5JwtTokenResponse != null) {
                        YtoNimCache.setJwtToken(h5JwtTokenResponse.getJwtToken());
                        YtoNimCache.setExpireTime(h5JwtTokenResponse.getExpireTime());
                        getReceipt(context, groupId, msgI);
                    } else if (msgI != null) {
                        msgI.OnReponse(false, errMSG1 + "jwtToken获取失败", null);
                    }
                }
            });
        } else {
            getReceipt(context, groupId, msgI);
        }
    }


    //获取单号列表
    public static void getXZList(Context context, String time0, String time1, int havCompleted, XZProblemMsgI msgI) {
        // Fetches the waybill list. The body holds the optional time range and the type flag;
        // values are Objects so the int type is serialised as a number.
        Map<String, String> headers = new HashMap<>();
        headers.put("token", YtoNimCache.getJwtToken());
        headers.put("channel", YtoNimCache.getChannel());

        Map<String, Object> maps = new HashMap<>();
        // Empty or null bounds are left out of the body rather than sent as empty strings. For
        // example, time0 "" and time1 "X" with havCompleted 1 produce only queryTimeEnd "X" and
        // type 1.
        if (!TextUtils.isEmpty(time0)) {
            maps.put("queryTime", time0);
        }
        if (!TextUtils.isEmpty(time1)) {
            maps.put("queryTimeEnd", time1);
        }

        // type is always sent, whatever value the caller passes. The method does not range-check
        // it.
        maps.put("type", havCompleted);
        String json = JsonUtil.toJson(maps);

        String host = NimNetWorkUtil.getPushUrl();
        String api = "v1/im/inner/listApp";
        LogUtil.i(TAG, "getXZList:" + "请求参数：" + time0 + ":::" + time1 + ":::" + havCompleted);
        NimNetWorkUtil.CreateRetrofitManager(context, host, 5).postWithToken(api, headers, json, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(com.talnelin.net.exception.Throwable e) {
                LogUtil.e(TAG, "getXZList:" + e.getMessage());
                if (msgI != null) {
                    msgI.OnReponse(false, errMSG1 + e.getMessage(), null);
                }
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String jsonResponse = new String(responseBody.bytes());
                    LogUtil.i(TAG, "getXZList:" + jsonResponse);
                    XZListResponse response = JsonUtil.fromJson(jsonResponse, XZListResponse.class);

                    // Success requires status 0 and non-null data, as in getDetail.
                    if (response == null || response.getStatus() != 0 || response.getData() == null) {
                        String failMsg = response == null ? errMSG2 + jsonResponse : response.getMessage();
                        LogUtil.e(TAG, "getXZList:" + failMsg);
                        if (msgI != null) {
                            msgI.OnReponse(false, failMsg, null);
                        }
                    } else {//数据正确
                        if (msgI != null) {
                            msgI.OnReponse(true, response.getMessage(), response.getData());
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.e(TAG, "getXZList:" + e.getMessage());
                    if (msgI != null) {
                        msgI.OnReponse(false, errMSG2 + e.getMessage(), null);
                    }
                }
            }
        });
    }


    /**
     * Posts a batch-count request built from the given request object, which is serialised as the
     * whole body.
     */
    public static void getBatchCount(Context context, XZGetBatchCountRequest msgIds, XZProblemMsgI msgI) {
        Map<String, String> headers = new HashMap<>();
        headers.put("token", YtoNimCache.getJwtToken());
        headers.put("channel", YtoNimCache.getChannel());

        String json = JsonUtil.toJson(msgIds);

        String host = NimNetWorkUtil.getPushUrl();
        String api = "v1/im/inner/batchListApp";
        LogUtil.i(TAG, "getBatchCount:" + "请求参数：" + json);
        NimNetWorkUtil.CreateRetrofitManager(context, host, 5).postWithToken(api, headers, json, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(com.talnelin.net.exception.Throwable e) {
                LogUtil.e(TAG, "getBatchCount:" + e.getMessage());
                if (msgI != null) {
                    msgI.OnReponse(false, errMSG1 + e.getMessage(), null);
                }
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String jsonResponse = new String(responseBody.bytes());
                    LogUtil.i(TAG, "getBatchCount:" + jsonResponse);
                    XZGetBatchCountResponse response = JsonUtil.fromJson(jsonResponse, XZGetBatchCountResponse.class);

                    // This check has no data null test. A status-0 reply with no data is still a
                    // success and hands null data to the callback, so callers must handle that
                    // case.
                    if (response == null || response.getStatus() != 0) {
                        String failMsg = response == null ? errMSG2 + jsonResponse : response.getMessage();
                        LogUtil.e(TAG, "getBatchCount:" + failMsg);
                        if (msgI != null) {
                            msgI.OnReponse(false, failMsg, null);
                        }
                    } else {//数据正确
                        if (msgI != null) {
                            msgI.OnReponse(true, response.getMessage(), response.getData());
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.e(TAG, "getBatchCount:" + e.getMessage());
                    if (msgI != null) {
                        msgI.OnReponse(false, errMSG2 + e.getMessage(), null);
                    }
                }
            }
        });
    }

    /**
     * Refresh-then-call wrapper for getXZList. It passes the same time bounds and type through
     * unchanged.
     */
    public static void getXZListRefresh(Context context, String time0, String time1, int havCompleted, XZProblemMsgI msgI) {
        //判断jwtToken  是否过期
        if (TextUtils.isEmpty(YtoNimCache.getJwtToken()) || !DateUtil.isDateBiggerMore(YtoNimCache.getExpireTime(), DateUtil.getDate())) {
            JwtTokenSdk.refreshjwtToken(new JwtTokenSdk.RefreshjwtTokenCallBack() {
                @Override
                public void refreshjwtTokenCallBack(H5JwtTokenResponse h5JwtTokenResponse) {
                    if (h5JwtTokenResponse != null) {
                        YtoNimCache.setJwtToken(h5JwtTokenResponse.getJwtToken());
                        YtoNimCache.setExpireTime(h5JwtTokenResponse.getExpireTime());
                        getXZList(context, time0, time1, havCompleted, msgI);
                    } else if (msgI != null) {
                        msgI.OnReponse(false, errMSG1 + "jwtToken获取失败", null);
                    }
                }
            });
        } else {
            getXZList(context, time0, time1, havCompleted, msgI);
        }
    }

    /**
     * Refresh-then-call wrapper for getBatchCount.
     */
    public static void getBatchCountRefresh(Context context, XZGetBatchCountRequest msgIds, XZProblemMsgI msgI) {
        //判断jwtToken  是否过期
        if (TextUtils.isEmpty(YtoNimCache.getJwtToken()) || !DateUtil.isDateBiggerMore(YtoNimCache.getExpireTime(), DateUtil.getDate())) {
            JwtTokenSdk.refreshjwtToken(new JwtTokenSdk.RefreshjwtTokenCallBack() {
                @Override
                public void refreshjwtTokenCallBack(H5JwtTokenResponse h5JwtTokenResponse) {
                    if (h5JwtTokenResponse != null) {
                        YtoNimCache.setJwtToken(h5JwtTokenResponse.getJwtToken());
                        YtoNimCache.setExpireTime(h5JwtTokenResponse.getExpireTime());
                        getBatchCount(context, msgIds, msgI);
                    } else if (msgI != null) {
                        msgI.OnReponse(false, errMSG1 + "jwtToken获取失败", null);
                    }
                }
            });
        } else {
            getBatchCount(context, msgIds, msgI);
        }
    }



    //获取头像列表
    public static void getAllHeadImg(Context context, GetAllImgRequest userIds, XZProblemMsgI msgI) {
        // Posts the user id request to the head image endpoint under the app path rather than the
        // inner path used by the other calls.
        Map<String, String> headers = new HashMap<>();
        headers.put("token", YtoNimCache.getJwtToken());
        headers.put("channel", YtoNimCache.getChannel());


        String json = JsonUtil.toJson(userIds);

        String host = NimNetWorkUtil.getPushUrl();
        String api = "v1/im/app/getAllUsersHeadImage";
        LogUtil.i(TAG, "getAllHeadImg:" + "请求参数：" + json);
        NimNetWorkUtil.CreateRetrofitManager(context, host, 5).postWithToken(api, headers, json, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(com.talnelin.net.exception.Throwable e) {
                LogUtil.e(TAG, "getAllHeadImg:" + e.getMessage());
                if (msgI != null) {
                    msgI.OnReponse(false, errMSG1 + e.getMessage(), null);
                }
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String jsonResponse = new String(responseBody.bytes());
                    LogUtil.i(TAG, "getAllHeadImg:" + jsonResponse);
                    GetAllImgResponse response = JsonUtil.fromJson(jsonResponse, GetAllImgResponse.class);

                    // As in getBatchCount, status 0 alone means success, even when data is null.
                    if (response == null || response.getStatus() != 0) {
                        String failMsg = response == null ? errMSG2 + jsonResponse : response.getMessage();
                        LogUtil.e(TAG, "getAllHeadImg:" + failMsg);
                        if (msgI != null) {
                            msgI.OnReponse(false, failMsg, null);
                        }
                    } else {//数据正确
                        if (msgI != null) {
                            msgI.OnReponse(true, response.getMessage(), response.getData());
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.e(TAG, "getAllHeadImg:" + e.getMessage());
                    if (msgI != null) {
                        msgI.OnReponse(false, errMSG2 + e.getMessage(), null);
                    }
                }
            }
        });
    }

    /**
     * Refresh-then-call wrapper for getAllHeadImg.
     */
    public static void getAllHeadImgRefresh(Context context, GetAllImgRequest userIds, XZProblemMsgI msgI) {
        //判断jwtToken  是否过期
        if (TextUtils.isEmpty(YtoNimCache.getJwtToken()) || !DateUtil.isDateBiggerMore(YtoNimCache.getExpireTime(), DateUtil.getDate())) {
            JwtTokenSdk.refreshjwtToken(new JwtTokenSdk.RefreshjwtTokenCallBack() {
                @Override
                public void refreshjwtTokenCallBack(H5JwtTokenResponse h5JwtTokenResponse) {
                    if (h5JwtTokenResponse != null) {
                        YtoNimCache.setJwtToken(h5JwtTokenResponse.getJwtToken());
                        YtoNimCache.setExpireTime(h5JwtTokenResponse.getExpireTime());
                        getAllHeadImg(context, userIds, msgI);
                    } else if (msgI != null) {
                        msgI.OnReponse(false, errMSG1 + "jwtToken获取失败", null);
                    }
                }
            });
        } else {
            getAllHeadImg(context, userIds, msgI);
        }
    }


    /**
     * Builds the mention line for a problem message sent in a team. It returns an empty string for
     * a null message, a non-team session, any other attachment type, or an empty force-push list.
     */
    public static String getAitContentInTeam(IMMessage msg) {
        if (msg == null) {
            return "";
        }
        String aitStr = "";
        // Only team sessions with an XZProblemAttachment count. The instanceof test already rules
        // out null, so the explicit null check only makes that visible.
        if (msg.getSessionType() == SessionTypeEnum.Team  && msg.getAttachment() != null && msg.getAttachment() instanceof XZProblemAttachment) {
            MemberPushOption memberPushOption = msg.getMemberPushOption();
            if ((memberPushOption != null)
                    && (memberPushOption.getForcePushList() != null) && (memberPushOption.getForcePushList().size() > 0)) {
                List<String> aitList = memberPushOption.getForcePushList();
                if (aitList != null && aitList.size() > 0) {

                    // Each account adds " @name". The later replaceFirst removes only the first
                    // space, which is the leading one. For example, accounts A and B with display
                    // names Ann and Bo give " @Ann @Bo", which becomes "@Ann @Bo".
                    for (int i = 0; i < aitList.size(); i++) {
                        // An entry containing the fixed marker string becomes the mention-everyone
                        // label instead of a member name. Empty or null entries skip the marker
                        // test and go to the member name branch.
                        if (!TextUtils.isEmpty(aitList.get(i)) && aitList.get(i).contains("dbe48d469817452f05299bbf836e9df8")) {
                            aitStr += " @所有人";
                        } else {
                            // The display name is resolved within the message's session, which is
                            // the team id for team messages.
                            aitStr += " @" + TeamHelper.getTeamMemberDisplayName(msg.getSessionId(), aitList.get(i));
                        }
                    }
                    //去掉开头的空格
                    aitStr = aitStr.replaceFirst(" ", "");
                }
            }
        }
        return aitStr;
    }

    /**
     * Picks the display name of the reply's operator. For a team it uses the team-aware lookup
     * that excludes the current user; for P2P it uses the user name; for any other session type it
     * returns an empty string. The response must be non-null for the team and P2P branches.
     */
    public static String getRobotName(SessionTypeEnum sessionType, String account, XZReplByH5Response xzReplByH5Response) {

        if (sessionType == SessionTypeEnum.Team) {
            // Here account is passed as the team context for getDisplayNameWithoutMe, together
            // with the operator account.
            return TeamHelper.getDisplayNameWithoutMe(account, xzReplByH5Response.getOperator());
        } else if (sessionType == SessionTypeEnum.P2P) {
            return UserInfoHelper.getUserName(xzReplByH5Response.getOperator());
        }
        return "";
    }

    /**
     * Builds the reply summary text from the response fields. Each optional field becomes its own
     * labelled line only when it is non-empty.
     */
    public static String getTextO(SessionTypeEnum sessionType, String account, XZReplByH5Response xzReplByH5Response) {
        String str = "";
        if (sessionType == SessionTypeEnum.Team) {
            // In a team the text opens with a mention of the receiver followed by a space, so the
            // waybill line below starts with a newline.
            str += "@" + TeamHelper.getTeamMemberDisplayName(account, xzReplByH5Response.getReceiver()) + " ";

            // For example, receiver name Ann and waybill W1 give "@Ann \n单号：W1".
            String waybillNo = TextUtils.isEmpty(xzReplByH5Response.getWayBillNo()) ?
                    ""
                    : "\n" + "单号：" + xzReplByH5Response.getWayBillNo();
            str = str + waybillNo;

        } else {

            // Outside a team there is no mention, so the waybill label has no leading newline. If
            // the waybill is empty and later fields are present, the result then starts with a
            // newline.
            String waybillNo = TextUtils.isEmpty(xzReplByH5Response.getWayBillNo()) ?
                    ""
                    : "单号：" + xzReplByH5Response.getWayBillNo();
            str = str + waybillNo;
        }

        // The customer request, customer info and remark lines each carry their own label. They
        // are appended in a fixed order after the waybill.
        String bill_must_kehumemo = TextUtils.isEmpty(xzReplByH5Response.getSmallName()) ?
                ""
                : "\n" + "客户诉求：" + xzReplByH5Response.getSmallName();
        str = str + bill_must_kehumemo;

        String bill_must_kehuForward = TextUtils.isEmpty(xzReplByH5Response.getForwardContent()) ?
                ""
                : "\n" + "客户信息：" + xzReplByH5Response.getForwardContent();
        str = str + bill_must_kehuForward;

        String submitMemo = TextUtils.isEmpty(xzReplByH5Response.getMsgRemark()) ?
                ""
                : "\n" + "备注：" + xzReplByH5Response.getMsgRemark();
        str = str + submitMemo;
        // The completion text is appended as is, with no label, on its own line when present.
        String submitMemo2 = TextUtils.isEmpty(xzReplByH5Response.getCompleteOver()) ?
                ""
                : "\n" + xzReplByH5Response.getCompleteOver();
        str = str + submitMemo2;

        // For example, a P2P response with waybill W1 and remark R and nothing else gives
        // "单号：W1\n备注：R".
        return str;
    }

    /**
     * Queries the phone lookup endpoint by waybill, serialising the given request as the body.
     * Success needs status 0 and non-null data.
     */
    public static void getPhone(Context context, XZGetPhoneRequest xzGetPhoneRequest, XZProblemMsgI msgI) {
        Map<String, String> headers = new HashMap<>();
        headers.put("token", YtoNimCache.getJwtToken());
        headers.put("channel", YtoNimCache.getChannel());

        String json = JsonUtil.toJson(xzGetPhoneRequest);

        String host = NimNetWorkUtil.getPushUrl();
        String api = "v1/im/inner/queryByWaybillNo";
        LogUtil.i(TAG, "getPhone:" + "请求参数：" + json);
        NimNetWorkUtil.CreateRetrofitManager(context, host, 5).postWithToken(api, headers, json, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(com.talnelin.net.exception.Throwable e) {
                LogUtil.e(TAG, "getPhone:" + e.getMessage());
                if (msgI != null) {
                    msgI.OnReponse(false, errMSG1 + e.getMessage(), null);
                }
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String jsonResponse = new String(responseBody.bytes());
                    LogUtil.i(TAG, "getPhone:" + jsonResponse);
                    XZGetPhoneResponse response = JsonUtil.fromJson(jsonResponse, XZGetPhoneResponse.class);

                    // Same rule as getDetail: a status-0 reply with null data is reported as a
                    // failure with the server message.
                    if (response == null || response.getStatus() != 0 || response.getData() == null) {
                        String failMsg = response == null ? errMSG2 + jsonResponse : response.getMessage();
                        LogUtil.e(TAG, "getPhone:" + failMsg);
                        if (msgI != null) {
                            msgI.OnReponse(false, failMsg, null);
                        }
                    } else {//数据正确
                        if (msgI != null) {
                            msgI.OnReponse(true, response.getMessage(), response.getData());
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.e(TAG, "getPhone:" + e.getMessage());
                    if (msgI != null) {
                        msgI.OnReponse(false, errMSG2 + e.getMessage(), null);
                    }
                }
            }
        });
    }


    /**
     * Refresh-then-call wrapper for getPhone.
     */
    public static void getPhoneRefresh(Context context, XZGetPhoneRequest xzGetPhoneRequest, XZProblemMsgI msgI) {
        //判断jwtToken  是否过期
        if (TextUtils.isEmpty(YtoNimCache.getJwtToken()) || !DateUtil.isDateBiggerMore(YtoNimCache.getExpireTime(), DateUtil.getDate())) {
            JwtTokenSdk.refreshjwtToken(new JwtTokenSdk.RefreshjwtTokenCallBack() {
                @Override
                public void refreshjwtTokenCallBack(H5JwtTokenResponse h5JwtTokenResponse) {
                    if (h5JwtTokenResponse != null) {
                        YtoNimCache.setJwtToken(h5JwtTokenResponse.getJwtToken());
                        YtoNimCache.setExpireTime(h5JwtTokenResponse.getExpireTime());
                        getPhone(context, xzGetPhoneRequest, msgI);
                    } else if (msgI != null) {
                        msgI.OnReponse(false, errMSG1 + "jwtToken获取失败", null);
                    }
                }
            });
        } else {
            getPhone(context, xzGetPhoneRequest, msgI);
        }
    }

    /**
     * Maps the problem status codes 0 to 3 to untreated, in progress, finished and cancelled
     * labels. Any other code yields an empty string.
     */
    public static String getStatusName(int statu) {
        String statuName = "";
        switch (statu) {
            case 0:
                statuName = "未处理";
                break;
            case 1:
                statuName = "处理中";
                break;
            case 2:
                statuName = "已完结";
                break;
            case 3:
                statuName = "已取消";
                break;
        }
        return statuName;
    }

    /**
     * Maps receipt codes 0 to 3 to unread, read but not replied, read and replied, and replied
     * after timeout. Other codes yield an empty string.
     */
    public static String getReceiptName(int statu) {
        String statuName = "";
        switch (statu) {
            case 0:
                statuName = "未读";
                break;
            case 1:
                statuName = "已读未回复";
                break;
            case 2:
                statuName = "已读已回复";
                break;
            case 3:
                statuName = "超时回复";
                break;
        }
        return statuName;
    }

    /**
     * Same codes as getReceiptName, but each label is prefixed with the word for receiver. Unknown
     * codes still yield an empty string.
     */
    public static String getReceiptName2(int statu) {
        String statuName = "";
        switch (statu) {
            case 0:
                statuName = "接收人未读";
                break;
            case 1:
                statuName = "接收人已读未回复";
                break;
            case 2:
                statuName = "接收人已读已回复";
                break;
            case 3:
                statuName = "接收人超时回复";
                break;
        }
        return statuName;
    }

    /**
     * Returns an ARGB colour int for a receipt code. Codes 1 and 2 have their own values, and 0, 3
     * and every other code fall back to the initial default.
     */
    public static int getReceiptColor(int statu) {
        int statuName = 0xFFF35252;
        switch (statu) {
            case 1:
                statuName = 0xFFE6A733;
                break;
            case 2:
                statuName = 0xFF3BB950;
                break;
        }
        return statuName;
    }


    /**
     * True only for a team session whose team extension JSON has groupType equal to "tsgd". A null
     * team or any other session type gives false.
     */
    public static boolean isTSJRTeam(SessionTypeEnum sessionTypeEnum, Team team) {
        if(sessionTypeEnum!=SessionTypeEnum.Team){
            return false;
        }
        boolean isInner = false;
        if (team != null ) {
            try{
                String extJson = team.getExtServer();
                // An empty or invalid extension string is replaced by "{}", so a team without
                // extension data parses to an empty object and yields false instead of throwing.
                extJson = !com.netease.nim.uikit.common.util.string.StringUtil.isStringValid(extJson)?"{}":extJson;

                JSONObject jso = new JSONObject(extJson);
                // getString turns a non-string value into its string form, so only a value whose
                // text is exactly "tsgd" matches. The comparison is case-sensitive.
                if(jso.has("groupType")){
                    String innnerStr =  jso.getString("groupType");
                    if(innnerStr.equals("tsgd")){
                        isInner = true;
                    }
                }
            }catch (Exception e){
                // Malformed extension JSON lands here, and the method returns the false it started
                // with.
                e.printStackTrace();
            }
        }
        return isInner;
    }

    /**
     * True only for a team session whose extension JSON holds the key "khgj-zdcj" with a boolean
     * true value.
     */
    public static boolean isZSTeam(SessionTypeEnum sessionTypeEnum, Team team){
        if(sessionTypeEnum!=SessionTypeEnum.Team){
            return false;
        }
        boolean isZS = false;
        if (team != null ) {
            try{
                String extJson = team.getExtServer();
                extJson = !com.netease.nim.uikit.common.util.string.StringUtil.isStringValid(extJson)?"{}":extJson;

                JSONObject jso = new JSONObject(extJson);
                // getBoolean accepts a JSON boolean or the strings "true" and "false". Any other
                // value throws, is caught below and leaves the result false.
                if(jso.has("khgj-zdcj")){
                    isZS =  jso.getBoolean("khgj-zdcj");
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return isZS;
    }
    //判断是否为内部群
    public static boolean isInnerTeam(SessionTypeEnum sessionTypeEnum, String teamId) {
        // Unlike isTSJRTeam, this takes a team id and looks the team up itself. A team the
        // provider does not know gives false.
        if(sessionTypeEnum!=SessionTypeEnum.Team){
            return false;
        }
        // The lookup goes through the UI kit team provider, so it depends on that provider's
        // cached team data.
        Team team = NimUIKit.getTeamProvider().getTeamById(teamId);

        boolean isInner = false;
        if (team != null ) {
            try{
                String extJson = team.getExtServer();
                extJson = !com.netease.nim.uikit.common.util.string.StringUtil.isStringValid(extJson)?"{}":extJson;

                JSONObject jso = new JSONObject(extJson);
                if(jso.has("groupType")){
                    String innnerStr =  jso.getString("groupType");
                    if(innnerStr.equals("inner")){
                        isInner = true;
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return isInner;
    }

    //判断是否为XZ渠道下的内部群
    public static boolean isXZInnerTeam(SessionTypeEnum sessionTypeEnum, String teamId) {

        // The channel check comes first, so outside the XZ channel no team lookup or JSON parsing
        // happens at all.
        if(!YtoNimCache.getChannel().equals("XZ")){
            return false;
        }

        if(sessionTypeEnum!=SessionTypeEnum.Team){
            return false;
        }

        // From here on the logic is the same as isInnerTeam: the team is inner when groupType is
        // exactly "inner".
        Team team = NimUIKit.getTeamProvider().getTeamById(teamId);

        boolean isInner = false;
        if (team != null ) {
            try{
                String extJson = team.getExtServer();
                extJson = !com.netease.nim.uikit.common.util.string.StringUtil.isStringValid(extJson)?"{}":extJson;

                JSONObject jso = new JSONObject(extJson);
                if(jso.has("groupType")){
                    String innnerStr =  jso.getString("groupType");
                    if(innnerStr.equals("inner")){
                        isInner = true;
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return isInner;
    }

    //判断是否为XZ渠道下的内部群，且群消息已静音
    public static boolean isXZInnerTeamMute(SessionTypeEnum sessionTypeEnum, String teamId) {

        // Adds a mute condition to isXZInnerTeam. The team must be in the XZ channel, be a team
        // session, be inner, and have its notify type set to Mute.
        if(!YtoNimCache.getChannel().equals("XZ")){
            return false;
        }

        if(sessionTypeEnum!=SessionTypeEnum.Team){
            return false;
        }

        Team team = NimUIKit.getTeamProvider().getTeamById(teamId);

        boolean isInner = false;
        if (team != null ) {
            try{
                String extJson = team.getExtServer();
                extJson = !com.netease.nim.uikit.common.util.string.StringUtil.isStringValid(extJson)?"{}":extJson;

                JSONObject jso = new JSONObject(extJson);
                if(jso.has("groupType")){
                    String innnerStr =  jso.getString("groupType");
                    // Only when the group is inner is the notify type read. An inner team with any
                    // notify type other than Mute gives false.
                    if(innnerStr.equals("inner")){
                        //判断是否为静音
                        if(team.getMessageNotifyType() == TeamMessageNotifyTypeEnum.Mute){
                            isInner = true;
                        }
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return isInner;
    }

    /**
     * True only when the current account, taken from the cache, appears as an exact entry in the
     * message's force-push list. The message must be non-null.
     */
    public static boolean isAitMe(IMMessage msg) {
        String account = YtoNimCache.getAccount();
        if (!StringUtil.isStringValid(account)) {
            return false;
        }
        // With no push option or an empty list the message mentions nobody, so the result is
        // false.
        MemberPushOption memberPushOption = msg.getMemberPushOption();
        if (memberPushOption != null) {
            List<String> aitList = memberPushOption.getForcePushList();
            if (aitList != null && aitList.size() > 0) {
                // contains uses equals, so an entry only counts when it matches the account string
                // exactly. For example, the list ["u1","u2"] matches account "u2" but not "u".
                return aitList.contains(account);
            }
        }
        return false;
    }


    /**
     * Like isAitMe, but also true when XZProblemViewHolderCustom.isMyYI accepts the force-push
     * list, even if the account itself is not in it.
     */
    public static boolean isAitMeOrInSameYZ(IMMessage msg) {
        String account = YtoNimCache.getAccount();
        if (!StringUtil.isStringValid(account)) {
            return false;
        }
        MemberPushOption memberPushOption = msg.getMemberPushOption();
        if (memberPushOption != null) {
            List<String> aitList = memberPushOption.getForcePushList();
            if (aitList != null && aitList.size() > 0) {
                // The direct account match is checked first. isMyYI runs only when that match
                // fails, because || short-circuits.
                return aitList.contains(account) || XZProblemViewHolderCustom.isMyYI(aitList);
            }
        }
        return false;
    }

    /**
     * True when the message carries a non-empty force-push list, whoever is on it.
     */
    public static boolean isHasForcePushList(IMMessage msg) {
        MemberPushOption memberPushOption = msg.getMemberPushOption();
        if (memberPushOption != null) {
            List<String> aitList = memberPushOption.getForcePushList();
            if (aitList != null && aitList.size() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Decides whether a message is hidden in a muted XZ inner team. The caller passes the mute
     * flag, usually from isXZInnerTeamMute, so it is not recomputed for every message.
     */
    public static boolean isHideMsg(boolean isXZInnerTeamMute, IMMessage msgMY) {


        // When the team is not a muted XZ inner team, or the message is outgoing, nothing is
        // hidden.
        if(isXZInnerTeamMute){
            //判断是否为对方信息
            if(msgMY.getDirect() == MsgDirectionEnum.In){



                // Three incoming cases are hidden: a problem message that does not mention the
                // current account; a reply whose reply content has custom type "31"; and a text
                // message from an account that isYTRobotInner accepts, if it mentions others but
                // not the current account.
                if ((msgMY.getAttachment() != null && msgMY.getAttachment() instanceof XZProblemAttachment) && !isAitMe(msgMY)){
                    return true;
                }else if((msgMY.getAttachment() != null && msgMY.getAttachment() instanceof ReplyAttachment)
                            && ((ReplyAttachment) msgMY.getAttachment()).getReplyContent() != null && ((ReplyAttachment) msgMY.getAttachment()).getReplyContent().getCustomMsgType().equals("31")
                ){
                    return true;
                }else if(CommonUtil.isYTRobotInner(msgMY.getFromAccount()) &&
                        (msgMY.getMsgType() == MsgTypeEnum.text)) {
                    // A robot text with no force-push list at all stays visible. Only mentions
                    // aimed at others hide it.
                    if(isHasForcePushList(msgMY) //有@信息且未@自己，不显示
                            && !isAitMe(msgMY)){
                        return true;
                    }
                }
            }

        }
        return false;
    }

    /**
     * Mutes an XZ inner team when a notification shows the current account has just joined it.
     * Other messages, other teams, and teams that are already muted are left alone.
     */
    public static void setMuteInXZInnerTeam(final IMMessage msgMY) {

        if(msgMY==null){
            return;
        }
        try{

            // isXZInnerTeam already applies the channel, session type and inner-group checks, so
            // other teams return without any notification parsing.
            if(XZProblemMsgPresenter.isXZInnerTeam(msgMY.getSessionType(), msgMY.getSessionId())){
                NotificationAttachment attachment = null;
                // Only notification messages carry member-change data, and anything else returns
                // early. The cast below assumes a notification's attachment is a
                // NotificationAttachment.
                if(msgMY.getMsgType() == MsgTypeEnum.notification){
                    attachment = (NotificationAttachment) msgMY.getAttachment();
                }else{
                    return;
                }




                //成员变更
                boolean isMeJoin = false;
                // The member-change casts below assume invite and pass-apply notifications carry a
                // MemberChangeAttachment. A wrong type would throw and be swallowed by the outer
                // catch.
                if(attachment.getType() == NotificationType.InviteMember){

                    // The target accounts are joined into one string, and the current account must
                    // be an exact entry of the target list.
                    String targets = TeamNotificationHelper.buildMemberListStringAccount(((MemberChangeAttachment)attachment).getTargets(), msgMY.getFromAccount());
                    if(!TextUtils.isEmpty(targets) && ((MemberChangeAttachment)attachment).getTargets().contains(YtoNimCache.getAccount())){
                        isMeJoin = true;
                    }

                }else if(attachment.getType() == NotificationType.PassTeamApply){
                    // For an approved join request the current account must likewise be an exact
                    // entry of the target list, and the built string only has to be non-empty.
                    String targets = TeamNotificationHelper.buildMemberListStringAccount(((MemberChangeAttachment)attachment).getTargets(), null);
                    if(!TextUtils.isEmpty(targets) && ((MemberChangeAttachment)attachment).getTargets().contains(YtoNimCache.getAccount())){
                        isMeJoin = true;
                    }
                }else if(attachment.getType() == NotificationType.AcceptInvite){
                    // For an accepted invite the joining account is the sender, so the current
                    // account must equal the sender. A null cached account here would throw and be
                    // caught below.
                    if(YtoNimCache.getAccount().equals(msgMY.getFromAccount())){
                        isMeJoin = true;
                    }

                }


                Log.i(TAG,"setMuteInXZInnerTeam  attachment.getType():"+attachment.getType()+",isMeJoinTeam:"+isMeJoin);
                // Kick, leave and other notification types never mute the team.
                if(!isMeJoin){
                    return ;
                }

                //再次确认群是否为静音
                Team team = NimUIKit.getTeamProvider().getTeamById(msgMY.getSessionId());
                // The team is read again from the provider because its notify type may already be
                // Mute. In that case no request is sent.
                if(team!=null){
                    if(team.getMessageNotifyType()!=TeamMessageNotifyTypeEnum.Mute){
                        Log.i(TAG,"setMuteInXZInnerTeam muteTeam request:"+msgMY.getSessionId());
                        // The mute request is asynchronous. Success, failure codes and exceptions
                        // are only logged, so the caller never learns the outcome.
                        NIMClient.getService(TeamService.class).muteTeam(msgMY.getSessionId(), TeamMessageNotifyTypeEnum.Mute).setCallback(new RequestCallback<Void>() {
                            @Override
                            public void onSuccess(Void aVoid) {
                                Log.i(TAG,"setMuteInXZInnerTeam suc tid:"+msgMY.getSessionId());
                            }

                            @Override
                            public void onFailed(int i) {
                                Log.i(TAG,"setMuteInXZInnerTeam code:"+i);
                            }

                            @Override
                            public void onException(Throwable throwable) {
                                Log.i(TAG,"setMuteInXZInnerTeam exception:"+throwable.getMessage());
                            }
                        });
                    }
                }
            }


        }catch (Exception e){
            // Any exception from the casts or the cache reads ends here with a stack trace, and no
            // mute happens.
            e.printStackTrace();
        }
    }

    /**
     * True when a muted XZ inner team's problem message mentions the current account. This is the
     * case isHideMsg keeps visible. Message direction is not checked here.
     */
    public static boolean isXZAitMeMsg(boolean isXZInnerTeamMute, IMMessage msgMY) {
        if(isXZInnerTeamMute){
            if (msgMY.getAttachment() != null && msgMY.getAttachment() instanceof XZProblemAttachment ) {
                if(isAitMe(msgMY)){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Applies the isHideMsg rules to a recent contact's latest message, so its preview can be
     * hidden in the contact list. A null contact gives false.
     */
    public static boolean isHideMsgContent(RecentContact recent) {
        if(recent==null){
            return false;
        }
        // The mute check is computed here from the contact's session type and id, not passed in as
        // it is for isHideMsg.
        if(!isXZInnerTeamMute(recent.getSessionType(), recent.getContactId())) {
            return false;
        }

        // The recent contact only stores the latest message's uuid, so the full message must be
        // loaded to inspect its attachment and push list.
        String uuid = recent.getRecentMessageId();
        List<String> uuids = new ArrayList<>();
        uuids.add(uuid);


        // This is the SDK's blocking query, so it runs on the calling thread and returns before
        // the checks below.
        List<IMMessage> msges = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);

        if(msges!=null&&msges.size()>0){
            // Only the first returned message is used. A null or empty result leaves the content
            // visible.
            IMMessage msgMY = msges.get(0);
            //判断是否为对方信息
            if(msgMY.getDirect() == MsgDirectionEnum.In){




                // From here the three hide cases match isHideMsg exactly, so a change to either
                // method should be made in both.
                if ((msgMY.getAttachment() != null && msgMY.getAttachment() instanceof XZProblemAttachment)&& !isAitMe(msgMY)){
                    return true;
                }else if((msgMY.getAttachment() != null && msgMY.getAttachment() instanceof ReplyAttachment)
                        && ((ReplyAttachment) msgMY.getAttachment()).getReplyContent() != null && ((ReplyAttachment) msgMY.getAttachment()).getReplyContent().getCustomMsgType().equals("31")
                ){
                    return true;
                }else if(CommonUtil.isYTRobotInner(msgMY.getFromAccount())&&
                    (msgMY.getMsgType() == MsgTypeEnum.text)) {

                    if(isHasForcePushList(msgMY)//有@信息且未@自己，不显示
                    && !isAitMe(msgMY)){
                     return true;
                    }
                }

            }
        }

        // Outgoing messages and messages that match none of the three cases keep their content
        // visible.
        return false;
    }
}
