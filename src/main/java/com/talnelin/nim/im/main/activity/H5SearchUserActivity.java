/*
 * Hosts a contact-search web page in a bridge WebView and answers the page's JavaScript bridge
 * calls. onCreate sets up the WebView, loads the H5 base address plus "searchUser", and warms the
 * token with getH5Token(null). It then registers handlers that close the screen, return device and
 * token info, return the cached login data, clear SearchShowActivity.selectedIds, or open a
 * peer-to-peer chat. getH5Token reuses the cached JWT while it is judged unexpired; otherwise
 * refreshH5JwtToken fetches a new one, stores it and replies with getAppInfo. onDestroy detaches
 * and destroys the WebView.
 */
package com.talnelin.nim.im.main.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.netease.nim.uikit.JwtTokenSdk;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.bean.PhoneInfoBean;
import com.netease.nim.uikit.data.api.NimNetWorkUtil;
import com.netease.nim.uikit.http.response.H5JwtTokenResponse;
import com.talnelin.common.util.DateUtil;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.nim.R;
import com.talnelin.nim.entity.bean.LoginData;
import com.talnelin.nim.util.AppUtil;
import com.talnelin.nim.util.CommonUtil;
import com.talnelin.nim.view.widget.CustomBridgeWebView;

/**
 * 搜索联系人h5
 */
public class H5SearchUserActivity extends BaseNimActivity {
    private static final String TAG = "H5SearchUserActivity";
    /**
     * Assigned in onCreate; onKeyDown dereferences it without a null check, so it relies on
     * onCreate having run.
     */
    public CustomBridgeWebView webView;

