// Stand-in for the NIM SDK (NetEase IM) type of the same name, written from the app's calls;
// the in-process service behind it is com.netease.nimlib.InProcessNim.
package com.netease.nimlib.sdk.robot.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * Carried by robot messages, which come from the server; nothing here makes them.
 */
public interface RobotAttachment extends MsgAttachment {
    boolean isRobotSend();
}
