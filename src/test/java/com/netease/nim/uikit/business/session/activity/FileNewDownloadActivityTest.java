package com.netease.nim.uikit.business.session.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.netease.nim.uikit.business.session.extension.attachment.FastPayMsgAttachment;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileNewDownloadActivityTest {

    @Test
    public void aMessageWithoutAFileAttachmentClosesTheScreen() {
        IMMessage card = MessageBuilder.createCustomMessage("u4001", SessionTypeEnum.P2P,
                new FastPayMsgAttachment("请支付运费 12 元", "p1"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileNewDownloadActivity.class)
                .putExtra("INTENT_EXTRA_DATA", card);

        FileNewDownloadActivity activity = Robolectric.buildActivity(FileNewDownloadActivity.class, intent).setup().get();

        assertTrue(activity.isFinishing());
    }
}
