/*
 * Opens an H5 tool in ToolBridgeWebViewActivity after logging in, then plays the page's side of
 * the JS bridge by hand. callFromPage builds the message that callHandler would post and sends it
 * through the JavaScript interface the WebView registered. lastMessageToPage parses the last
 * script the app evaluated on the page, when that script delivers a bridge message. answerTo waits
 * for the message that answers a given callback id, and ask combines the two. Screens and services
 * the fragment starts are replayed into real instances from their intents, and printing runs
 * through PrinterService to a ready printer whose output is captured.
 */
package com.talnelin.steward.mvp.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.talnelin.steward.Screens.readyPrinter;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PermissionInfo;
import android.graphics.Bitmap;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.client.result.ResultParser;
import com.netease.nim.uikit.YtoNimCache;
import com.talnelin.backend.BackendServer;
import com.talnelin.pda.printer.bean.BasePrintBean;
import com.talnelin.pda.printer.bean.CanDanWaybillBean;
import com.talnelin.pda.printer.bean.ReturnWaybillBean;
import com.talnelin.pda.printer.event.Event;
import com.talnelin.pda.printer.print.PrintManager;
import com.talnelin.pda.printer.print.PrinterService;
import com.talnelin.steward.LoginSession;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.mvp.view.activity.noworry.CompensateActivity;
import com.talnelin.steward.mvp.view.activity.query.ToolBridgeWebViewActivity;
import com.talnelin.steward.mvp.view.activity.scan.QRScanActivity;

