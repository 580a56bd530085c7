/*
 * Turns the JSON text of a custom message into a typed attachment, and builds that text for
 * outgoing messages. The wire form is an object with an integer under "type" and an optional
 * object under "data". packData writes this form. parse reads it back, picks an attachment class
 * by the type code from CustomAttachmentType, and passes the "data" object to that attachment's
 * fromJson. Codes with no case in the switch land in DefaultCustomAttachment. The class holds no
 * fields, so parse keeps nothing between calls.
 */
package com.netease.nim.uikit.business.session.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.business.session.extension.attachment.AppraiseMsgAttachment;
import com.netease.nim.uikit.business.session.extension.attachment.CustomAttachment;
import com.netease.nim.uikit.business.session.extension.attachment.DefaultCustomAttachment;
import com.netease.nim.uikit.business.session.extension.attachment.DingAttachment;
import com.netease.nim.uikit.business.session.extension.attachment.FastPayMsgAttachment;
import com.netease.nim.uikit.business.session.extension.attachment.FasteningAttachment;
import com.netease.nim.uikit.business.session.extension.attachment.FileNewMsgAttachment;
import com.netease.nim.uikit.business.session.extension.attachment.FinalDeal901Attachment;
import com.netease.nim.uikit.business.session.extension.attachment.FinalDeal902Attachment;
import com.netease.nim.uikit.business.session.extension.attachment.MultiMsgAttachment;
import com.netease.nim.uikit.business.session.extension.attachment.MultiRetweetAttachment;
import com.netease.nim.uikit.business.session.extension.attachment.ProblemAttachment;
import com.netease.nim.uikit.business.session.extension.attachment.RecycleBagAttachment;
import com.netease.nim.uikit.business.session.extension.attachment.RemindAttachment;
import com.netease.nim.uikit.business.session.extension.attachment.ReplyAttachment;
import com.netease.nim.uikit.business.session.extension.attachment.RichTextMsgAttachment;
import com.netease.nim.uikit.business.session.extension.attachment.ShareMsgAttachment;
import com.netease.nim.uikit.business.session.extension.attachment.SingleOrMoreAttachment;
import com.netease.nim.uikit.business.session.extension.attachment.StickerAttachment;
import com.netease.nim.uikit.business.session.extension.attachment.XZProblemAttachment;
import com.netease.nim.uikit.business.session.extension.attachment.YtoPushAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

/**
 * 自定义消息附件解析器
 */
public class CustomAttachParser implements MsgAttachmentParser {

    /**
     * packData and parse must use the same two keys, or parse no longer reads what packData wrote.
     */
    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";

    /**
     * Wraps a type code and its payload into the form parse expects. For type 27 and data
     * {"id":"7"} the result is {"type":27,"data":{"id":"7"}}. With null data only the "type" key
     * is written.
     */
    public static String packData(int type, JSONObject data) {
        JSONObject object = new JSONObject();
        object.put(KEY_TYPE, type);
        if (data != null) {
            object.put(KEY_DATA, data);
        }
        return object.toJSONString();
    }

    @Override
    public MsgAttachment parse(String json) {
        // Stays null until a case assigns it, so a failure before the switch makes the method
        // return null.
        CustomAttachment attachment = null;
        try {
            // From here on, any failure lands in the catch below. Examples are text that is not a
            // JSON object, or a missing "type" key whose null Integer cannot unbox to int.
            JSONObject object = JSON.parseObject(json);
            int type = object.getInteger(KEY_TYPE);
            // May be null when the object has no "data" key; it is still handed to fromJson as is.
            JSONObject data = object.getJSONObject(KEY_DATA);
            // Most cases pass the incoming code to the constructor. StickerAttachment,
            // MultiRetweetAttachment and the default branch use no-arg constructors instead.
            switch (type) {
                case CustomAttachmentType.Sticker:
                    attachment = new StickerAttachment();
                    break;
                case CustomAttachmentType.RemindPacket:
                    attachment = new RemindAttachment(type);
                    break;
                case CustomAttachmentType.DingPacket:
                    attachment = new DingAttachment(type);
                    break;

                case CustomAttachmentType.FasteningPacket:
                    attachment = new FasteningAttachment(type);
                    break;
                case CustomAttachmentType.MultiRetweet:
                    attachment = new MultiRetweetAttachment();
                    break;
                case CustomAttachmentType.RecycleBagPacket:
                    attachment = new RecycleBagAttachment(type);
                    break;
                case CustomAttachmentType.replyTip:
                    attachment = new ReplyAttachment(type);
                    break;
                case CustomAttachmentType.KHGJ_901:
                    attachment = new FinalDeal901Attachment(type);
                    break;
                case CustomAttachmentType.KHGJ_902:
                    attachment = new FinalDeal902Attachment(type);
                    break;
                case CustomAttachmentType.PushCustom:
                    attachment = new YtoPushAttachment(type);
                    break;
                case CustomAttachmentType.SingleOrMore:
                    attachment = new SingleOrMoreAttachment(type);
                    break;

                case CustomAttachmentType.AbnormalPacket:
                    attachment = new ProblemAttachment(type);
                    break;
                case CustomAttachmentType.ShareMsg: //消息转发的消息
                    attachment = new ShareMsgAttachment(type);
                    break;
                case CustomAttachmentType.AppraiseMsg:
                    attachment = new AppraiseMsgAttachment(type);
                    break;

                case CustomAttachmentType.MultiMsg:
                    attachment = new MultiMsgAttachment(type);
                    break;
                case CustomAttachmentType.RichMsg:
                    attachment = new RichTextMsgAttachment(type);
                    break;
                case CustomAttachmentType.FileNewMsg:
                    attachment = new FileNewMsgAttachment(type);
                    break;
                case CustomAttachmentType.XZProblemMsg:
                    attachment = new XZProblemAttachment(type);
                    break;
                case CustomAttachmentType.FastPayment:
                    attachment = new FastPayMsgAttachment(type);
                    break;

                // Codes with no case get a DefaultCustomAttachment, whose own type is 0 rather
                // than the incoming code. These include Guess (1), SnapChat (2), RTS (4),
                // RedPacket (5) and OpenedRedPacket (6).
                default:
                    attachment = new DefaultCustomAttachment();
                    break;
            }
            // Runs after the switch for every branch, so each attachment class receives the raw
            // data object through the same call.
            attachment.fromJson(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return attachment;
    }
}
