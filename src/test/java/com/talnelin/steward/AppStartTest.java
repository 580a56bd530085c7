package com.talnelin.steward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import cn.jpush.android.api.JPushInterface;

import com.talnelin.push.Push;
import com.talnelin.steward.mvp.view.service.BootService;
import com.talnelin.steward.util.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's own start (App.onCreate, run by the manifest's application): it registers for push,
 * and the id the push client gives reaches PushReceiver, and it starts the keep-alive service.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void theStartRegistersForPushAndStartsTheKeepAliveService() {
        App app = (App) RuntimeEnvironment.getApplication();
        // Push keeps the context of its first caller: a process starts without one, but this
        // sandbox holds the application of an earlier test class, so the start runs again fresh.
        ReflectionHelpers.setStaticField(Push.class, "instance", null);
        app.onCreate();
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(app, App.getInstance());
        String id = JPushInterface.getRegistrationID(app);
        assertFalse(id.isEmpty());
        assertEquals(id, SharedPreferencesUtil.getParam("HW_Token", ""));
        List<String> services = new ArrayList<>();
        for (Intent started = shadowOf(app).getNextStartedService(); started != null; started = shadowOf(app).getNextStartedService()) {
            services.add(started.getComponent().getClassName());
        }
        assertTrue(services.contains(BootService.class.getName()));
    }
}
