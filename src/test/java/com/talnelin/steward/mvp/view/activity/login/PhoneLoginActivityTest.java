/*
 * Drives the phone login form with its permissions granted, reading sent SMS codes from the
 * backend's "sms" table and the next screen from the shadow queue of started activities.
 * stewardSms reaches by reflection into the running backend's route table to flip the switch
 * setting, and the @After step turns it off again. The first test sends four wrong codes, then a
 * wrong and then the right picture captcha; the second logs a user in and checks that the login
 * without a code appears on a fresh form.
 */
package com.talnelin.steward.mvp.view.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talnelin.backend.BackendServer;
import com.talnelin.backend.Store;
import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.activity.main.MsgActivity;
import com.talnelin.steward.util.CodeUtil;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

/**
 * The phone login form: with the backend's steward SMS switch on, after four refused codes the
 * picture captcha must be typed too; and a user who logged in before may log in again without a
 * code.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    /** The switch the backend's operator sets (accounts.json wdgjSms). */
    private static void stewardSms(boolean on) throws Exception {
        // Relies on start() returning the running server: takes its "routes" map, the handler for
        // the switch route, that handler's first declared field, and then the "settings" object
        // inside it.
        Map<String, Object> routes = ReflectionHelpers.getField(BackendServer.start(), "routes");
        Object handler = routes.get("POST " + BackendServer.HOST_IP_NEW + "steward/configIsSwitch");
        Object part = ReflectionHelpers.getField(handler, handler.getClass().getDeclaredFields()[0].getName());
        ((JsonObject) ReflectionHelpers.getField(part, "settings")).addProperty("wdgjSms", on);
    }

    @After
    public void switchOff() throws Exception {
        // Turns the switch off after each test so the next one starts with it off.
        stewardSms(false);
    }

    private static void settle() throws InterruptedException {
        // Thirty rounds of 10 ms with a main-looper idle, about 0.3 s.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    private static void type(PhoneLoginActivity form, int field, String text) {
        ((EditText) form.findViewById(field)).setText(text);
    }

    private static void tap(PhoneLoginActivity form, int view) throws InterruptedException {
        form.findViewById(view).performClick();
        settle();
    }

    private static PhoneLoginActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before setup, so no permission request stops the form.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        return Robolectric.buildActivity(PhoneLoginActivity.class, new Intent(app, PhoneLoginActivity.class)).setup().get();
    }

    /** Types the user and phone, asks for the code and returns the code the backend sent. */
    private static String askForCode(PhoneLoginActivity form, String userCode, String mobile) throws InterruptedException {
        type(form, R.id.et_account, userCode);
        type(form, R.id.et_mobile, mobile);
        tap(form, R.id.tv_number_code);
        String code = null;
        // Tries up to 100 settles; each pass scans a snapshot of the table and keeps the last
        // matching row, so a later code for the same user wins.
        for (int i = 0; i < 100 && code == null; i++) {
            settle();
            for (JsonObject sms : Store.get().table("sms").toArray(new JsonObject[0])) {
                code = userCode.equals(sms.get("userCode").getAsString()) ? sms.get("code").getAsString() : code;
            }
        }
        return code;
    }

    private static String nextScreen() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Waits until some activity is queued, then consumes it and returns its class name.
        for (int i = 0; i < 100 && shadowOf(app).peekNextStartedActivity() == null; i++) {
            settle();
        }
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void fourRefusedCodesAskForThePictureCaptcha() throws Exception {
        stewardSms(true);
        Application app = RuntimeEnvironment.getApplication();
        PhoneLoginActivity form = open();
        String code = askForCode(form, "10002", "13800000002");
        TextView error = form.findViewById(R.id.tv_error);
        for (int i = 1; i <= 4; i++) {
            assertEquals(View.GONE, form.findViewById(R.id.ll_image_code).getVisibility());
            // Each wrong code is the real one plus i, wrapped to six digits: 999999 with i = 1
            // gives 000000, so none of the four equals the real code.
            type(form, R.id.et_number_code, String.format("%06d", (Integer.parseInt(code) + i) % 1000000));
            tap(form, R.id.btn_login_submit);
            // Every refusal writes an error; the captcha row stays hidden until the fourth.
            assertTrue(error.getText().length() > 0);
        }
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_image_code).getVisibility());

        type(form, R.id.et_number_code, code);
        type(form, R.id.et_image_code, "0000");
        tap(form, R.id.btn_login_submit);
        // The right SMS code with a wrong picture text is still refused, and no screen starts.
        assertEquals("图片验证码输入错误", error.getText().toString());
        assertNull(shadowOf(app).peekNextStartedActivity());

        // CodeUtil keeps the text of the last captcha it drew; typed in upper case, it passes.
        type(form, R.id.et_image_code, CodeUtil.getInstance().getCode().toUpperCase());
        tap(form, R.id.btn_login_submit);
        assertEquals(MsgActivity.class.getName(), nextScreen());
    }

    @Test
    public void aUserWhoLoggedInBeforeMayLogInWithoutACode() throws Exception {
        PhoneLoginActivity form = open();
        // Hidden on the first login.
        assertEquals(View.GONE, form.findViewById(R.id.btn_without_code_submit).getVisibility());
        type(form, R.id.et_number_code, askForCode(form, "10001", "13800000001"));
        tap(form, R.id.btn_login_submit);
        assertEquals(MsgActivity.class.getName(), nextScreen());
        // Cleared so the second wait sees only the start from the login without a code.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        PhoneLoginActivity again = open();
        assertEquals(View.VISIBLE, again.findViewById(R.id.btn_without_code_submit).getVisibility());
        tap(again, R.id.btn_without_code_submit);
        assertEquals(MsgActivity.class.getName(), nextScreen());
    }
}
