/*
 * Checks the native side of the retreat-print page's JS bridge. The test posts a getAppInfo call
 * as the page would and checks that the reply goes back to that call's callback with the cached
 * token.
 */
package com.netease.nim.uikit.business.team.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.YtoNimCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class NimRetreatPrintActivityBridgeTest {

    @Test
    public void thePagesGetAppInfoCallIsAnsweredWithTheTokenThroughItsCallback() {
        // The token and a far-future expiry are cached before the activity is built, so the
        // handler has a current token to return.
        YtoNimCache.setJwtToken("jwt-h5-token");
        YtoNimCache.setExpireTime("2099-01-01 00:00:00");
        NimRetreatPrintActivity activity = Robolectric.buildActivity(NimRetreatPrintActivity.class).setup().get();
        BridgeWebView webView = activity.findViewById(R.id.webView);
        ShadowWebView page = shadowOf(webView);
        // Calling onPageFinished by hand runs the bridge setup that waits for the page to load.
        page.getWebViewClient().onPageFinished(webView, "about:blank");

        // What the page's WebViewJavascriptBridge.callHandler('getAppInfo', '', callback) posts.
        ((BridgeWebView.PageChannel) page.getJavascriptInterface(BridgeWebView.NATIVE_INTERFACE))
                .send("{\"handlerName\":\"getAppInfo\",\"data\":\"\",\"callbackId\":\"js_cb_1\"}");
        shadowOf(Looper.getMainLooper()).idle();

        String toPage = page.getLastEvaluatedJavascript();
        assertTrue(toPage, toPage.startsWith("WebViewJavascriptBridge._handleMessageFromNative("));
        // The reply is JSON embedded in a JavaScript string, hence the escaped quotes; its
        // responseId must match the callbackId js_cb_1.
        assertTrue(toPage, toPage.contains("\\\"responseId\\\":\\\"js_cb_1\\\""));
        assertTrue(toPage, toPage.contains("jwt-h5-token"));
    }
}
