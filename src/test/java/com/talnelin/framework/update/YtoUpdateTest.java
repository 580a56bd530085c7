/*
 * Exercises YtoUpdate.checkUpdate as a screen would, pointing the update host at a fresh
 * MockWebServer for each test. check queues one canned answer and starts the check. It then
 * confirms the request path and that the body names system code wdgj and the installed version
 * code, and waits until a listener callback sets the outcome. The download test instead points the
 * host at the test backend and taps the dialog's button.
 */
package com.talnelin.framework.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.talnelin.backend.BackendServer;
import com.talnelin.backend.Store;
import com.talnelin.backend.UpdateRoutes;
import com.talnelin.framework.update.bean.UpdateBean;
import com.talnelin.framework.update.bean.UpdateParams;
import com.talnelin.framework.update.listener.OnCheckUpdateListener;
import com.talnelin.net.util.LocalConfigUtils;
import com.talnelin.steward.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The update check as MsgActivity runs it, against an update server on this machine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class YtoUpdateTest {

    /**
     * outcome records which listener callback fired, and offered holds the bean passed to
     * hasNewVersion.
     */
    private MockWebServer server;
    private String previousHost;
    private Activity activity;
    private int installed;
    private String outcome;
    private UpdateBean offered;

    /** Started before a test points the hosts elsewhere, so it takes the port the build gives. */
    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Saves the host property so tearDown can restore it. Otherwise later tests would keep
        // pointing at this test's closed server.
        previousHost = System.getProperty(LocalConfigUtils.LOCAL_HOST);
        System.setProperty(LocalConfigUtils.LOCAL_HOST, "127.0.0.1:" + server.getPort());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The installed versionCode anchors each canned answer: installed + 1 counts as newer, and
        // installed itself does not.
        installed = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
    }

    @After
    public void tearDown() throws Exception {
        if (previousHost == null) {
            System.clearProperty(LocalConfigUtils.LOCAL_HOST);
        } else {
            System.setProperty(LocalConfigUtils.LOCAL_HOST, previousHost);
        }
        server.shutdown();
    }

    /**
     * takeRequest returns null if no request arrives within 5 s, so a check that never calls out
     * fails there.
     */
    private void check(String answer) throws Exception {
        server.enqueue(new MockResponse().setBody(answer));
        startCheck();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/" + YtoUpdate.CHECK_PATH, request.getPath());
        String body = request.getBody().readUtf8();
        // Passing the body as the assertion message prints it when the match fails.
        assertTrue(body, body.contains("\"systemCode\":\"wdgj\"") && body.contains("\"versionCode\":" + installed));
        Screens.waitFor(() -> outcome != null);
    }

    private void startCheck() {
        UpdateParams params = new UpdateParams();
        params.setSystemCode("wdgj");
        params.setAccountID("00123");
        // false is passed as given, and the listener below records only which callback fired.
        YtoUpdate.getInstance().checkUpdate(activity, params, false, new OnCheckUpdateListener() {
            @Override
            public void checkFail(int errCode, String failMsg) {
                outcome = "fail " + errCode;
            }

            @Override
            public void noUpdate() {
                outcome = "newest";
            }

            @Override
            public boolean hasNewVersion(UpdateBean updateBean) {
                outcome = "newer";
                offered = updateBean;
                return false;
            }

            @Override
            public void updateLater() {
                outcome = "later";
            }
        });
    }

    @Test
    public void newerVersionIsOfferedInTheDialog() throws Exception {
        check("{\"code\":0,\"data\":{\"versionCode\":" + (installed + 1)
                + ",\"versionName\":\"6.4.0\",\"type\":2,\"content\":\"修复问题\",\"downloadUrl\":\"http://update.example/a.apk\"}}");
        assertEquals("newer", outcome);
        assertEquals("6.4.0", offered.getVersionName());
        // The dialog is expected to be showing even though hasNewVersion returned false.
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void sameVersionIsTheNewest() throws Exception {
        check("{\"code\":0,\"data\":{\"versionCode\":" + installed + ",\"versionName\":\"6.3.0\",\"type\":2}}");
        assertEquals("newest", outcome);
        // Robolectric clears recorded dialogs between tests, so null means this check opened none.
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** 立即更新 fetches the package the update server publishes at the version's filePath and opens the installer. */
    @Test
    public void theOfferedPackageIsDownloadedAndHandedToTheInstaller() throws Exception {
        // Repoints the host at the backend server started once for the class. tearDown still
        // restores the value saved in setUp.
        System.setProperty(LocalConfigUtils.LOCAL_HOST, "127.0.0.1:" + BackendServer.start().port());
        // Copies the first stored version and raises it to installed + 1, with a file path the
        // backend serves, so that this version is the one offered.
        JsonObject version = Store.get().table(UpdateRoutes.VERSIONS).get(0).deepCopy();
        version.addProperty("softwareVersionNo", installed + 1);
        version.addProperty("filePath", "/apk/steward-next.apk");
        Store.get().table(UpdateRoutes.VERSIONS).add(version);
        try {
            startCheck();
            Screens.tap(activity, "立即更新");
            Screens.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        } finally {
            Store.get().table(UpdateRoutes.VERSIONS).remove(version);
        }
        Intent install = shadowOf(activity).getNextStartedActivity();
        // The installer intent carries the APK MIME type. A non-empty update.apk in the external
        // cache shows that the download was written.
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(new File(activity.getExternalCacheDir(), "update.apk").length() > 0);
    }

    @Test
    public void serverErrorCodeFailsTheCheck() throws Exception {
        check("{\"code\":500,\"message\":\"busy\"}");
        // Code 500 reaches checkFail with that same code.
        assertEquals("fail 500", outcome);
    }
}
