/*
 * Receives HMS push callbacks and relays them into the app. Pass-through message bytes are decoded
 * as UTF-8 and forwarded as RECEIVE_MESSAGE. The issued token is kept in the static mToken and
 * forwarded as REGISTER_SUCCESS. Both relays are posted through JHandler.handler() rather than run
 * inside the callback. Connection state changes go out on a separate ACTION_UPDATEUI broadcast
 * limited to this app's package.
 */
package com.talnelin.nim.push.emui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.huawei.hms.support.api.push.PushReceiver;
import com.talnelin.nim.push.PushOperate;
import com.talnelin.nim.push.util.JHandler;
import com.talnelin.nim.push.util.L;

/**
 * 功能描述：华为推送接收器
 */
public class EMHuaweiPushReceiver extends PushReceiver {
    public static final String ACTION_UPDATEUI = "action.updateUI";
    public static final String TAG = EMHuaweiPushReceiver.class.getSimpleName();
    /**
     * Static, so getmToken returns the last token from any instance; it stays null until onToken
     * has run.
     */
    private static String mToken = null;

    public static String getmToken() {
        return mToken;
    }

    @Override
    public void onEvent(Context context, Event event, Bundle extras) {
        super.onEvent(context, event, extras);
    }

    @Override
    public boolean onPushMsg(final Context context, byte[] msg, Bundle bundle) {
        L.i("onPushMsg: " + new String(msg));
        try {
            final String content = new String(msg, "UTF-8");
            JHandler.handler().post(new Runnable() {
                @Override
                public void run() {
                    PushOperate.transmitMessage(context, content);
                }
            });
            L.i(content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns false whether decoding succeeded or threw.
        return false;
    }

    /**
     * 获取token 和BelongId
     */
    @Override
    public void onToken(final Context context, final String token, Bundle extras) {
        // belongId only goes into the log text; only the token is forwarded.
        String belongId = extras.getString("belongId");
        String content = "获取token和belongId成功，token = " + token + ",belongId = " + belongId;
        L.i(content);
        mToken = token;
        JHandler.handler().post(new Runnable() {
            @Override
            public void run() {
                PushOperate.transmitRegisterResult(context, token);
            }
        });
    }

    @Override
    public void onPushState(Context context, boolean pushState) {
        Log.i("TAG", "Push连接状态为:" + pushState);
        Intent intent = new Intent();
        intent.setAction(ACTION_UPDATEUI);
        intent.setPackage(context.getPackageName());
        // The extras carry a fixed type of 2 together with the boolean connection state.
        intent.putExtra("type", 2);
        intent.putExtra("pushState", pushState);
        context.sendBroadcast(intent);
    }
}
