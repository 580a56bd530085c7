// Stand-in for the NIM SDK (NetEase IM) type of the same name, written from the app's calls;
// the in-process service behind it is com.netease.nimlib.InProcessNim.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public interface MsgService {
    /** Custom attachments are read back through this parser. */
    void registerCustomAttachmentParser(MsgAttachmentParser parser);

    /**
     * Stores the message as sent by the logged-in account, its status becomes success, and hands a
     * copy to the P2P peer or each other team member. Fails with 403 when no account is logged in.
     */
    AbortableFuture<Void> sendMessage(IMMessage message, boolean resend);

    /** Messages the logged-in account received and has not read, in all sessions. */
    int getTotalUnreadCount();

    /** The session's messages count as read. */
    void clearUnreadCount(String sessionId, SessionTypeEnum sessionType);

    List<IMMessage> queryMessageListByUuidBlock(List<String> uuids);

    /**
     * Messages of the anchor's session with one of the types, older than the anchor (all when its
     * time is 0) and not older than toTime (0: no bound), newest first, at most limit.
     */
    AbortableFuture<List<IMMessage>> queryMessageListByTypes(List<MsgTypeEnum> types, IMMessage anchor, long toTime,
                                                             QueryDirectionEnum direction, int limit, boolean persist);

    /** One entry per session, with its newest message, newest first. */
    AbortableFuture<List<RecentContact>> queryRecentContacts();

    /** Fetches a file attachment from the file store to its getPathForSave(). */
    AbortableFuture<Void> downloadAttachment(IMMessage message, boolean thumb);

    LocalAntiSpamResult checkLocalAntiSpam(String content, String replacement);
}
