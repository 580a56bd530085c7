/*
 * Input-panel action that takes an image picked from the album and sends it as an image message.
 * It uses the chat-room builder when the container's session is a chat room and the ordinary
 * message builder otherwise.
 */
package com.netease.nim.uikit.business.session.actions;

import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

public class AlbumAction extends AlbumImageAction {
    public AlbumAction() {
        // The trailing true is passed straight to AlbumImageAction, whose handling of it is not
        // part of this class.
        super(R.drawable.icon_photo2, R.string.input_panel_photo, true);
    }

    @Override
    public void onPicked(File file) {
        IMMessage message = null;

        // A null container falls through to the ordinary builder. In both branches the picked
        // file's own name is used as the image's display name.
        if (getContainer() != null && getContainer().sessionType == SessionTypeEnum.ChatRoom) {
            message = ChatRoomMessageBuilder.createChatRoomImageMessage(getAccount(), file, file.getName());
        } else {
            message = MessageBuilder.createImageMessage(getAccount(), getSessionType(), file, file.getName());
        }
        // 发送消息到聊天界面，参数所表示的消息，由调用者创建
        sendMessage(message);
    }
}
