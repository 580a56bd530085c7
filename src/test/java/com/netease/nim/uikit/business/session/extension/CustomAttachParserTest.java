/*
 * Round-trip tests for CustomAttachParser, which turns a JSON envelope of a type number and a data
 * object into a typed attachment. The main test builds one attachment of each listed type through
 * reflection and fills its String setters. It packs the attachment with toJson, parses it back,
 * and compares the class, the type and each data field. Further tests use hand-written envelopes.
 * They cover types that are not in the table, an unknown type that falls back to
 * DefaultCustomAttachment, and envelopes with no data, no type or no JSON at all.
 */
package com.netease.nim.uikit.business.session.extension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CustomAttachParserTest {

    private final CustomAttachParser parser = new CustomAttachParser();

    /** Every type the parser knows, with the attachment it must come back as. */
    private static Map<Integer, Class<? extends CustomAttachment>> types() {
        // LinkedHashMap keeps insertion order, so the loop visits the types in the same order on
        // every run and a failure always names the same first broken type.
        Map<Integer, Class<? extends CustomAttachment>> types = new LinkedHashMap<>();
        types.put(CustomAttachmentType.RemindPacket, RemindAttachment.class);
        types.put(CustomAttachmentType.DingPacket, DingAttachment.class);
        types.put(CustomAttachmentType.FasteningPacket, FasteningAttachment.class);
        types.put(CustomAttachmentType.RecycleBagPacket, RecycleBagAttachment.class);
        types.put(CustomAttachmentType.replyTip, ReplyAttachment.class);
        types.put(CustomAttachmentType.KHGJ_901, FinalDeal901Attachment.class);
        types.put(CustomAttachmentType.KHGJ_902, FinalDeal902Attachment.class);
        types.put(CustomAttachmentType.PushCustom, YtoPushAttachment.class);
        types.put(CustomAttachmentType.SingleOrMore, SingleOrMoreAttachment.class);
        types.put(CustomAttachmentType.AbnormalPacket, ProblemAttachment.class);
        types.put(CustomAttachmentType.ShareMsg, ShareMsgAttachment.class);
        types.put(CustomAttachmentType.AppraiseMsg, AppraiseMsgAttachment.class);
        types.put(CustomAttachmentType.MultiMsg, MultiMsgAttachment.class);
        types.put(CustomAttachmentType.RichMsg, RichTextMsgAttachment.class);
        types.put(CustomAttachmentType.FileNewMsg, FileNewMsgAttachment.class);
        types.put(CustomAttachmentType.XZProblemMsg, XZProblemAttachment.class);
        types.put(CustomAttachmentType.FastPayment, FastPayMsgAttachment.class);
        return types;
    }

    /** Fills every text field the attachment lets the app set with a value of its own. */
    private static void fillTextFields(CustomAttachment attachment) throws Exception {
        // getMethods returns public inherited methods too, so setters declared on CustomAttachment
        // are filled as well. Each gets its own property name as the value: a setMsgContent would
        // receive "MsgContent 值". Setters taking anything other than one String keep their
        // defaults.
        for (Method method : attachment.getClass().getMethods()) {
            if (method.getName().startsWith("set") && method.getParameterCount() == 1
                    && method.getParameterTypes()[0] == String.class) {
                method.invoke(attachment, method.getName().substring(3) + " 值");
            }
        }
    }

    @Test
    public void eachCustomTypePacksAndParsesBackToTheSameAttachment() throws Exception {
        for (Map.Entry<Integer, Class<? extends CustomAttachment>> type : types().entrySet()) {
            // Each listed class must have a public constructor taking the int type; without one,
            // getConstructor throws and the test fails on that class.
            CustomAttachment sent = type.getValue().getConstructor(int.class).newInstance(type.getKey());
            fillTextFields(sent);
            String json = sent.toJson(true);

            CustomAttachment received = (CustomAttachment) parser.parse(json);

            String name = type.getValue().getSimpleName();
            // assertSame on the Class demands the exact attachment class, not a parent or the
            // default fallback.
            assertSame(name, type.getValue(), received.getClass());
            assertEquals(name, (int) type.getKey(), received.getType());
            // The packed envelope must carry the key in its "type" field, which is what the parser
            // switches on.
            assertEquals(name, (int) type.getKey(), JSON.parseObject(json).getIntValue("type"));
            JSONObject sentData = JSON.parseObject(json).getJSONObject("data");
            JSONObject receivedData = JSON.parseObject(received.toJson(true)).getJSONObject("data");
            // Only keys present in the sent data are compared. Every field that was packed must
            // survive the round trip, and extra keys on the received side are allowed.
            for (String key : sentData.keySet()) {
                assertEquals(name + "." + key, sentData.get(key), receivedData.get(key));
            }
        }
    }

    @Test
    public void stickersAndMergedForwardsComeBackFromTheirEnvelopes() {
        // Stickers and merged forwards are not in types(), so they are checked from literal
        // envelopes. The data keys catalog and chartlet map to getChartletCatalog and
        // getChartletId.
        String sticker = "{\"type\":3,\"data\":{\"catalog\":\"yto\",\"chartlet\":\"yto07\"}}";
        StickerAttachment parsed = (StickerAttachment) parser.parse(sticker);
        assertEquals("yto", parsed.getChartletCatalog());
        assertEquals("yto07", parsed.getChartletId());
        // Comparing parsed JSONObjects ignores key order and spacing; repacking must give back the
        // same keys and values.
        assertEquals(JSON.parseObject(sticker), JSON.parseObject(parsed.toJson(true)));

        String forward = "{\"type\":15,\"data\":{\"sessionName\":\"张三\",\"url\":\"https://files.example/1\"}}";
        MultiRetweetAttachment retweet = (MultiRetweetAttachment) parser.parse(forward);
        assertEquals(JSON.parseObject(forward), JSON.parseObject(retweet.toJson(true)));
    }

    @Test
    public void anUnknownTypeKeepsItsDataAsTextUnderTypeZero() {
        // Type 5 has no attachment class of its own. The parser returns a DefaultCustomAttachment
        // whose content is the data object kept as JSON text.
        DefaultCustomAttachment unknown = (DefaultCustomAttachment) parser.parse("{\"type\":5,\"data\":{\"amount\":8}}");

        assertEquals(8, JSON.parseObject(unknown.getContent()).getIntValue("amount"));
        JSONObject repacked = JSON.parseObject(unknown.toJson(true));
        // Repacking writes type 0, not the original 5, while the data object comes back intact.
        assertEquals(0, repacked.getIntValue("type"));
        assertEquals(8, repacked.getJSONObject("data").getIntValue("amount"));
    }

    @Test
    public void anEnvelopeWithoutDataLeavesTheFieldsUnsetAndNoTypeGivesNothing() {
        // An envelope with type 10 and no data still yields a ReplyAttachment. Its message content
        // is the empty string and its image list stays null.
        ReplyAttachment reply = (ReplyAttachment) parser.parse("{\"type\":10}");
        assertEquals("", reply.getMsgContent());
        assertNull(reply.getImageList());

        // No type field, or input that is not JSON, yields null rather than an exception.
        assertNull(parser.parse("{\"data\":{}}"));
        assertNull(parser.parse("not json"));
    }
}
