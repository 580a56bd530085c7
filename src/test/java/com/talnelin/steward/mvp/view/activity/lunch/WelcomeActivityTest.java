package com.talnelin.steward.mvp.view.activity.lunch;

import android.content.Intent;

import com.talnelin.backend.BackendServer;
import com.talnelin.steward.mvp.view.activity.login.LoginActivity;
import com.talnelin.steward.util.AppUtil;
import com.talnelin.steward.util.SharedPreferencesUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * J01: on the first start the splash (LunchActivity, with the ad of the backend stand-in) leads to
 * the welcome pages, whose start button opens the login screen and marks the start done.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    static {
        // Retrofit hands its answers to the main thread only on Android, which it tells by this.
        System.setProperty("java.vm.name", "Dalvik");
    }

    @BeforeClass
    public static void startBackend() throws IOException {
        BackendServer.start();
    }

    @Test
    public void firstStartGoesFromTheSplashThroughTheWelcomePagesToLogin() throws Exception {
        LunchActivity lunch = Robolectric.buildActivity(LunchActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(lunch);
        // The ad is asked for, then shown for its seconds before the splash moves on.
        for (int i = 0; i < 100 && shadow.peekNextStartedActivity() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        }
        Intent welcome = shadow.getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());

        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class, welcome).setup().get();
        activity.viewPager.setCurrentItem(2);
        activity.tv_start.performClick();

        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(false, SharedPreferencesUtil.getPropertyParams("is_first_start", true));
        assertEquals(AppUtil.getVersionCode(), SharedPreferencesUtil.getPropertyParams("app_version", 0));
    }
}
