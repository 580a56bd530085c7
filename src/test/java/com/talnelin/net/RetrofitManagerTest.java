package com.talnelin.net;

import android.content.Context;

import com.netease.nim.uikit.data.api.NimNetWorkUtil;
import com.talnelin.net.callback.RxStringCallback;
import com.talnelin.net.exception.Throwable;
import com.talnelin.net.util.LocalConfigUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Requests as the presenters send them, with the hosts pointed at a server on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class RetrofitManagerTest {

    private MockWebServer server;
    private String previousHost;
    private Context context;

    private final StringBuilder body = new StringBuilder();
    private Throwable error;
    private boolean done;

    @Before
    public void setUp() throws IOException {
        server = new MockWebServer();
        server.start();
        previousHost = System.getProperty(LocalConfigUtils.LOCAL_HOST);
        System.setProperty(LocalConfigUtils.LOCAL_HOST, "127.0.0.1:" + server.getPort());
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws IOException {
        if (previousHost == null) {
            System.clearProperty(LocalConfigUtils.LOCAL_HOST);
        } else {
            System.setProperty(LocalConfigUtils.LOCAL_HOST, previousHost);
        }
        server.shutdown();
    }

    /** The way MultiMsgPresenter asks the push host: headers map, JSON body, relative path. */
    private void robotAsk() {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("token", "jwt-1");
        headMap.put("channel", "app");
        NimNetWorkUtil.CreateRetrofitManager(context, NimNetWorkUtil.getPushUrl(), 5)
                .postWithToken("v1/im/app/robot-confirm/ask", headMap, "{\"id\":\"7\"}", new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(Throwable e) {
                        error = e;
                        done = true;
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            body.append(responseBody.string());
                        } catch (IOException e) {
                            throw new RuntimeException(e);
                        }
                        done = true;
                    }
                });
    }

    private void awaitCallback() throws InterruptedException {
        for (int i = 0; i < 500 && !done; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("no callback", done);
    }

    @Test
    public void postReachesLocalServerAndHandsBodyToOnNext() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":0}"));

        robotAsk();
        awaitCallback();

        assertEquals("{\"status\":0}", body.toString());
        assertNull(error);
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("POST", request.getMethod());
        assertEquals(basePath(NimNetWorkUtil.getPushUrl()) + "v1/im/app/robot-confirm/ask", request.getPath());
        assertEquals("jwt-1", request.getHeader("token"));
        assertEquals("app", request.getHeader("channel"));
        assertTrue(request.getHeader("Content-Type").startsWith("application/json"));
        assertEquals("{\"id\":\"7\"}", request.getBody().readUtf8());
    }

    @Test
    public void httpErrorGoesToOnErrorWithItsCode() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500).setBody("boom"));

        robotAsk();
        awaitCallback();

        assertNotNull(error);
        assertEquals(500, error.getCode());
        assertTrue(!error.getMessage().contains("未授权的请求"));
        assertEquals(0, body.length());
    }

    @Test
    public void unauthorisedAnswerCarriesTheTextTheScreensLookFor() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(401));

        robotAsk();
        awaitCallback();

        assertNotNull(error);
        assertEquals(401, error.getCode());
        // BaseActivity/BaseFragment.loadFailure open the token-expired screen on this text.
        assertTrue(error.getMessage().contains("未授权的请求"));
    }

    @Test
    public void getWithTokenSendsQueryAndTokenHeader() throws Exception {
        server.enqueue(new MockResponse().setBody("[]"));
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", 2);

        NimNetWorkUtil.CreateRetrofitManager(context, NimNetWorkUtil.getHOST_IP())
                .getWithToken("v1/notify/page", "tok", params, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(Throwable e) {
                        error = e;
                        done = true;
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        done = true;
                    }
                });
        awaitCallback();

        assertNull(error);
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("GET", request.getMethod());
        assertEquals(basePath(NimNetWorkUtil.getHOST_IP()) + "v1/notify/page?pageNo=2", request.getPath());
        assertEquals("tok", request.getHeader("token"));
    }

    @Test
    public void rxJsonHandsAnswerTextToCallback() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0}"));
        final Object[] tag = new Object[1];

        NimNetWorkUtil.CreateRetrofitManager(context, NimNetWorkUtil.getHOST_IP())
                .rxJson("steward/login", "{\"emp_code\":\"1\"}", new RxStringCallback() {
                    @Override
                    public void onNext(Object t, String response) {
                        tag[0] = t;
                        body.append(response);
                        done = true;
                    }

                    @Override
                    public void onError(Object t, java.lang.Throwable e) {
                        done = true;
                    }

                    @Override
                    public void onCancel(Object t, java.lang.Throwable e) {
                        done = true;
                    }
                });
        awaitCallback();

        assertEquals("{\"code\":0}", body.toString());
        assertEquals("steward/login", tag[0]);
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals(basePath(NimNetWorkUtil.getHOST_IP()) + "steward/login", request.getPath());
        assertEquals("{\"emp_code\":\"1\"}", request.getBody().readUtf8());
    }

    /** The path part of a host the app picked for its environment, e.g. "/steward-api/". */
    private static String basePath(String base) {
        return java.net.URI.create(base).getPath();
    }
}
