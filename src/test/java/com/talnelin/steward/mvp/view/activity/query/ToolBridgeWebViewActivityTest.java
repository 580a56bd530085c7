/*
 * Replaces the backend's v1/yj/token route with a handler that records or refuses the call, and in
 * a finally block registers WebRoutes again to put the usual routes back for later tests.
 * tokenAccountAskedBy opens a screen with a feedback ToolItem under that screen's extra and
 * returns the account the token request carried. The failure test drives GetTokenPresenter
 * directly, with a dynamic proxy standing in for its view.
 */
package com.talnelin.steward.mvp.view.activity.query;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.talnelin.backend.BackendServer;
import com.talnelin.backend.Reply;
import com.talnelin.backend.WebRoutes;
import com.talnelin.steward.LoginSession;
import com.talnelin.steward.Screens;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.mvp.model.WebTokenContract;
import com.talnelin.steward.mvp.presenter.GetTokenPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The feedback tool (YJFeedbackProblem) asks for its page token with the signed-in employee's code, in the bridge
 * screen and in the retreat-print screen; their token presenter hands a refused token to the view as a failure with
 * the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolBridgeWebViewActivityTest {

    @Test
    public void theFeedbackToolAsksForItsTokenWithTheSignedInEmployee() throws Exception {
        // Both screens are opened the same way, each with the tool under its own TOOL_NAME extra
        // key.
        assertEquals("10001", tokenAccountAskedBy(ToolBridgeWebViewActivity.class, ToolBridgeWebViewActivity.TOOL_NAME));
        assertEquals("10001", tokenAccountAskedBy(RetreatPrintActivity.class, RetreatPrintActivity.TOOL_NAME));
    }

    @Test
    public void aRefusedTokenReachesTheViewAsAFailure() throws Exception {
        BackendServer server = BackendServer.start();
        LoginSession.logIn("10001", "Steward2024");
        // The replacement handler refuses with code 1 and the message the view should receive.
        server.post(BackendServer.HOST_IP + "v1/yj/token", call -> Reply.fail(1, "无令牌"));
        AtomicReference<String> failure = new AtomicReference<>();
        GetTokenPresenter presenter = new GetTokenPresenter();
        // The proxy records the first argument of loadFailure and answers getContext with the
        // application; any other method gets null, which suits void methods.
        presenter.attachView((WebTokenContract.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{WebTokenContract.View.class}, (view, method, args) -> {
                    if (method.getName().equals("loadFailure")) {
                        failure.set((String) args[0]);
                    }
                    return method.getName().equals("getContext") ? RuntimeEnvironment.getApplication() : null;
                }));
        try {
            presenter.getToken("10001");
            // waitFor returns quietly on a timeout, so a missing failure shows up as null in the
            // assertion below.
            Screens.waitFor(() -> failure.get() != null);
        } finally {
            // Restores the standard token route even if the wait throws.
            new WebRoutes().register(server);
        }
        assertEquals("无令牌", failure.get());
    }

    /**
     * Opens the given screen with a feedback tool and returns the account field of the first token
     * request; the route refuses, so no real page loads.
     */
    private static String tokenAccountAskedBy(Class<? extends Activity> screen, String toolExtra) throws Exception {
        BackendServer server = BackendServer.start();
        LoginSession.logIn("10001", "Steward2024");
        AtomicReference<String> account = new AtomicReference<>();
        server.post(BackendServer.HOST_IP + "v1/yj/token", call -> {
            // Records the account sent in the request body; the screen's token call carries the
            // signed-in employee's code here.
            account.set(call.str("account"));
            return Reply.fail(1, "无令牌");
        });
        try {
            ToolItem tool = new ToolItem();
            tool.setItemName("问题反馈");
            tool.setItemPushName("YJFeedbackProblem");
            // The page URL ends with an empty token parameter.
            tool.setItemHtmlPushUrl(NetWorkUtil.NIM_H5_IP + "feedback?token=");
            Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)
                    .putExtra(toolExtra, tool)).setup();
            // Returns null if no token request arrives within the wait.
            Screens.waitFor(() -> account.get() != null);
            return account.get();
        } finally {
            new WebRoutes().register(server);
        }
    }
}
