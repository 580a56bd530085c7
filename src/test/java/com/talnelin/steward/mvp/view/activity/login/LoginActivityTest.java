package com.talnelin.steward.mvp.view.activity.login;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talnelin.backend.BackendServer;
import com.talnelin.backend.Store;
import com.talnelin.steward.App;
import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.activity.main.MsgActivity;
import com.talnelin.steward.mvp.view.widget.dialog.AlertDialogSimple;

import butterknife.internal.DebouncingOnClickListener;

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
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * J02: the login form of LoginActivity (employee code, mobile and SMS code, as the prod build
 * shows it), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private static final String USER = "10001";
    private static final String MOBILE = "13800000001";

    @BeforeClass
    public static void startBackend() throws IOException {
        BackendServer.start();
    }

    /**
     * ButterKnife turns its clicks back on by a message to the main looper; one still queued when
     * an earlier test ended was dropped with that test's looper, leaving every click ignored.
     */
    @Before
    public void setUp() throws ReflectiveOperationException {
        enableButterKnifeClicks();
    }

    static void enableButterKnifeClicks() throws ReflectiveOperationException {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    private static String sentCode() {
        for (JsonObject sms : Store.get().table("sms")) {
            if (USER.equals(sms.get("userCode").getAsString())) {
                return sms.get("code").getAsString();
            }
        }
        return null;
    }

    /** The form as "log in with another account" opens it; the code is asked for, then the login sent. */
    private static LoginActivity submit(boolean withSentCode) throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("pageTag", "Switch");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        Store.get().table("sms").removeIf(sms -> USER.equals(sms.get("userCode").getAsString()));
        activity.etAccount.setText(USER);
        activity.etMobile.setText(MOBILE);
        activity.cb_tips.setChecked(true);
        activity.tv_get_code.performClick();
        await(() -> sentCode() != null);
        assertNotNull(sentCode());
        activity.etVerificationCode.setText(withSentCode ? sentCode() : "000000");
        activity.login_btn.performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null
                || ShadowDialog.getLatestDialog() instanceof AlertDialogSimple);
        return activity;
    }

    @Test
    public void theSeededUserLogsInAndReachesTheMainScreen() throws Exception {
        LoginActivity activity = submit(true);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MsgActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(USER, App.getUserInfo().getEmployee_code());
    }

    @Test
    public void aWrongCodeStaysOnTheFormWithTheServersMessage() throws Exception {
        LoginActivity activity = submit(false);

        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals("[登录]验证码错误或已过期", ((TextView) tip.findViewById(R.id.tv_content)).getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
