/*
 * Drives the push-log presenter against the test backend and records what it hands its view. Each
 * test signs in as user 10001 on channel YJ with the cached config data cleared. It then builds a
 * fresh presenter bound to the recording view, starts one query, and polls the main looper until
 * the matching field or the error is set. The backend is started once for the class, and its
 * stored tables supply the configs, senders and logs the assertions expect.
 */
package com.netease.nim.uikit.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.business.bean.QueryAllConfigBean;
import com.netease.nim.uikit.contract.PushLogContract;
import com.netease.nim.uikit.http.response.QueryRecentListBean;
import com.netease.nim.uikit.http.response.QueryRecentListResponse;
import com.netease.nim.uikit.http.response.QueryRecentLogsBean;
import com.talnelin.backend.BackendServer;
import com.talnelin.backend.Store;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The system push log reads the push configs of the app's channel and the pushes each sender
 * sent, from the IM message service.
 */
@RunWith(RobolectricTestRunner.class)
public class PushLogPresenterTest {

    /**
     * Each of these fields holds the last value the view received. JUnit builds a new test
     * instance per method, so each field starts null and stays null until its callback arrives.
     * The polling loops depend on that.
     */
    private ArrayList<QueryAllConfigBean> configs;
    private QueryRecentListResponse senders;
    private QueryRecentLogsBean logs;
    private String error;

    /**
     * Keeps only the data argument of each callback and ignores the message text, except in
     * onError, where the message is the only payload.
     */
    private final PushLogContract.IView view = new PushLogContract.IView() {
        @Override
        public void onError(String msg) {
            error = msg;
        }

        @Override
        public void OnAllConfig(ArrayList<QueryAllConfigBean> data, String msg) {
            configs = data;
        }

        @Override
        public void OnQueryRecentList(QueryRecentListResponse response, String msg) {
            senders = response;
        }

        @Override
        public void OnQueryRecentLogs(QueryRecentLogsBean data, String msg) {
            logs = data;
        }
    };

    @BeforeClass
    public static void startBackend() throws IOException {
        BackendServer.start();
    }

    @Before
    public void signIn() {
        YtoNimCache.setChannel("YJ");
        YtoNimCache.setJwtToken(Store.get().issue(Store.JWT, "10001"));
        // Clears the cached data so that the assertSame in the first test checks the list this
        // query stored, not one left by an earlier test.
        YtoNimCache.setData(null);
    }

    /**
     * Every call returns a new presenter attached to the shared recording view.
     */
    private PushLogPresenter presenter() {
        PushLogPresenter presenter = new PushLogPresenter(RuntimeEnvironment.getApplication());
        presenter.attachView(view);
        return presenter;
    }

    @Test
    public void onlyTheConfigsShownOnTheAppsChannelAreKeptWithTheChannelOnTheirButtons() throws Exception {
        presenter().queryAllConfigApp();
        // Up to 500 rounds of 10 ms each, running main-looper tasks, until either the configs or
        // an error arrive.
        for (int i = 0; i < 500 && configs == null && error == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }

        assertEquals(null, error);
        // Only one config, sub type 2001, is expected to survive the channel filter. Its first
        // button's link ends in source=YJ, which is the channel set in signIn.
        assertEquals(1, configs.size());
        assertEquals(2001, configs.get(0).getSubType());
        assertEquals("https://web.example/h5-web/unite/#/waybillDetail?source=YJ",
                configs.get(0).getListButtonApp().get(0).getUrl());
        // The list handed to the view must be the same object the presenter stores in the cache,
        // not a copy.
        assertSame(configs, YtoNimCache.getData());
    }

    @Test
    public void aButtonWithNoLinkKeepsItsConfigAndALinkAlreadyCarryingTheSourceGetsNoSecondOne() throws Exception {
        // This config is shown on YJ and has two buttons. The first has no url, and the second's
        // url already ends in source=YJ.
        JsonObject config = JsonParser.parseString("{\"subType\": 2003, \"showAppButtonChannels\": [\"YJ\"], \"listButtonApp\": ["
                + "{\"name\": \"知道了\", \"navigate\": \"N\"},"
                + " {\"name\": \"去签收\", \"url\": \"https://web.example/h5-web/unite/#/sign?source=YJ\", \"navigate\": \"Y\"}]}").getAsJsonObject();
        // The config goes into the backend's shared table for this test only. The finally block
        // removes it even when an assertion fails, so other tests see the table unchanged.
        List<JsonObject> table = Store.get().table("imPushConfigs");
        table.add(config);
        try {
            presenter().queryAllConfigApp();
            for (int i = 0; i < 500 && configs == null && error == null; i++) {
                Thread.sleep(10);
                ShadowLooper.idleMainLooper();
            }

            assertEquals(null, error);
            // The added config is expected second, after the 2001 one, which shows that its
            // url-less first button did not drop it. Its second button's link still carries
            // source=YJ only once.
            assertEquals(2003, configs.get(1).getSubType());
            assertEquals("https://web.example/h5-web/unite/#/sign?source=YJ",
                    configs.get(1).getListButtonApp().get(1).getUrl());
        } finally {
            table.remove(config);
        }
    }

    @Test
    public void theNotificationOnlySenderIsLeftOutAndASendersLogsComeNewestFirst() throws Exception {
        // One presenter serves both queries, so the logs query runs after the senders already
        // reached the view.
        PushLogPresenter presenter = presenter();
        presenter.queryRecentList();
        for (int i = 0; i < 500 && senders == null && error == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        List<String> from = new ArrayList<>();
        for (QueryRecentListBean sender : senders.getData()) {
            from.add(sender.getFromAccid());
        }
        // Of the senders the backend holds, only 999990001 is expected, which means the
        // notification-only sender has been left out.
        assertEquals(List.of("999990001"), from);

        presenter.queryRecentLogs("999990001", 1, 0);
        for (int i = 0; i < 500 && logs == null && error == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // Two logs are expected for this sender, newest first, so the first entry holds the later
        // push's content.
        assertEquals(2, logs.getList().size());
        assertEquals("YT1234567890124 派送中", logs.getList().get(0).getContent());
    }
}