import io.vin.android.bluetoothprinterprotocol.BluetoothPrinterManager;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * An H5 tool from the backend stand-in's host opens in ToolBridgeWebViewActivity, and the
 * calls its page makes through window.WebViewJavascriptBridge reach ToolWebViewBridgeFragment's
 * handlers and are answered through the page's callback.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolWebViewBridgeFragmentTest {

    /**
     * The prefix of each script the app evaluates to hand a message to the page; the message
     * follows as a quoted JSON string.
     */
    private static final String BRIDGE_CALL = "WebViewJavascriptBridge._handleMessageFromNative(";

    private ToolBridgeWebViewActivity activity;
    private ToolWebViewBridgeFragment fragment;
    private ShadowWebView page;
    /**
     * Counts calls that have a callback, so ids run js_cb_1, js_cb_2 and so on within one test.
     */
    private int callbacks;

    @BeforeClass
    public static void startBackend() throws IOException {
        BackendServer.start();
    }

    @Before
    public void logInAndOpenTool() throws Exception {
        LoginSession.logIn("10001", "Steward2024");

        ToolItem tool = new ToolItem();
        tool.setItemName("电子面单");
        tool.setItemPushName("ElectronicSurface");
        // The URL is on NIM_H5_IP so that it counts as part of the tool's own site, which the link
        // test relies on.
        tool.setItemHtmlPushUrl(NetWorkUtil.NIM_H5_IP + "electronicSurface");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ToolBridgeWebViewActivity.class)
                .putExtra(ToolBridgeWebViewActivity.TOOL_NAME, tool);
        activity = Robolectric.buildActivity(ToolBridgeWebViewActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        fragment = activity.toolWebViewFragment;
        page = shadowOf(fragment.wv_content);
        // The client's onPageFinished is called by hand with the loaded URL, since the shadow
        // WebView runs no page itself.
        page.getWebViewClient().onPageFinished(fragment.wv_content, page.getLastLoadedUrl());
    }

    private interface Condition {
        boolean met() throws Exception;
    }

    private static void waitFor(Condition condition) throws Exception {
        // Up to 1000 rounds of 10 ms, about ten seconds. The condition is then asserted, so a
        // timeout fails the test.
        for (int i = 0; i < 1000 && !condition.met(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.met());
    }

    /** What the page's callHandler(name, data[, callback]) posts to the app; the callback's id, or null. */
    private String callFromPage(String handlerName, String data, boolean withCallback) throws Exception {
        JSONObject message = new JSONObject().put("handlerName", handlerName).put("data", data);
        // Without a callback the message carries no callbackId, and the app has nothing to answer.
        String callbackId = withCallback ? "js_cb_" + (++callbacks) : null;
        if (callbackId != null) {
            message.put("callbackId", callbackId);
        }
        ((BridgeWebView.PageChannel) page.getJavascriptInterface(BridgeWebView.NATIVE_INTERFACE)).send(message.toString());
        // Idling lets the handler run on the main thread before the caller looks for an answer.
        ShadowLooper.idleMainLooper();
        return callbackId;
    }

    /** The last message the app handed to the page's bridge, or null. */
    private JSONObject lastMessageToPage() throws Exception {
        String script = page.getLastEvaluatedJavascript();
        if (script == null || !script.startsWith(BRIDGE_CALL)) {
            return null;
        }
        // Strips the prefix and the trailing ");" to leave a JSON string literal. JSONTokener
        // reads it as a String, which is then parsed again as the message object.
        String quoted = script.substring(BRIDGE_CALL.length(), script.length() - ");".length());
        return new JSONObject((String) new JSONTokener(quoted).nextValue());
    }

    private String answerTo(String callbackId) throws Exception {
        // An answer carries a responseId equal to the call's callbackId. Waiting on that skips any
        // other messages the app sent to the page in the meantime.
        waitFor(() -> lastMessageToPage() != null && callbackId.equals(lastMessageToPage().optString("responseId")));
        return lastMessageToPage().getString("responseData");
    }

    private String ask(String handlerName, String data) throws Exception {
        return answerTo(callFromPage(handlerName, data, true));
    }

    @Test
    public void aToolPageFromTheBackendHostGetsTheUserAndAppInfo() throws Exception {
        // The assertion message shows the loaded URL if it is not on the backend's local host.
        assertTrue(page.getLastLoadedUrl(), page.getLastLoadedUrl()
                .startsWith("http://" + System.getProperty(BackendServer.LOCAL_HOST) + "/"));

        JSONObject user = new JSONObject(ask("getUserInfo", ""));
        assertEquals("10001", user.getJSONObject("employee").getString("code"));

        // no H5 token yet: the app fetches one from the backend, then answers
        JSONObject app = new JSONObject(ask("getAppInfo", ""));
        assertEquals("Android", app.getString("platform"));
        assertNotNull(YtoNimCache.getJwtToken());
        assertEquals(YtoNimCache.getJwtToken(), app.getString("token"));
    }

    @Test
    public void storageIsKeptPerEmployeeAndClearedOnRequest() throws Exception {
        // Both values come back as strings, the number 3 included, and an unknown key gives the
        // empty string.
        callFromPage("setStorage", "{\"draft\":\"YT1234567890\",\"count\":3}", false);

        assertEquals("YT1234567890", ask("getStorage", "draft"));
        assertEquals("3", ask("getStorage", "count"));
        assertEquals("", ask("getStorage", "unknown"));

        callFromPage("clearStorage", "draft", false);
        assertEquals("", ask("getStorage", "draft"));
        assertEquals("3", ask("getStorage", "count"));
    }

    @Test
    public void aLinkToAnotherSiteOpensInTheBrowserNotInTheToolPage() throws Exception {
        String shown = page.getLastLoadedUrl();
        // The client is invoked directly, as the WebView would on a link tap; the page that is
        // shown must not change.
        page.getWebViewClient().shouldOverrideUrlLoading(fragment.wv_content, "https://news.example/today");

        assertEquals(shown, page.getLastLoadedUrl());
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://news.example/today", browser.getDataString());
        // a link within the tool's own site still opens in the page
        page.getWebViewClient().shouldOverrideUrlLoading(fragment.wv_content, NetWorkUtil.NIM_H5_IP + "waybillDetail");
        assertEquals(NetWorkUtil.NIM_H5_IP + "waybillDetail", page.getLastLoadedUrl());
    }

    private Intent nextStarted(Class<?> screen) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Skips started intents for other screens; each intent passed over is also removed from
        // the queue.
        while (started != null && !screen.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(activity).getNextStartedActivity();
        }
        return started;
    }

    @Test
    public void aNoWorryDetailNamedByThePageOpensTheCompensationScreen() throws Exception {
        // The param is a JSON string nested as a string inside the message data, so it is
        // serialized twice.
        callFromPage("pushVCName", new JSONObject().put("name", "NoWorryDetail")
                .put("param", "{\"waybillNo\":\"YT7000000000101\",\"noWorryId\":\"NW20240001\"}").toString(), false);

        Intent started = nextStarted(CompensateActivity.class);
        assertNotNull(started);
        assertEquals("YT7000000000101", started.getStringExtra("waybillNo"));
    }

    @Test
    public void aScanStartedByThePageReturnsTheCodeToIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String[] scanPermissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // the host's package manager knows no platform permissions; MPermission reads their labels
        for (String name : scanPermissions) {
            PermissionInfo info = new PermissionInfo();
            info.name = name;
            shadowOf(app.getPackageManager()).addPermissionInfo(info);
        }
        callFromPage("QRScan", "", false);
        // a new user is asked for them first; the scanner opens once they are allowed
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        // An all-zero int array equals PERMISSION_GRANTED for every requested permission, so the
        // request is answered as allowed.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);

        Intent scan = nextStarted(QRScanActivity.class);
        assertNotNull(scan);
        // The scanner is built from the intent the fragment started, so it runs with the extras
        // the fragment gave it.
        QRScanActivity scanner = Robolectric.buildActivity(QRScanActivity.class, scan).setup().get();
        Result read = new Result("YT1234567890", null, null, BarcodeFormat.CODE_128);
        scanner.OnScannerCompletion(read, ResultParser.parseResult(read), null);
        ShadowLooper.idleMainLooper();

        JSONObject call = lastMessageToPage();
        // The code reaches the page as a call to its getScanResult handler, not as an answer to
        // QRScan, which was sent without a callback.
        assertEquals("getScanResult", call.getString("handlerName"));
        JSONObject result = new JSONObject(call.getString("data"));
        assertEquals(200, result.getInt("status"));
        assertEquals("YT1234567890", result.getString("data"));
    }

    @Test
    public void albumPicturesReachThePageUnderTheCallbackItNamed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PermissionInfo storage = new PermissionInfo();
        storage.name = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        shadowOf(app.getPackageManager()).addPermissionInfo(storage);
        shadowOf(app).grantPermissions(storage.name);
        // as on a phone, a file that is no picture cannot be read as one
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        File broken = new File(app.getCacheDir(), "broken.jpg");
        try (FileOutputStream out = new FileOutputStream(broken)) {
            out.write("half a download".getBytes());
        }
        File picked = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        for (File file : new File[]{broken, picked}) {
            // Each round starts an album request and answers it with one path. It then waits until
            // the fragment's pending item list is empty before the next round.
            callFromPage("pictureAlbum", "{\"type\":2,\"size\":1,\"methods\":\"onPicture\",\"uniqueId\":\"slot1\"}", false);
            // The fragment starts the album for a result. Answering it with RESULT_OK and
            // album_result_paths stands for the user's pick.
            Intent album = shadowOf(activity).getNextStartedActivityForResult().intent;
            shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent()
                    .putStringArrayListExtra("album_result_paths", new ArrayList<>(Arrays.asList(file.getPath()))));
            waitFor(() -> ToolWebViewBridgeFragment.getItemList(fragment).isEmpty());
        }
        // a picture that cannot be compressed does not hold up the next, sent as a batch of one
        assertTrue(page.getLastLoadedUrl().startsWith("javascript:window.onPicture('"));
        // The call names the methods function the page gave and ends with the count 1 and the
        // uniqueId slot1.
        assertTrue(page.getLastLoadedUrl().endsWith(",1,'slot1')"));
    }

    @Test
    public void aCorrectPrintGoesToThePrinterAndItsOutcomeAnswersThePage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ByteArrayOutputStream sent = new ByteArrayOutputStream();
        // Bytes the printer would receive go into this stream, where they are decoded as GB2312 to
        // look for the waybill number.
        readyPrinter(app).mOutStream = sent;
        try {
            String callbackId = callFromPage("correctPrint", "{\"waybillNo\":\"YT7000000000101\",\"datoubi\":\"571-A2\","
                    + "\"orderReceiverName\":\"李四\",\"orderReceiverPhone\":\"13800000000\","
                    + "\"orderReceiverAddress\":\"浙江省杭州市西湖区文三路1号\",\"orderSenderName\":\"王五\","
                    + "\"orderSenderPhone\":\"13900000000\",\"orderSenderAddress\":\"上海市青浦区华新镇1号\"}", true);

            Intent job = nextPrintJob(app);
            // The service is started by hand from the captured intent, since under Robolectric a
            // service start is only recorded.
            Robolectric.buildService(PrinterService.class, job).create().startCommand(0, 1);
            waitFor(() -> new String(sent.toByteArray(), Charset.forName("GB2312")).contains("YT7000000000101"));

            // the printer reports the label printed
            EventBus.getDefault().post(new Event<String>(33, "打印成功"));
            assertEquals("true", answerTo(callbackId));
        } finally {
            // Disconnecting in finally keeps a connected printer from carrying over into later
            // tests.
            BluetoothPrinterManager.getInstance().disconnect();
        }
    }

    @Test
    public void onlyTheCorrectPrintIsAnsweredWithThePrintersOutcome() throws Exception {
        // Empty data is enough here, because the test posts the printer outcome itself.
        String correct = callFromPage("correctPrint", "", true);
        // what printTicket marks once the label has gone to a connected printer
        ToolWebViewBridgeFragment.setPrintChecking(fragment, true);
        EventBus.getDefault().post(new Event<String>(27, "打印失败"));
        // The printer's failure event reaches the page as the answer "false" to the correctPrint
        // call.
        assertEquals("false", answerTo(correct));

        callFromPage("labelPrint", "", true);
        ToolWebViewBridgeFragment.setPrintChecking(fragment, true);
        EventBus.getDefault().post(new Event<String>(33, "打印成功"));
        ShadowLooper.idleMainLooper();
        // After a labelPrint call, the success event brings no new answer: the last message still
        // answers the earlier correctPrint call.
        assertEquals(correct, lastMessageToPage().getString("responseId"));
    }

    /** The next job the app hands to the printer service. */
    private Intent nextPrintJob(Application app) throws Exception {
        Intent job = null;
        // Up to 500 rounds. Each round drains every service started so far, keeps the first
        // PrinterService intent and drops the others.
        for (int i = 0; i < 500 && job == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            for (Intent started = shadowOf(app).getNextStartedService(); started != null && job == null;
                 started = shadowOf(app).getNextStartedService()) {
                if (PrinterService.class.getName().equals(started.getComponent().getClassName())) {
                    job = started;
                }
            }
        }
        assertNotNull(job);
        return job;
    }

    /** The first label of the next job the app hands to the printer service. */
    private Object nextLabel(Application app) throws Exception {
        // The job's PRINT_DATAS extra holds a list of print beans; the data of the first one is
        // the label the tests cast and inspect.
        return ((ArrayList<BasePrintBean<?>>) nextPrintJob(app).getSerializableExtra(PrintManager.PRINT_DATAS)).get(0).getData();
    }

    @Test
    public void reprintLabelsLeaveOutWhatTheWaybillLacks() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        readyPrinter(app);
        try {
            // a query reprint whose first goods line is "无" and that has no increments
            callFromPage("waybillNoPrint", "{\"waybillNo\":\"YT7000000000101\",\"orderGoodsDetails\":["
                    + "{\"goodsName\":\"无\",\"goodsQty\":1},{\"goodsName\":\"衣服\",\"goodsQty\":2}]}", false);
            // The goods line named 无 is left out, leaving the second line written as name*qty.
            assertEquals("衣服*2", ((CanDanWaybillBean) nextLabel(app)).getGoodsName());

            // a return label for a waybill without province, city or county
            callFromPage("retuenChangePrint", "{\"waybillNo\":\"YT7000000000102\",\"printType\":\"1\","
                    + "\"receiverDetailAddress\":\"文三路1号\"}", false);
            // With no province, city or county, the receive address is the detail address alone.
            assertEquals("文三路1号", ((ReturnWaybillBean) nextLabel(app)).getReceiveAddress());
        } finally {
            BluetoothPrinterManager.getInstance().disconnect();
        }
    }
}
