/*
 * Static entry point for the UI kit. init stores the application context and initialises
 * AppUtilUikit, and setAccount records the logged-in account. One instance each of the user, team
 * and contact providers is created when the class loads and is shared by all callers. Every
 * startXxxSession method hands off to NimUIKitImpl.startSession with a session type, an optional
 * anchor message and an optional waybill number, passing null for whichever it does not use.
 */
package com.netease.nim.uikit.api;

import android.content.Context;

import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.impl.provider.DefaultContactProvider;
import com.netease.nim.uikit.impl.provider.DefaultTeamProvider;
import com.netease.nim.uikit.impl.provider.DefaultUserInfoProvider;
import com.netease.nim.uikit.util.AppUtilUikit;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * UIKit 的入口：上下文、当前账号、资料提供者，以及打开会话
 */
public final class NimUIKit {

    private static Context context;
    private static String account;
    private static final DefaultUserInfoProvider userInfoProvider = new DefaultUserInfoProvider();
    private static final DefaultTeamProvider teamProvider = new DefaultTeamProvider();
    private static final DefaultContactProvider contactProvider = new DefaultContactProvider();

    public static void init(Context context) {
        // The application context outlives any activity, so this static field does not keep a
        // screen alive; AppUtilUikit, however, receives the context as passed.
        NimUIKit.context = context.getApplicationContext();
        AppUtilUikit.init(context);
    }

    public static Context getContext() {
        return context;
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        NimUIKit.account = account;
    }

    public static DefaultUserInfoProvider getUserInfoProvider() {
        return userInfoProvider;
    }

    public static DefaultTeamProvider getTeamProvider() {
        return teamProvider;
    }

    /**
     * Super teams are kept with the ordinary teams.
     */
    public static DefaultTeamProvider getSuperTeamProvider() {
        return teamProvider;
    }

    public static DefaultContactProvider getContactProvider() {
        return contactProvider;
    }

    public static void startP2PSession(Context context, String account) {
        // Same as passing a null anchor: the session opens with no message to jump to or send.
        startP2PSession(context, account, null);
    }

    /**
     * @param anchor the message the session opens at, or the card to send in it
     */
    public static void startP2PSession(Context context, String account, IMMessage anchor) {
        NimUIKitImpl.startSession(context, account, SessionTypeEnum.P2P, anchor, null);
    }

    /**
     * Opens the chat about one waybill.
     */
    public static void startP2PSessionWaybill(Context context, String account, String waybillNo) {
        NimUIKitImpl.startSession(context, account, SessionTypeEnum.P2P, null, waybillNo);
    }

    public static void startTeamSession(Context context, String teamId) {
        // A team session puts the team id where the account goes and never carries an anchor or a
        // waybill.
        NimUIKitImpl.startSession(context, teamId, SessionTypeEnum.Team, null, null);
    }
}
