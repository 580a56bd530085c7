/*
 * Maps a message to the content view class that MsgAdapter uses for it. Text messages always get
 * MsgViewHolderText. Any other message is looked up by the exact runtime class of its attachment
 * in a static map, which is filled when the class loads and can be extended through register. A
 * message whose attachment is null or has no entry yields null, and the adapter then shows it as
 * plain text.
 */
package com.netease.nim.uikit.business.session.viewholder;

import com.netease.nim.uikit.business.session.extension.attachment.AppraiseMsgAttachment;
import com.netease.nim.uikit.business.session.extension.attachment.FastPayMsgAttachment;
import com.netease.nim.uikit.business.session.extension.attachment.FasteningAttachment;
import com.netease.nim.uikit.business.session.extension.attachment.FileNewMsgAttachment;
import com.netease.nim.uikit.business.session.extension.attachment.FinalDeal901Attachment;
import com.netease.nim.uikit.business.session.extension.attachment.FinalDeal902Attachment;
import com.netease.nim.uikit.business.session.extension.attachment.ReplyAttachment;
import com.netease.nim.uikit.business.session.extension.attachment.RichTextMsgAttachment;
import com.netease.nim.uikit.business.session.extension.attachment.ShareMsgAttachment;
import com.netease.nim.uikit.business.session.extension.attachment.SingleOrMoreAttachment;
import com.netease.nim.uikit.business.session.extension.attachment.XZProblemAttachment;
import com.netease.nim.uikit.business.session.extension.attachment.YtoPushAttachment;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * 消息的附件类型对应的内容视图
 */
public class MsgViewHolderFactory {

    /**
     * Keys are exact classes, so a subclass of a registered attachment finds no entry unless it is
     * registered itself. A later register call for the same key replaces the earlier view class.
     */
    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> viewHolders = new HashMap<>();

    static {
        register(AppraiseMsgAttachment.class, AppraiseMsgViewHolderCustom.class);
        register(FastPayMsgAttachment.class, FastPayMsgViewHolderCustom.class);
        register(FasteningAttachment.class, FasteningViewHolderCustom.class);
        register(FileNewMsgAttachment.class, FileNewMsgViewHolderCustom.class);
        // Both final-deal attachment classes share one view class, so they also share one view
        // type in MsgAdapter.
        register(FinalDeal901Attachment.class, MsgViewHolderFinalDeal.class);
        register(FinalDeal902Attachment.class, MsgViewHolderFinalDeal.class);
        register(ReplyAttachment.class, ReplyViewHolderCustom.class);
        register(RichTextMsgAttachment.class, RichTextViewHolderCustom.class);
        register(ShareMsgAttachment.class, ShareMsgViewHolderCustom.class);
        register(SingleOrMoreAttachment.class, SingleOrMoreViewHolderCustom.class);
        register(XZProblemAttachment.class, XZProblemViewHolderCustom.class);
        register(YtoPushAttachment.class, YtoPushViewHolderCustom.class);
        register(AudioAttachment.class, MsgViewHolderAudio.class);
        register(ImageAttachment.class, MsgViewHolderPicture.class);
    }

    /**
     * Entries added after a list has assigned view types affect only rows whose type is computed
     * later.
     */
    public static void register(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        viewHolders.put(attach, viewHolder);
    }

    /**
     * The view of the message's attachment, or null for a message this list has no view for.
     */
    public static Class<? extends MsgViewHolderBase> getViewHolderByType(IMMessage message) {
        // The type is checked before the attachment, so a text message never reaches the map.
        if (message.getMsgType() == MsgTypeEnum.text) {
            return MsgViewHolderText.class;
        }
        MsgAttachment attachment = message.getAttachment();
        return attachment == null ? null : viewHolders.get(attachment.getClass());
    }
}
