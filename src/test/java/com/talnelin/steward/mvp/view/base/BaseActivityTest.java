/*
 * Builds a minimal BaseActivity subclass under a plain Application, with App.mContext set by hand,
 * and checks the view tree and navigation that BaseActivity produces. The theme is applied before
 * setup(), so it is in force when onCreate inflates the layouts. loadFailure is called with
 * different messages, and the started-activity queue shows whether the token screen was opened.
 */
package com.talnelin.steward.mvp.view.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import com.talnelin.steward.App;
import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.activity.dialog.TokenOutSwitchActivity;
import com.talnelin.steward.mvp.view.widget.floatingview.FloatingView;
import com.talnelin.steward.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * What every screen gets from BaseActivity: its layout inside the voice layout, and the token
 * screen when a call answers that the session is no longer authorised.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseActivityTest {

    /**
     * Supplies item_radio as its own layout; the rb_cn view inside it lets the test find where
     * BaseActivity placed the content.
     */
    public static class FormActivity extends BaseActivity {
        @Override
        public int getLayout() {
            return R.layout.item_radio;
        }
    }

    private FormActivity screen;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // The test runs under a plain Application rather than App, so the static context that App
        // code reads is set by hand.
        App.mContext = app;
        ActivityController<FormActivity> controller = Robolectric.buildActivity(FormActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        screen = controller.setup().get();
    }

    @Test
    public void theScreenLayoutSitsInTheVoiceLayoutWithTheVoiceButtonHidden() {
        ViewGroup main = screen.findViewById(R.id.ll_main);
        // rb_cn's grandparent must be ll_main, so the supplied layout's root sits directly inside
        // the base layout.
        assertSame(main, screen.findViewById(R.id.rb_cn).getParent().getParent());
        assertEquals(View.GONE, screen.findViewById(R.id.rl_voice).getVisibility());
    }

    @Test
    public void onlyAnUnauthorisedFailureOpensTheTokenScreen() {
        screen.loadFailure("网络超时");
        // A failure message other than the unauthorised one starts no activity.
        assertNull(shadowOf(screen).getNextStartedActivity());

        screen.loadFailure("未授权的请求");
        assertEquals(TokenOutSwitchActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Opening the token screen also stores istoTokenOut as true in shared preferences.
        assertEquals(true, SharedPreferencesUtil.getParam("istoTokenOut", false));
    }

    @Test
    public void logoutTakesTheVoiceButtonOffTheScreen() {
        // Removing the floating view should leave no iv_voice view anywhere in the screen's tree.
        FloatingView.get().remove();
        assertNull(screen.findViewById(R.id.iv_voice));
    }
}
