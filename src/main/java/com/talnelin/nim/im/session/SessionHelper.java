/*
 * Static entry points that open a chat screen for a person or a team. Person chats go through
 * NimUIKit.startP2PSession, with the anchor message when one is given. Team chats with an anchor
 * go through NimUIKitImpl.startSession with SessionTypeEnum.Team; those without go through
 * NimUIKit.startTeamSession. The overloads taking a request code, a back-to class or a search flag
 * open the same screens as those without.
 */
package com.talnelin.nim.im.session;

import android.app.Activity;
import android.content.Context;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Opens the chat screen of a person or a team, optionally at a message (a search hit).
 */
public class SessionHelper {

    public static void startP2PSession(Context context, String account) {
        NimUIKit.startP2PSession(context, account);
    }

    /**
     * @param anchor the message the chat opens at
     */
    public static void startP2PSession(Context context, String account, IMMessage anchor, boolean fromSearch) {
        NimUIKit.startP2PSession(context, account, anchor);
    }

    public static void startP2PSession(int requestCode, Context context, String account, IMMessage anchor) {
        NimUIKit.startP2PSession(context, account, anchor);
    }

    public static void startTeamSession(Context context, String teamId) {
        NimUIKit.startTeamSession(context, teamId);
    }

    public static void startTeamSession(Context context, String teamId, Class<? extends Activity> backTo,
                                        IMMessage anchor, boolean fromSearch) {
        NimUIKitImpl.startSession(context, teamId, SessionTypeEnum.Team, anchor, null);
    }

    public static void startTeamSession(int requestCode, Context context, String teamId, IMMessage anchor) {
        // Makes the same call as the anchored team overload above.
        NimUIKitImpl.startSession(context, teamId, SessionTypeEnum.Team, anchor, null);
    }
}
