// Stand-in for the NIM SDK (NetEase IM) type of the same name, written from the app's calls;
// the in-process service behind it is com.netease.nimlib.InProcessNim.
package com.netease.nimlib.sdk.msg;

import android.graphics.BitmapFactory;

import com.netease.nimlib.InProcessNim.Message;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

/**
 * Makes messages from the logged-in account, not yet sent. A file goes to the file store when its
 * message is sent.
 */
public class MessageBuilder {

    private static Message create(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum type, String content,
                                  MsgAttachment attachment) {
        return new Message(sessionId, sessionType, type, content, attachment, System.currentTimeMillis());
    }

    private static <T extends FileAttachment> T local(T attachment, File file, String displayName) {
        attachment.setPath(file.getPath());
        attachment.setSize(file.length());
        attachment.setDisplayName(displayName);
        int dot = file.getName().lastIndexOf('.');
        attachment.setExtension(dot < 0 ? null : file.getName().substring(dot + 1));
        return attachment;
    }

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        return create(sessionId, sessionType, MsgTypeEnum.text, text, null);
    }

    public static IMMessage createImageMessage(String sessionId, SessionTypeEnum sessionType, File file) {
        return createImageMessage(sessionId, sessionType, file, file.getName());
    }

    public static IMMessage createImageMessage(String sessionId, SessionTypeEnum sessionType, File file,
                                               String displayName) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        ImageAttachment attachment = local(new ImageAttachment(), file, displayName);
        attachment.setDimensions(bounds.outWidth, bounds.outHeight);
        return create(sessionId, sessionType, MsgTypeEnum.image, null, attachment);
    }

    public static IMMessage createFileMessage(String sessionId, SessionTypeEnum sessionType, File file,
                                              String displayName) {
        return create(sessionId, sessionType, MsgTypeEnum.file, null, local(new FileAttachment(), file, displayName));
    }

    public static IMMessage createVideoMessage(String sessionId, SessionTypeEnum sessionType, File file, long duration,
                                               int width, int height, String displayName) {
        VideoAttachment attachment = local(new VideoAttachment(), file, displayName);
        attachment.setDuration(duration);
        attachment.setDimensions(width, height);
        return create(sessionId, sessionType, MsgTypeEnum.video, null, attachment);
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType,
                                                MsgAttachment attachment) {
        return create(sessionId, sessionType, MsgTypeEnum.custom, null, attachment);
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, String content,
                                                MsgAttachment attachment, CustomMessageConfig config) {
        IMMessage message = create(sessionId, sessionType, MsgTypeEnum.custom, content, attachment);
        message.setConfig(config);
        return message;
    }

    /** A query anchor: a session and a time, nothing else. */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum sessionType, long time) {
        return new Message(sessionId, sessionType, null, null, null, time);
    }

    /**
     * The same text and attachment, from the logged-in account to another session; null for team
     * notifications, which only the service sends.
     */
    public static IMMessage createForwardMessage(IMMessage message, String sessionId, SessionTypeEnum sessionType) {
        if (message.getMsgType() == MsgTypeEnum.notification) {
            return null;
        }
        IMMessage forward = create(sessionId, sessionType, message.getMsgType(), message.getContent(),
                message.getAttachment());
        forward.setConfig(message.getConfig());
        forward.setRemoteExtension(message.getRemoteExtension());
        return forward;
    }
}
