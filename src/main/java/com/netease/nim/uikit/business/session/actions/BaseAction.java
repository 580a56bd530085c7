/*
 * Base for entries in the input area's "more" panel. Each entry holds an icon and a title resource
 * and acts on the session described by a Container. The chat screen calls setContainer, and
 * getActivity, getAccount, getSessionType and sendMessage then read from or delegate to that
 * container. Subclasses implement onClick and may override onActivityResult to receive results
 * they started.
 */
package com.netease.nim.uikit.business.session.actions;

import android.app.Activity;
import android.content.Intent;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;

/**
 * 输入区“更多”里的一个操作：图标、名称，在当前会话里执行
 */
public abstract class BaseAction implements Serializable {

    private final int iconResId;
    private final int titleId;
    /**
     * Transient, so it is not serialized with the action; after deserialization it is null until
     * setContainer is called again.
     */
    private transient Container container;

    protected BaseAction(int iconResId, int titleId) {
        this.iconResId = iconResId;
        this.titleId = titleId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getTitleId() {
        return titleId;
    }

    public Container getContainer() {
        return container;
    }

    /** The session the action works in, handed in by the chat screen that shows it. */
    public void setContainer(Container container) {
        this.container = container;
    }

    /**
     * Precondition: setContainer has run. Otherwise this getter, the two below it and sendMessage
     * throw NullPointerException.
     */
    public Activity getActivity() {
        return container.activity;
    }

    public String getAccount() {
        return container.account;
    }

    public SessionTypeEnum getSessionType() {
        return container.sessionType;
    }

    public void sendMessage(IMMessage message) {
        container.proxy.sendMessage(message);
    }

    public abstract void onClick();

    /**
     * Default does nothing; subclasses that start an activity for a result override it.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
