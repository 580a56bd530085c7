// Stands in for JsBridge (lzyzsd) BridgeWebView, which no registry serves: a WebView that carries named calls,
// their data and their answers both ways between page script and app. The page gets
// window.WebViewJavascriptBridge (registerHandler, callHandler, send, init; the document fires
// "WebViewJavascriptBridgeReady" once it is there) and posts JSON messages to the app through a
// JavaScript interface; the app answers and calls into the page with evaluateJavascript.
// A message is {handlerName, data, callbackId} for a call and {responseId, responseData} for an answer.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BridgeWebView extends WebView {
    /** Name under which the page script reaches the app. */
    public static final String NATIVE_INTERFACE = "__jsBridgeNative";

    private static final String TAG = "BridgeWebView";
    private static final String BRIDGE_SCRIPT = "(function() {"
            + "if (window.WebViewJavascriptBridge) { return; }"
            + "var handlers = {}, callbacks = {}, seq = 0, fallback = null;"
            + "function post(message) { window." + NATIVE_INTERFACE + ".send(JSON.stringify(message)); }"
            + "var bridge = {"
            + "  init: function(handler) { fallback = handler; },"
            + "  registerHandler: function(name, handler) { handlers[name] = handler; },"
            + "  callHandler: function(name, data, callback) {"
            + "    var message = {handlerName: name, data: data};"
            + "    if (typeof callback === 'function') {"
            + "      var id = 'js_cb_' + (++seq); callbacks[id] = callback; message.callbackId = id;"
            + "    }"
            + "    post(message);"
            + "  },"
            + "  send: function(data, callback) { bridge.callHandler(undefined, data, callback); },"
            + "  _handleMessageFromNative: function(json) {"
            + "    var message = JSON.parse(json);"
            + "    if (message.responseId) {"
            + "      var callback = callbacks[message.responseId];"
            + "      delete callbacks[message.responseId];"
            + "      if (callback) { callback(message.responseData); }"
            + "      return;"
            + "    }"
            + "    var handler = handlers[message.handlerName] || fallback;"
            + "    if (handler) {"
            + "      handler(message.data, function(responseData) {"
            + "        if (message.callbackId) { post({responseId: message.callbackId, responseData: responseData}); }"
            + "      });"
            + "    }"
            + "  }"
            + "};"
            + "window.WebViewJavascriptBridge = bridge;"
            + "var event = document.createEvent('Events');"
            + "event.initEvent('WebViewJavascriptBridgeReady');"
            + "event.bridge = bridge;"
            + "document.dispatchEvent(event);"
            + "})();";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> appCallbacks = new HashMap<>();
    private final List<String> waiting = new ArrayList<>();
    private BridgeHandler defaultHandler = new DefaultHandler();
    private boolean pageReady;
    private long nextCallbackId;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new PageChannel(this), NATIVE_INTERFACE);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    /** Calls the page's handler of that name; its answer reaches callback. */
    public void callHandler(String handlerName, String data, CallBackFunction callback) {
        // Here the app can reach the page only through callHandler; the library also offers
        // send(data) and send(data, callback), which reach the page's default handler.
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            message.put("data", data);
            if (callback != null) {
                String id = "app_cb_" + (++nextCallbackId);
                appCallbacks.put(id, callback);
                message.put("callbackId", id);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        toPage(message.toString());
    }

    void onPageStarted() {
        pageReady = false;
    }

    void onPageLoaded() {
        evaluateJavascript(BRIDGE_SCRIPT, null);
        pageReady = true;
        List<String> held = new ArrayList<>(waiting);
        waiting.clear();
        for (String message : held) {
            toPage(message);
        }
    }

    private void toPage(String message) {
        // Calls from other threads are moved onto the main thread here; the library sends only
        // when called on the main thread and otherwise drops the message without notice.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(() -> toPage(message));
        } else if (!pageReady) {
            waiting.add(message);
        } else {
            evaluateJavascript("WebViewJavascriptBridge._handleMessageFromNative(" + JSONObject.quote(message) + ");", null);
        }
    }

    private static String text(JSONObject message, String key) {
        Object value = message.opt(key);
        // A missing key gives an empty string here, while the library hands null to the handler or
        // callback when the key is absent.
        return value == null || value == JSONObject.NULL ? "" : value.toString();
    }

    /** A message from the page, on the main thread. */
    private void fromPage(String json) {
        JSONObject message;
        try {
            message = new JSONObject(json);
        } catch (JSONException e) {
            Log.w(TAG, "unreadable bridge message: " + json);
            return;
        }
        String responseId = message.optString("responseId");
        if (!responseId.isEmpty()) {
            CallBackFunction callback = appCallbacks.remove(responseId);
            if (callback != null) {
                callback.onCallBack(text(message, "responseData"));
            }
            return;
        }
        String callbackId = message.optString("callbackId");
        CallBackFunction answer = responseData -> {
            if (callbackId.isEmpty()) {
                return;
            }
            JSONObject response = new JSONObject();
            try {
                response.put("responseId", callbackId);
                response.put("responseData", responseData);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            toPage(response.toString());
        };
        BridgeHandler handler = handlers.get(message.optString("handlerName"));
        if (handler == null) {
            handler = defaultHandler;
        }
        if (handler != null) {
            handler.handler(text(message, "data"), answer);
        }
    }

    /** The object the page script posts its messages to. */
    public static final class PageChannel {
        private final BridgeWebView webView;

        PageChannel(BridgeWebView webView) {
            this.webView = webView;
        }

        @JavascriptInterface
        public void send(String json) {
            webView.mainHandler.post(() -> webView.fromPage(json));
        }
    }
}
