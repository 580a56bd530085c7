/*
 * Holds UIKit-wide static state (the options, a contact-event listener and the chat screen class)
 * and opens that screen for a session. startSession puts the account, session type, anchor message
 * and waybill number into the intent under the EXTRA_ keys. setSessionActivity must be called
 * first, or startSession logs an error and returns without opening anything.
 */
package com.netease.nim.uikit.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.contact.ContactEventListener;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * UIKit 的状态：配置项、联系人事件和会话界面
 */
public final class NimUIKitImpl {

    public static final String EXTRA_ACCOUNT = "account";
    public static final String EXTRA_SESSION_TYPE = "sessionType";
    public static final String EXTRA_ANCHOR = "anchor";
    public static final String EXTRA_WAYBILL_NO = "waybillNo";

    /**
     * Created at class load and never reassigned here, so getOptions is never null.
     */
    private static UIKitOptions options = new UIKitOptions();
    /**
     * Null until setContactEventListener is called; callers of the getter must check for null.
     */
    private static ContactEventListener contactEventListener;
    private static Class<? extends Activity> sessionActivity;

    public static UIKitOptions getOptions() {
        return options;
    }

    public static ContactEventListener getContactEventListener() {
        return contactEventListener;
    }

    public static void setContactEventListener(ContactEventListener listener) {
        contactEventListener = listener;
    }

    /**
     * The chat screen that startP2PSession/startTeamSession open, set by the app's IM start-up.
     */
    public static void setSessionActivity(Class<? extends Activity> activity) {
        sessionActivity = activity;
    }

    public static void startSession(Context context, String account, SessionTypeEnum sessionType, IMMessage anchor,
                                    String waybillNo) {
        if (sessionActivity == null) {
            Log.e("NimUIKitImpl", "no session screen set, can't open " + account);
            return;
        }
        Intent intent = new Intent(context, sessionActivity);
        intent.putExtra(EXTRA_ACCOUNT, account);
        // The enum is stored as a Serializable extra, since every Java enum is Serializable.
        intent.putExtra(EXTRA_SESSION_TYPE, sessionType);
        intent.putExtra(EXTRA_ANCHOR, anchor);
        intent.putExtra(EXTRA_WAYBILL_NO, waybillNo);
        if (!(context instanceof Activity)) {
            // A context that isn't an activity has no task to join, so starting an activity from
            // it needs NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
