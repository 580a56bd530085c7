// Stand-in for the NIM SDK (NetEase IM) type of the same name, written from the app's calls;
// the in-process service behind it is com.netease.nimlib.InProcessNim.
package com.netease.nimlib.sdk.msg.attachment;

import com.netease.nimlib.sdk.msg.constant.NotificationType;

/**
 * Carried by team notification messages, which come from the server; nothing here makes them.
 */
public interface NotificationAttachment extends MsgAttachment {
    NotificationType getType();
}
