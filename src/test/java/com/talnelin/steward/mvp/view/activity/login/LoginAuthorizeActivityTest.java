/*
 * Builds PC login QR codes in the test, opens LoginAuthorizeActivity with a code in its "text"
 * extra, and follows the confirm button against the backend. setUp re-enables ButterKnife's
 * debounced clicks, initialises UniLogin and logs in by SMS before each test. Results are read
 * from the "pcLogins" table, the shadow queue of started activities, or the latest shown dialog.
 * Each code id is fresh so rows stored by one test can't satisfy another.
 */
package com.talnelin.steward.mvp.view.activity.login;

import butterknife.internal.DebouncingOnClickListener;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talnelin.backend.BackendServer;
import com.talnelin.backend.Store;
import com.talnelin.steward.R;
import com.talnelin.steward.login.StewardUniLoginImpl;
import com.talnelin.steward.login.UniLogin;
import com.talnelin.steward.login.UniLoginTest;
import com.talnelin.steward.mvp.view.activity.dialog.TokenOutSwitchActivity;
import com.talnelin.steward.mvp.view.widget.dialog.AlertDialogSimple;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

import java.lang.reflect.Field;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A PC login QR code scanned and confirmed on LoginAuthorizeActivity, against the backend
 * stand-in; with an expired session the confirm leads to the token-expired screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginAuthorizeActivityTest {

    @BeforeClass
    public static void startBackend() throws IOException {
        BackendServer.start();
    }

    @Before
    public void setUp() throws Exception {
        // a click of an earlier test may leave ButterKnife's clicks switched off until the looper runs
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        UniLogin.getInstance().init(RuntimeEnvironment.getApplication());
        // Every test starts from a logged-in session.
        UniLoginTest.smsLogin();
    }

    /** The QR code a PC shows: its client id encrypted under the code's id, as the PC encrypts it. */
    private static String qrCode(String qrCodeId, String key, String pcClientId) throws Exception {
        // The key bytes must be 16, 24 or 32 long; a 16-character ASCII id gives AES-128. The JSON
        // carries the id as "auth" and the Base64 ciphertext of the client id as "info".
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        JsonObject code = new JsonObject();
        code.addProperty("auth", qrCodeId);
        code.addProperty("info", Base64.getEncoder().encodeToString(cipher.doFinal(pcClientId.getBytes(StandardCharsets.UTF_8))));
        return code.toString();
    }

    private static LoginAuthorizeActivity open(String text) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginAuthorizeActivity.class).putExtra("text", text);
        return Robolectric.buildActivity(LoginAuthorizeActivity.class, intent).setup().get();
    }

    /**
     * Polls up to 500 rounds of 10 ms with a main-looper idle, about 5 s; on timeout it returns
     * and the asserts that follow fail.
     */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void confirmingAScannedCodeLogsThePcIn() throws Exception {
        // Sixteen ASCII characters of a UUID, hyphen included, make a valid 16-byte key.
        String qrCodeId = UUID.randomUUID().toString().substring(0, 16);
        LoginAuthorizeActivity activity = open(qrCode(qrCodeId, qrCodeId, "pc-client-7"));
        // Confirm enables only after the activity has processed the code.
        await(() -> activity.btn_confirm.isEnabled());
        assertTrue(activity.btn_confirm.isEnabled());

        activity.btn_confirm.performClick();
        await(activity::isFinishing);
        assertTrue(activity.isFinishing());
        List<JsonObject> logins = Store.get().table("pcLogins");
        // The last row is this login, since rows are appended.
        JsonObject login = logins.get(logins.size() - 1);
        assertEquals(qrCodeId, login.get("qrCodeId").getAsString());
        assertEquals("pc-client-7", login.get("pcClientId").getAsString());
        assertEquals(UniLoginTest.USER, login.get("userCode").getAsString());
    }

    @Test
    public void confirmingWithAnExpiredSessionOpensTheTokenExpiredScreen() throws Exception {
        String qrCodeId = UUID.randomUUID().toString().substring(0, 16);
        LoginAuthorizeActivity activity = open(qrCode(qrCodeId, qrCodeId, "pc-client-9"));
        await(() -> activity.btn_confirm.isEnabled());
        // The session is spent only after the code is ready, so only the confirm call meets it.
        UniLoginTest.spendStoredSession();

        activity.btn_confirm.performClick();
        // Peeking leaves the intent in the queue for the get that follows.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TokenOutSwitchActivity.class.getName(), next.getComponent().getClassName());
        // The message is the constant with the "[刷新]" prefix.
        assertEquals("[刷新]" + StewardUniLoginImpl.TOKEN_REFRESH_401, next.getStringExtra("msg"));
    }

    @Test
    public void aCodeThatDoesNotDecryptEndsInTheScanFailedDialog() throws Exception {
        // Counted first, to show that the refused confirm adds no row.
        int logins = Store.get().table("pcLogins").size();
        // An id that is no AES key: the client id can't be read from the code.
        LoginAuthorizeActivity activity = open(qrCode("short-id", "another-key-0016", "pc-client-8"));
        ShadowLooper.idleMainLooper();

        // The latest dialog after opening is the one shown when the code can't be read; the tip is
        // told apart from it by identity and type.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        activity.btn_confirm.performClick();
        // The server refuses a code it never saw scanned; the refusal is shown as a tip.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialogSimple && ShadowDialog.getLatestDialog() != dialog);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        assertEquals("二维码已失效，请重新扫码", ((TextView) tip.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(logins, Store.get().table("pcLogins").size());
    }
}
