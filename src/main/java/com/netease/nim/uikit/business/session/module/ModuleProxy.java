/*
 * Callback contract from the message list and its items back to the session screen. Implementers
 * decide what each call does; sendMessage reports its outcome as a boolean.
 */
package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 会话界面交给消息列表与消息项的操作
 */
public interface ModuleProxy {

    boolean sendMessage(IMMessage msg);

    /** 回复某条消息；null 取消回复 */
    void onReplyMessage(IMMessage msg);

    void onReplyTipVisibility(boolean visible);

    /** 未读消息数变了，重新取 */
    void onrefreshToUnread();

    /** 打开开心果 */
    void onClickKaixinguo();

    /** 把撤回的文字放回输入框重新编辑 */
    void onReEdit(String text);
}