    @Override
    public int getLayout() {
        return R.layout.activity_h5_search_user;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        webView = findViewById(R.id.webView);
        // The bridge client is what routes the page's bridge messages to the handlers registered
        // below.
        webView.setWebViewClient(new MyWebViewClient(webView));
        //支持App内弹窗
        WebSettings webSettings = webView.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        //优先使用缓存:
        webSettings.setAppCacheEnabled(true);
        //缓存模式如下：
        //LOAD_CACHE_ONLY: 不使用网络，只读取本地缓存数据
        //LOAD_DEFAULT: （默认）根据cache-control决定是否从网络上取数据。
        //LOAD_NO_CACHE: 不使用缓存，只从网络获取数据.
        //LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据。
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webSettings.setDomStorageEnabled(true);

        if (Build.VERSION.SDK_INT >= 21) {
            // Compatibility mode lets an HTTPS page load some HTTP subresources; the setting
            // exists only from API 21.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webSettings.setAllowFileAccess(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.setDefaultHandler(new DefaultHandler());
        //请求对象托管页面
        String url = NimNetWorkUtil.getNIM_H5_IP() + "searchUser";

        webView.loadUrl(url);
        // Called with null, so it only refreshes and stores the token when it is missing or
        // expired, and replies to no one.
        getH5Token(null);
        // Each handler is called by name from the page; its function argument carries the reply
        // back to the JavaScript callback.
        webView.registerHandler("backClick", (data, function) -> runOnUiThread(() -> {
            finish();
        }));
        // Both getAppInfo and getNewAppInfo end in the same reply, device info with the current
        // JWT.
        webView.registerHandler("getAppInfo", (data, function) -> {
            try {
                this.getH5Token(function);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        webView.registerHandler("getUserInfo", (data, function) -> {
            try {
                // If no login data is cached or it fails to parse, no callback is made and the
                // page receives no reply.
                LoginData loginData = JsonUtil.fromJson(YtoNimCache.getLoginData(), LoginData.class);
                if (loginData != null) {
                    function.onCallBack(JsonUtil.toJson(loginData));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        webView.registerHandler("getNewAppInfo", (data, function) -> {
            try {
                this.getH5Token(function);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        webView.registerHandler("cancleSearchUser", (data, function) -> {
            // Clears the selection set shared through SearchShowActivity's static field before
            // closing.
            SearchShowActivity.selectedIds.clear();
            finish();
        });
        webView.registerHandler("createChatRoom", (data, function) -> {
            LogUtil.i(TAG, "handler = createChatRoom, data from html = " + data);
            // Expects JSON such as {"userCode":"","userId":"42"}; a non-empty userCode wins,
            // otherwise userId is used, here opening a session with "42". Empty data, a null
            // object or both ids empty leave the screen open.
            if (TextUtils.isEmpty(data))
                return;
            JSONObject jsonObject = JSON.parseObject(data);
            if (jsonObject == null)
                return;
            String userCode = jsonObject.getString("userCode");
            if (!TextUtils.isEmpty(userCode)) {
                NimUIKit.startP2PSession(this, userCode);
                finish();
                return;
            }
            String userId = jsonObject.getString("userId");
            if (!TextUtils.isEmpty(userId)) {
                NimUIKit.startP2PSession(this, userId);
                finish();
            }
        });
    }


    private void getH5Token(CallBackFunction function) {
        String jwtToken = YtoNimCache.getJwtToken();
        if (!TextUtils.isEmpty(jwtToken)) {
            String exp = YtoNimCache.getExpireTime();
            // A non-empty cached token is reused only when DateUtil.isDateBiggerMore(expiry, now)
            // is true; otherwise control falls through to the refresh.
            boolean bz = DateUtil.isDateBiggerMore(exp, DateUtil.getDate());
            if (bz) {
                if (function != null) {
                    function.onCallBack(getAppInfo());
                }
                return;
            }
        }
        refreshH5JwtToken(function);
    }

    /**
     * The reply is posted with runOnUiThread because the refresh callback's thread is not
     * guaranteed. A null response still replies, with getAppInfo carrying whatever token is
     * already cached.
     */
    private void refreshH5JwtToken(CallBackFunction function) {
        JwtTokenSdk.refreshjwtToken(new JwtTokenSdk.RefreshjwtTokenCallBack() {
            @Override
            public void refreshjwtTokenCallBack(H5JwtTokenResponse h5JwtTokenResponse) {
                if (h5JwtTokenResponse == null && function != null) {
                    runOnUiThread(() -> function.onCallBack(getAppInfo()));
                }
                if (h5JwtTokenResponse != null) {
                    // Storing the token and expiry lets the next getH5Token reuse them instead of
                    // refreshing again.
                    YtoNimCache.setJwtToken(h5JwtTokenResponse.getJwtToken());
                    YtoNimCache.setExpireTime(h5JwtTokenResponse.getExpireTime());
                    String jwtToken = h5JwtTokenResponse.getJwtToken();
                    // Also shares the full response through the CommonUtil singleton for other
                    // code.
                    CommonUtil.getInstance().setmH5JwtTokenResponse(h5JwtTokenResponse);
                    if (function != null) {
                        runOnUiThread(() -> function.onCallBack(getAppInfo()));

                    }
                }

            }
        });

    }

    @Override
    public void finish() {
        // Empties the window's view tree before finishing.
        ViewGroup view = (ViewGroup) getWindow().getDecorView();
        //清空View
        view.removeAllViews();
        super.finish();
    }

    public class MyWebViewClient extends BridgeWebViewClient {

        public MyWebViewClient(BridgeWebView webView) {
            super(webView);
        }
    }


    /**
     * Serializes a PhoneInfoBean; version, model and token are set only when non-empty, and build
     * is the version code as a string. Any exception yields "".
     */
    public String getAppInfo() {
        try {
            PhoneInfoBean phoneInfoBean = new PhoneInfoBean();
            phoneInfoBean.setChannel(YtoNimCache.getChannel());
            phoneInfoBean.setPlatform("Android");
            String systemVersion = AppUtil.getSystemVersion();
            if (!TextUtils.isEmpty(systemVersion)) {
                phoneInfoBean.setVersion(systemVersion);
            }
            phoneInfoBean.setBuild("" + AppUtil.getVersionCode());
            String systemModel = AppUtil.getSystemModel();
            if (!TextUtils.isEmpty(systemModel)) {
                phoneInfoBean.setModel(systemModel);
            }
            phoneInfoBean.setDeviceId(AppUtil.getDeviceId(this));
            //获取jwtToken
            String jwtToken = YtoNimCache.getJwtToken();
            if (!TextUtils.isEmpty(jwtToken)) {
                phoneInfoBean.setToken(jwtToken);
            }
            return JsonUtil.toJson(phoneInfoBean);

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    @Override
    public void onDestroy() {
        // The WebView is removed from its parent first, then stopped, JavaScript disabled and
        // history cleared before destroy releases it.
        if (null != webView) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            //清空所以历史相关记录
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the page's web history first; only when there is none does the default
        // handling, closing the screen, run.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
