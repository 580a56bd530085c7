package com.talnelin.net;

import android.content.Context;

import com.talnelin.backend.BackendServer;
import com.talnelin.common.util.Md5Util;
import com.talnelin.net.callback.RxStringCallback;
import com.talnelin.net.exception.NetException;
import com.talnelin.net.exception.Throwable;
import com.talnelin.steward.BuildConfig;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * The login session as the presenters hold it, against the backend stand-in: a password login
 * hands out the token that the token-carrying calls send back; without it, or after logout, the
 * answer is the unauthorised one. (Until LoginPresenter is in the build; LoginPresenterTest then
 * covers the login and menu.)
 */
@RunWith(RobolectricTestRunner.class)
public class BackendSessionTest {

    private RetrofitManager manager;
    private String answer;
    private Throwable error;

    @BeforeClass
    public static void startBackend() throws IOException {
        BackendServer.start();
    }

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        manager = new RetrofitManager.Builder(context).baseUrl(BuildConfig.HOST_IP_NEW).build();
    }

    /** The body LoginPresenter.loginWithPassword and LogOutPresenter.Logout send, signed as NetWorkUtil.getSign. */
    private static String signed(Map<String, String> params, String authorization, String text) {
        params.put("app", "android");
        params.put("time", String.valueOf(System.currentTimeMillis() / 1000));
        params.put("sign", Md5Util.MD5ToStr("android" + authorization + text + params.get("time")));
        return new JSONObject(params).toString();
    }

    private JSONObject rxJson(String path, String json) throws Exception {
        answer = null;
        manager.rxJson(BuildConfig.HOST_IP_NEW + path, json, new RxStringCallback() {
            @Override
            public void onNext(Object tag, String response) {
                answer = response;
            }

            @Override
            public void onError(Object tag, java.lang.Throwable e) {
                answer = "error " + e;
            }

            @Override
            public void onCancel(Object tag, java.lang.Throwable e) {
                answer = "cancel " + e;
            }
        });
        await();
        return new JSONObject(answer);
    }

    private void menu(String token) throws InterruptedException {
        answer = null;
        error = null;
        manager.postWithToken(BuildConfig.HOST_IP_NEW + "steward/menu", token, "{}", new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(Throwable e) {
                error = e;
                answer = "";
            }

            @Override
            public void onNext(ResponseBody body) {
                try {
                    answer = body.string();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
        });
        await();
    }

    private void await() throws InterruptedException {
        for (int i = 0; i < 500 && answer == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("no answer", answer != null);
    }

    private String login(String password) throws Exception {
        String authorization = Md5Util.MD5ToStr("device-1");
        String pwd = Md5Util.doMD5(password);
        Map<String, String> params = new HashMap<>();
        params.put("authorization", authorization);
        params.put("emp_code", "10001");
        params.put("password", pwd);
        JSONObject login = rxJson("steward/login", signed(params, authorization, "10001" + pwd));
        return login.getInt("code") == 0 ? login.getJSONObject("data").getString("token") : null;
    }

    @Test
    public void tokenOfLoginOpensMenuUntilLogout() throws Exception {
        String token = login("Steward2024");

        menu(token);
        assertEquals(0, new JSONObject(answer).getInt("code"));
        assertTrue(new JSONObject(answer).getJSONObject("menu").getJSONObject("data").getJSONArray("content").length() > 0);

        Map<String, String> params = new HashMap<>();
        params.put("emp_code", "10001");
        params.put("node_code", "210001");
        assertEquals(0, rxJson("steward/logout", signed(params, "", "10001210001")).getInt("code"));
        menu(token);
        assertEquals(401, error.getCode());
        assertTrue(error.getMessage().contains(NetException.UNAUTHORIZED));
    }

    @Test
    public void menuWithoutTokenIsUnauthorised() throws Exception {
        menu(null);

        assertEquals(401, error.getCode());
        assertTrue(error.getMessage().contains(NetException.UNAUTHORIZED));
    }

    @Test
    public void wrongPasswordGetsNoToken() throws Exception {
        assertEquals(null, login("Steward2025"));
        assertNotEquals(null, login("Steward2024"));
    }
}
