/*
 * Receives MiPush callbacks and relays them as app broadcasts. Pass-through messages, arrived
 * notifications and clicked notifications each forward their content under their own action.
 * Successful register and set-alias command results forward the registration id or the alias. Each
 * message callback first records the message's topic, alias or user account, while other
 * successful commands only update fields. All relays are posted through JHandler.handler().
 */
package com.talnelin.nim.push.miui;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;
import com.talnelin.nim.push.PushOperate;
import com.talnelin.nim.push.util.JHandler;

import java.util.List;

public class MiuiReceiver extends PushMessageReceiver {
    private static final String TAG = "MiuiReceiver";
    /**
     * Holds the id from the last successful register command; the posted runnable forwards this
     * field.
     */
    private String mRegId;
    private String mMessage;
    private String mAlias;
    private String mTopic;
    private String mStartTime;
    private String mEndTime;
    private String mReason;
    private String mCommand;
    private String mUserAccount;
    private long mResultCode = -1;

    @Override
    public void onReceivePassThroughMessage(final Context context, MiPushMessage message) {
        mMessage = message.getContent();
        // Only the first non-empty value among topic, alias and user account is stored. For
        // example, a message with both a topic and an alias updates mTopic and leaves mAlias
        // unchanged.
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            mUserAccount = message.getUserAccount();
        }
        JHandler.handler().post(new Runnable() {
            @Override
            public void run() {
                PushOperate.transmitMessage(context, mMessage);
            }
        });
    }

    @Override
    public void onNotificationMessageClicked(final Context context, MiPushMessage message) {
        mMessage = message.getContent();
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            mUserAccount = message.getUserAccount();
        }
        JHandler.handler().post(new Runnable() {
            @Override
            public void run() {
                PushOperate.transmitNotificationClick(context, mMessage);
            }
        });
    }

    @Override
    public void onNotificationMessageArrived(final Context context, MiPushMessage message) {
        // Arrived notifications are relayed as RECEIVE_NOTIFICATION, separately from clicks.
        mMessage = message.getContent();
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            mUserAccount = message.getUserAccount();
        }
        JHandler.handler().post(new Runnable() {
            @Override
            public void run() {
                PushOperate.transmitNotification(context, mMessage);
            }
        });
    }

    @Override
    public void onCommandResult(final Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // Arguments are optional. A null or empty list leaves both values null, and a one-item
        // list [a] gives cmdArg1 = a and cmdArg2 = null.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        if ("register".equals(command)) {
            // A result code of 0 counts as success; any other code leaves mRegId unchanged and
            // sends nothing.
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
                JHandler.handler().post(new Runnable() {
                    @Override
                    public void run() {
                        PushOperate.transmitRegisterResult(context, mRegId);
                    }
                });
            }
        } else if ("set-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAlias = cmdArg1;
                JHandler.handler().post(new Runnable() {
                    @Override
                    public void run() {
                        PushOperate.transmitAliasResult(context, mAlias);
                    }
                });
            }
        } else if ("unset-alias".equals(command)) {
            // On success this only stores the argument; no broadcast is sent for this command or
            // the ones below.
            if (message.getResultCode() == 0L) {
                mAlias = cmdArg1;
            }
        } else if ("subscribe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                mTopic = cmdArg1;
            }
        } else if ("unsubscibe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                mTopic = cmdArg1;
            }
        } else if ("accept-time".equals(command)) {
            if (message.getResultCode() == 0L) {
                mStartTime = cmdArg1;
                mEndTime = cmdArg2;
            }
        }
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        // Defers to the base class; registration success is relayed from onCommandResult under the
        // register command.
        super.onReceiveRegisterResult(context, miPushCommandMessage);
    }

}
