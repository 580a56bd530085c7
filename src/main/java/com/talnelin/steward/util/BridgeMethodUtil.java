/*
 * Supports JsBridge calls from web pages. The helpers reply to the page's callback with a status
 * flag and, for a shop-details request, open ToolBridgeWebViewActivity on a URL taken from the
 * request JSON. For type "YTOGPT" a sub-token is fetched through GetAppBindRelationUtil first, and
 * the reply is sent from that callback. For any other type, or for missing data, true is replied
 * at once, before any page is opened.
 */
package com.talnelin.steward.util;

import android.app.Activity;
import android.text.TextUtils;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.entity.http.response.GetAppBindResponse;
import com.talnelin.steward.mvp.view.activity.query.ToolBridgeWebViewActivity;

import java.util.HashMap;

/**
 * 提供前端调用相关方法
 */

public class BridgeMethodUtil {
    public static void replyStatus(boolean status, CallBackFunction callBackFunction) {
        sendStatusCallback(status,callBackFunction);
    }

    /**
     * The reply is a one-entry map under the key "status", converted to JSON; a null callback is
     * allowed, and then nothing is sent.
     */
    private static void sendStatusCallback(boolean status, CallBackFunction callBackFunction) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("status",status);

        if (callBackFunction != null) {
            callBackFunction.onCallBack(JsonUtil.MaptoJson(hashMap));
        }
    }

    public static void bridgeLookShopDetailsWithParams(Activity activity, String data, String token, CallBackFunction callBackFunction) {
        // A null or empty parsed map still replies true, so the page reports success even though
        // nothing opens.
        HashMap<String,Object> dataMap = JsonUtil.toHashMap(data);
        if(dataMap!=null&&dataMap.size()>0){
            // Missing keys become empty strings; a present value that is not a String fails the
            // cast with ClassCastException.
            String type=dataMap.containsKey("type")?(String) dataMap.get("type"):"";
            String url=dataMap.containsKey("url")?(String) dataMap.get("url"):"";

            if("YTOGPT".equals(type)){
                String subCode=dataMap.containsKey("subCode")?(String) dataMap.get("subCode"):"";
                String subNodeCode=dataMap.containsKey("subNodeCode")?(String)dataMap.get("subNodeCode"):"";

                // The reply is sent inside the relation callback: false when no binding data comes
                // back, otherwise true. The page opens only when both url and subToken pass
                // isStringValid.
                GetAppBindRelationUtil.getRelation(activity, subCode, subNodeCode, new GetAppBindRelationUtil.TokenCallBack() {
                    @Override
                    public void callBack(GetAppBindResponse.DataBean dataBean) {
                        if(dataBean==null){
                            BridgeMethodUtil.replyStatus(false,callBackFunction);
                        }else {
                            BridgeMethodUtil.replyStatus(true,callBackFunction);
                            String subToken=dataBean.getSubToken();

                            if (StringUtil.isStringValid(url)&&StringUtil.isStringValid(subToken)) {
                                ToolItem toolItem = new ToolItem();
                                toolItem.setItemHtmlPushUrl(url);
                                toolItem.setShowNavigationBar("Y");
                                toolItem.setItemName("");
                                // In this branch the caller's token argument is ignored, and the
                                // fetched subToken is used instead.
                                ToolBridgeWebViewActivity.startToolBridgeWebViewFlagActivitySubToken(activity, toolItem, null, "consult", subToken);
                            }
                        }
                    }
                });
            }else {
                // True is replied before the URL is checked, so a missing URL still reports
                // success.
                sendStatusCallback(true,callBackFunction);

                if (StringUtil.isStringValid(url)) {
                    ToolItem toolItem = new ToolItem();
                    toolItem.setItemHtmlPushUrl(url);
                    toolItem.setShowNavigationBar("Y");
                    toolItem.setItemName("");
                    // A non-empty token from the caller opens the page under that token; otherwise
                    // the plain variant is started.
                    if(!TextUtils.isEmpty(token)){//子账号方式打开
                        ToolBridgeWebViewActivity.startToolBridgeWebViewFlagActivitySubToken(activity, toolItem, null, "consult",token);
                    }else {
                        ToolBridgeWebViewActivity.startToolBridgeWebViewFlagActivity(activity, toolItem, null, "consult");
                    }
                }
            }
        }else {
            sendStatusCallback(true,callBackFunction);
        }
    }
}
