package com.talnelin.steward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talnelin.backend.BackendServer;
import com.talnelin.backend.Store;
import com.talnelin.steward.mvp.view.activity.login.LoginActivity;
import com.talnelin.steward.mvp.view.activity.login.PhoneLoginActivity;
import com.talnelin.steward.mvp.view.activity.lunch.LunchActivity;
import com.talnelin.steward.mvp.view.activity.lunch.WelcomeActivity;
import com.talnelin.steward.mvp.view.activity.main.MsgActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The start, as Android runs it: the manifest's Application (App) starts, the launcher activity of
 * the manifest opens, and a first start goes through the welcome pages to the login screen. This
 * build logs in by SMS (BuildConfig.PHONE_LOGIN): a wrong code stays on the login screen with the
 * app's message; the code the backend stand-in sent to the seeded user (10001, 13800000001) opens
 * the main screen with the tabs of that user's menu. Each screen passed is printed with its visible
 * texts and buttons, and each step of the person with "&gt;".
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @Test
    public void firstStartLeadsThroughWelcomeAndLoginToTheMainScreensTabs() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.getInstance());
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity lunch = open(launcher);
        assertTrue(lunch instanceof LunchActivity);

        // The splash asks the backend for its ad, shows it for its seconds, then moves on.
        settle();
        show(lunch);
        Activity welcome = open(next(lunch, 10000));
        assertTrue(welcome instanceof WelcomeActivity);
        ViewPager pages = welcome.findViewById(R.id.vp_viewpage);
        pages.setCurrentItem(pages.getAdapter().getCount() - 1);
        show(welcome);
        tap(welcome, find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消"));
        tap(welcome, welcome.findViewById(R.id.tv_start));

        // The build logs in with the employee code, the phone and the SMS code sent to that phone.
        LoginActivity login = (LoginActivity) open(next(welcome, 5000));
        settle();
        show(login);
        type(login, R.id.et_account, "10001");
        type(login, R.id.et_mobile, "13800000001");
        tap(login, login.findViewById(R.id.cb_tips));
        tap(login, login.tv_get_code);
        String code = null;
        for (int i = 0; i < 100 && code == null; i++) {
            settle();
            for (JsonObject sms : Store.get().table("sms")) {
                code = "10001".equals(sms.get("userCode").getAsString()) ? sms.get("code").getAsString() : code;
            }
        }
        System.out.println("   SMS to 13800000001: " + code);

        MsgActivity main = wrongCodeThenSent(app, login, R.id.et_verification_code, login.login_btn, code);
        List<String> menu = new ArrayList<>();
        for (JsonElement item : Store.get().seed("menus").getAsJsonObject()
                .getAsJsonObject("branch").getAsJsonArray("content")) {
            menu.add(item.getAsJsonObject().get("itemName").getAsString());
        }
        assertEquals(menu, show(main));
        secondStartLogsInOnThePhoneForm(app, menu);
    }

    /**
     * Closing the app and starting it again skips the welcome pages: the launcher opens the phone
     * login form (PhoneLoginActivity), where a wrong code stays with the app's message and the code
     * the backend sent opens the main screen with the same tabs.
     */
    private static void secondStartLogsInOnThePhoneForm(App app, List<String> menu) throws Exception {
        drain(app);
        System.out.println("> close the app and start it again");
        Activity lunch = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        settle();
        PhoneLoginActivity login = (PhoneLoginActivity) open(next(lunch, 10000));
        settle();
        show(login);
        type(login, R.id.et_account, "10001");
        type(login, R.id.et_mobile, "13800000001");
        int sent = Store.get().table("sms").size();
        tap(login, login.findViewById(R.id.tv_number_code));
        for (int i = 0; i < 100 && Store.get().table("sms").size() == sent; i++) {
            settle();
        }
        String code = Store.get().table("sms").get(sent).get("code").getAsString();
        System.out.println("   SMS to 13800000001: " + code);

        MsgActivity main = wrongCodeThenSent(app, login, R.id.et_number_code, login.findViewById(R.id.btn_login_submit), code);
        assertEquals(menu, show(main));
    }

    /**
     * On a login form: a wrong code stays on the form with the app's message; the code the backend
     * sent opens the main screen.
     */
    private static MsgActivity wrongCodeThenSent(App app, Activity login, int codeField, View submit, String code)
            throws Exception {
        type(login, codeField, code.equals("000000") ? "111111" : "000000");
        drain(app);
        tap(login, submit);
        Dialog message = ShadowDialog.getLatestDialog();
        show(login);
        assertTrue(message != null && message.isShowing()
                && texts(message.getWindow().getDecorView()).contains("[登录]验证码错误或已过期"));
        assertTrue(shadowOf(app).peekNextStartedActivity() == null && !login.isFinishing());
        tap(login, find(message.getWindow().getDecorView(), "确定"));

        type(login, codeField, code);
        tap(login, submit);
        MsgActivity main = (MsgActivity) open(next(login, 5000));
        settle();
        return main;
    }

    /** Screens opened beside the path (prompts of the login screen), printed and set aside. */
    private static void drain(App app) {
        for (Intent other = shadowOf(app).getNextStartedActivity(); other != null; other = shadowOf(app).getNextStartedActivity()) {
            System.out.println("   (also opened " + (other.getComponent() != null ? other.getComponent().getShortClassName() : other.getAction()) + ")");
        }
    }

    private static void type(Activity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
        System.out.println("> type " + text);
    }

    /** Taps as a person does, allowing the permissions that the tap asks for. */
    private static void tap(Activity activity, View view) throws InterruptedException {
        System.out.println("> tap " + (view instanceof TextView ? ((TextView) view).getText() : view));
        ShadowActivity.PermissionsRequest before = shadowOf(activity).getLastRequestedPermission();
        view.performClick();
        settle();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        if (asked != null && asked != before) {
            System.out.println("> allow " + String.join(", ", asked.requestedPermissions));
            shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
            int[] granted = new int[asked.requestedPermissions.length];
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
            settle();
        }
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next screen that the app opens from this one, waiting up to millis of app time. */
    private static Intent next(Activity from, int millis) throws InterruptedException {
        for (int i = 0; i < millis / 50 && shadowOf(from.getApplication()).peekNextStartedActivity() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        Intent next = shadowOf(from.getApplication()).getNextStartedActivity();
        assertTrue(from.getClass().getSimpleName() + " opened nothing", next != null);
        return next;
    }

    /** Lets the screen's own calls to the backend answer. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Prints the screen as a person sees it; returns the tabs of the bottom bar, if it has one. */
    private static List<String> show(Activity activity) {
        List<String> texts = new ArrayList<>();
        List<String> buttons = new ArrayList<>();
        List<String> fields = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts, buttons, fields);
        List<String> tabs = new ArrayList<>();
        View modules = activity.findViewById(R.id.ll_modules);
        if (modules instanceof LinearLayout) {
            for (int i = 0; i < ((LinearLayout) modules).getChildCount(); i++) {
                List<String> tab = new ArrayList<>();
                collect(((LinearLayout) modules).getChildAt(i), tab, tab, tab);
                if (!tab.isEmpty() && ((LinearLayout) modules).getChildAt(i).isShown()) {
                    tabs.add(tab.get(0));
                }
            }
        }
        StringBuilder out = new StringBuilder("== " + activity.getClass().getSimpleName() + "\n");
        line(out, "texts", texts);
        line(out, "fields", fields);
        line(out, "buttons", buttons);
        line(out, "tabs", tabs);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            line(out, "dialog", texts(dialog.getWindow().getDecorView()));
        }
        System.out.print(out);
        return tabs;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts, texts, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts, List<String> buttons, List<String> fields) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts, buttons, fields);
            }
        } else if (view instanceof EditText) {
            EditText field = (EditText) view;
            fields.add("[" + (field.length() > 0 ? field.getText() : field.getHint()) + "]");
        } else if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            String text = ((TextView) view).getText().toString().trim().replaceAll("\\s+", " ");
            if (view instanceof CompoundButton) {
                buttons.add((((CompoundButton) view).isChecked() ? "[x] " : "[ ] ") + text);
            } else if (view instanceof Button || view.isClickable()) {
                buttons.add("(" + text + ")");
            } else {
                texts.add(text);
            }
        }
    }

    private static void line(StringBuilder out, String name, List<String> items) {
        if (!items.isEmpty()) {
            out.append("   ").append(name).append(": ").append(String.join(" | ", items)).append('\n');
        }
    }
}
