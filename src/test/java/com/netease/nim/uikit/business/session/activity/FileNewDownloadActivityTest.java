/*
 * Robolectric tests of the file download screen opened from a chat message. The first checks that
 * a message whose attachment is not a file makes the screen finish at once. The second serves the
 * file from a local MockWebServer that drops the connection partway through the body. It then
 * checks that the failure is reported and that reopening the screen shows the download button
 * again, not an opened file.
 */
package com.netease.nim.uikit.business.session.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.extension.attachment.FastPayMsgAttachment;
import com.netease.nim.uikit.business.session.extension.attachment.FileNewMsgAttachment;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

@RunWith(RobolectricTestRunner.class)
public class FileNewDownloadActivityTest {

    @Test
    public void aMessageWithoutAFileAttachmentClosesTheScreen() {
        // A FastPay card is a custom attachment but not a file one, so the screen has nothing to
        // download.
        IMMessage card = MessageBuilder.createCustomMessage("u4001", SessionTypeEnum.P2P,
                new FastPayMsgAttachment("请支付运费 12 元", "p1"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileNewDownloadActivity.class)
                .putExtra("INTENT_EXTRA_DATA", card);

        FileNewDownloadActivity activity = Robolectric.buildActivity(FileNewDownloadActivity.class, intent).setup().get();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void aDownloadCutOffPartwayIsShownAsFailedAndNotLaterOpened() throws Exception {
        MockWebServer server = new MockWebServer();
        // An 8192-character body; DISCONNECT_DURING_RESPONSE_BODY closes the socket after part of
        // it is sent, so the download ends in an error rather than a whole file.
        server.enqueue(new MockResponse().setBody(new String(new char[8192]).replace('\0', 'x'))
                .setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY));
        server.start();
        FileNewMsgAttachment file = new FileNewMsgAttachment();
        file.setFileName("月度对账单");
        file.setExt("pdf");
        file.setUrl(server.url("/files/statement-0312.pdf").toString());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileNewDownloadActivity.class)
                .putExtra("INTENT_EXTRA_DATA", MessageBuilder.createCustomMessage("u4001", SessionTypeEnum.P2P, file));

        FileNewDownloadActivity activity = Robolectric.buildActivity(FileNewDownloadActivity.class, intent).setup().get();
        activity.findViewById(R.id.download_btn).performClick();
        // Polls at most 100 times, 50 ms apart (about 5 s), while the latest dialog is showing.
        // Each pass idles the main looper so results posted from the download thread get to run.
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        server.shutdown();

        // Reopening with the same intent shows whether the broken download was kept as a finished
        // file. The button must still read the download label.
        FileNewDownloadActivity reopened = Robolectric.buildActivity(FileNewDownloadActivity.class, intent).setup().get();
        assertEquals("下载", ((Button) reopened.findViewById(R.id.download_btn)).getText().toString());
        // The toast left from the failed attempt is the failure message.
        assertEquals("download failed", ShadowToast.getTextOfLatestToast());
    }
}
