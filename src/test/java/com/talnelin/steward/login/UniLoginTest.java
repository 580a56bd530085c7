package com.talnelin.steward.login;

import com.google.gson.JsonObject;
import com.talnelin.backend.BackendServer;
import com.talnelin.backend.Store;
import com.talnelin.steward.login.api.CheckTokenCallback;
import com.talnelin.steward.login.api.RefreshTokenCallback;
import com.talnelin.steward.login.api.UniCallback;
import com.talnelin.steward.login.api.UniGpsUploadCallback;
import com.talnelin.steward.login.api.UniLoginCallback;
import com.talnelin.steward.login.model.UniToken;
import com.talnelin.steward.login.util.StewardUtil;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/**
 * The unified-login session of LoginActivity (SMS login, token expiry) and the GPS report,
 * through UniLogin against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class UniLoginTest {

    /**
     * The same user code and phone that StartTest logs in with.
     */
    public static final String USER = "10001";
    public static final String MOBILE = "13800000001";

    @BeforeClass
    public static void startBackend() throws IOException {
        BackendServer.start();
    }

    @Before
    public void setUp() {
        UniLogin.getInstance().init(RuntimeEnvironment.getApplication());
        UniLogin.getInstance().clearLoginInfo();
    }

    /**
     * Polls at most 500 times, sleeping 10 ms and idling the main looper each time, so about 5 s;
     * if no callback fired it returns null, and the caller's assert fails.
     */
    private static <T> T await(AtomicReference<T> result) throws InterruptedException {
        for (int i = 0; i < 500 && result.get() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return result.get();
    }

    /** Asks for a code and logs in with the code the stand-in sent instead of a text message. */
    public static String smsLogin() throws InterruptedException {
        AtomicReference<String> sent = new AtomicReference<>();
        // onError stores the message, so a failed request shows the backend's text in the assert
        // below instead of "ok".
        UniLogin.getInstance().getSmsCode(MOBILE, USER, new UniCallback() {
            @Override
            public void onSuccess() {
                sent.set("ok");
            }

            @Override
            public void onError(int code, String msg) {
                sent.set(msg);
            }
        });
        assertEquals("ok", await(sent));
        String code = null;
        // Each row for USER overwrites code, so the last code sent to that user wins when several
        // exist.
        for (JsonObject sms : Store.get().table("sms")) {
            if (USER.equals(sms.get("userCode").getAsString())) {
                code = sms.get("code").getAsString();
            }
        }
        AtomicReference<String> login = new AtomicReference<>();
        // Returns the new access token, or "error " plus the message, so a failure makes the
        // caller's comparison fail visibly.
        UniLogin.getInstance().loginBySmsCode(MOBILE, USER, code, new UniLoginCallback() {
            @Override
            public void loginSuccess(UniToken token) {
                login.set(token.getAccess_token());
            }

            @Override
            public void loginError(int code, String msg) {
                login.set("error " + msg);
            }
        });
        return await(login);
    }

    private static String[] refresh() throws InterruptedException {
        AtomicReference<String[]> result = new AtomicReference<>();
        // Success comes back as "ok" and the token, failure as the code and the message, so
        // callers tell them apart by element 0.
        UniLogin.getInstance().refreshToken(new RefreshTokenCallback() {
            @Override
            public void onSuccess(String uniToken) {
                result.set(new String[]{"ok", uniToken});
            }

            @Override
            public void onError(int code, String msg) {
                result.set(new String[]{String.valueOf(code), msg});
            }
        }, true);
        return await(result);
    }

    @Test
    public void smsLoginKeepsATokenThatIsRefreshedNearItsExpiryOnly() throws Exception {
        String access = smsLogin();
        assertEquals(access, StewardUtil.getAccess_token());

        // Far from expiry nothing is asked: the callback gets "" and the token stays.
        assertEquals("", refresh()[1]);
        assertEquals(access, StewardUtil.getAccess_token());

        // Within the last quarter of its life the token is exchanged for a new pair.
        String spent = StewardUtil.getRefreshToken();
        // Swaps the stored expires_in number for the current time in milliseconds, which refresh
        // then treats as due.
        MMKV.defaultMMKV().putString("uni_token", StewardUtil.getUniToken().replaceAll("\"expires_in\":\\d+", "\"expires_in\":" + System.currentTimeMillis()));
        String[] refreshed = refresh();
        assertEquals("ok", refreshed[0]);
        // Both tokens of the pair must change, not only the access token.
        assertNotEquals(access, StewardUtil.getAccess_token());
        assertNotEquals(spent, StewardUtil.getRefreshToken());
    }

    /**
     * Leaves the stored pair due for refresh with its refresh token already spent, as a second
     * device holding the same pair would leave it; returns the stored pair.
     */
    public static String spendStoredSession() throws InterruptedException {
        String stored = StewardUtil.getUniToken().replaceAll("\"expires_in\":\\d+", "\"expires_in\":" + System.currentTimeMillis());
        MMKV.defaultMMKV().putString("uni_token", stored);
        assertEquals("ok", refresh()[0]);
        MMKV.defaultMMKV().putString("uni_token", stored);
        return stored;
    }

    @Test
    public void aSpentRefreshTokenEndsTheSessionWithTheLoginTimeoutMessage() throws Exception {
        smsLogin();
        String stored = spendStoredSession();

        // The second refresh fails with 401 and TOKEN_REFRESH_401, and the stored pair stays as it
        // was written back.
        String[] result = refresh();
        assertEquals("401", result[0]);
        assertEquals(StewardUniLoginImpl.TOKEN_REFRESH_401, result[1]);
        assertEquals(stored, StewardUtil.getUniToken());
    }

    /** checkAccessToken's answer: validity and message, or the error code and message. */
    private static Object[] check() throws InterruptedException {
        AtomicReference<Object[]> result = new AtomicReference<>();
        UniLogin.getInstance().checkAccessToken(new CheckTokenCallback() {
            @Override
            public void checkTokenSuccess(boolean validate, String message, String token) {
                result.set(new Object[]{validate, message});
            }

            @Override
            public void checkTokenError(int code, String msg) {
                result.set(new Object[]{code, msg});
            }
        });
        return await(result);
    }

    @Test
    public void checkWithoutAStoredTokenAnswersNotValidWithoutAsking() throws Exception {
        // setUp cleared the login info, so the check answers false with its message instead of an
        // error code.
        Object[] result = check();
        assertEquals(false, result[0]);
        assertEquals("access_token为空", result[1]);

        smsLogin();
        assertEquals(true, check()[0]);
    }

    @Test
    public void gpsUploadReportsThePositionOfTheSignedInUser() throws Exception {
        smsLogin();
        AtomicReference<Object> result = new AtomicReference<>();
        // Latitude is the fourth argument and the user code the sixth; isFace is expected false
        // for this user.
        UniLogin.getInstance().gpsUpload("12.5", "上海市", "device-1", "31.2304", "121.4737", USER, new HashMap<>(), new UniGpsUploadCallback() {
            @Override
            public void gpsUploadSuccess(boolean isFace) {
                result.set(isFace);
            }

            @Override
            public void gpsUploadError(int code, String msg) {
                result.set(msg);
            }
        });
        assertEquals(false, await(result));
        List<JsonObject> fixes = Store.get().table("gps");
        JsonObject fix = fixes.get(fixes.size() - 1);
        assertEquals(USER, fix.get("userCode").getAsString());
        assertEquals("31.2304", fix.get("latitude").getAsString());
        // No argument carries the device type, yet the stored fix holds "ANDROID".
        assertEquals("ANDROID", fix.get("deviceType").getAsString());
    }

    @Test
    public void gpsUploadWithoutASessionIsRefused() throws Exception {
        // setUp left no session, so the upload must end in the error callback with 401 and add no
        // row to the gps table.
        int stored = Store.get().table("gps").size();
        AtomicReference<Object> result = new AtomicReference<>();
        UniLogin.getInstance().gpsUpload(null, null, "", null, null, USER, new HashMap<>(), new UniGpsUploadCallback() {
            @Override
            public void gpsUploadSuccess(boolean isFace) {
                result.set(isFace);
            }

            @Override
            public void gpsUploadError(int code, String msg) {
                result.set(code);
            }
        });
        assertEquals(401, await(result));
        assertEquals(stored, Store.get().table("gps").size());
    }
}
