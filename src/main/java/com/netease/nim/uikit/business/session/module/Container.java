/*
 * Session facts set once in the constructor and held in final fields. MessageListPanelEx and
 * MsgAdapter read account and sessionType from it, so a panel or adapter holding one instance sees
 * the same session for its whole life.
 */
package com.netease.nim.uikit.business.session.module;

import android.app.Activity;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * 一个会话：所在界面、对方账号或群 id、会话类型，以及会话界面的操作
 */
public class Container {
    public final Activity activity;
    public final String account;
    public final SessionTypeEnum sessionType;
    public final ModuleProxy proxy;

    public Container(Activity activity, String account, SessionTypeEnum sessionType, ModuleProxy proxy) {
        this.activity = activity;
        this.account = account;
        this.sessionType = sessionType;
        this.proxy = proxy;
    }
}
