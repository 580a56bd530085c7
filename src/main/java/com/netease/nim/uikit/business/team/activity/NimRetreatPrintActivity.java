/*
 * Hosts a bridged WebView that shows the page whose URL comes from the launching intent, and gives
 * that page native actions such as closing the screen, getting a token, opening another web screen
 * and showing a phone number. onCreate reads the URL extra first, then initView wires the views,
 * sets up the WebView settings and clients, registers the bridge handlers, adds the "app"
 * JavaScript interface and only then loads the URL. MyWebViewClient switches between the WebView
 * and a reload panel as pages start or fail, and MyWebChromeClient drives the progress bar and the
 * title. All three phone paths ask for CALL_PHONE with request code 991, which
 * onRequestPermissionsResult handles. onDestroy blanks and destroys the WebView and wipes cookies
 * before calling the superclass.
 */
package com.netease.nim.uikit.business.team.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.githang.statusbar.StatusBarCompat;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.RetreatNimSdk;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.api.model.bean.NimToolItem;
import com.netease.nim.uikit.business.util.WebMethodUtilNim;
import com.netease.nim.uikit.business.widget.MyLoadingDialog;
import com.netease.nim.uikit.common.activity.UI;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.common.util.ToastUtil;

import java.util.HashMap;

public class NimRetreatPrintActivity extends UI implements View.OnClickListener {

    /**
     * Log tag used by the lookShopDetails handler and by onDestroy.
     */
    public static final String TAG = NimRetreatPrintActivity.class.getSimpleName();
    private WebSettings mWebSettings;
    private JavaScriptinterface javaScriptinterface;
    private LinearLayout ll_back;
    public BridgeWebView wv_content;
    private ProgressBar progressBar;
    private TextView title_center_tv;
    private Button btnReload;
    /**
     * Intent extra key that both start methods write and onCreate reads back into url.
     */
    public static final String URL = "url_NimRetreatPrintActivity";
    /**
     * Set once in onCreate and reused by the reload button; it is null when the extra was not
     * supplied.
     */
    private String url;
    /**
     * Built lazily by showMyLoadDialog and dismissed by closeMyLoadDialog, which onDestroy also
     * calls.
     */
    private MyLoadingDialog loadingDialog;
    /**
     * Reload panel: made visible by onReceivedError and hidden again by onPageStarted.
     */
    private LinearLayout ll_reload;
    /**
     * 显示加载中的dialog
     *
     * @param msg
     */
    private void showMyLoadDialog(String msg) {
        // A non-empty msg dismisses any current dialog and builds a new one with that text; an
        // empty msg reuses the existing dialog and builds the default "加载中..." one only when none
        // exists yet.
        if (!TextUtils.isEmpty(msg)) {
            closeMyLoadDialog();
            loadingDialog = new MyLoadingDialog.Builder(this).setMessage(msg).setCancelable(true).setCancelOutside(false).create();
        } else if (loadingDialog == null) {
            loadingDialog = new MyLoadingDialog.Builder(this).setMessage("加载中...").setCancelable(true).setCancelOutside(false).create();
        }
        // Checking isShowing keeps a repeated call from showing a dialog that is already visible.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * 关闭加载中的dialog
     */
    private void closeMyLoadDialog() {
        // Does nothing when no dialog was built or it is already hidden, so callers can use it
        // without checking first.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

    }

    /**
     * Registers the bridge handlers under fixed names that the page calls, so renaming a string
     * here breaks the page's calls to it.
     */
    private void initMethod() {
        // Empty data returns without calling the page back; otherwise the raw data is passed on to
        // RetreatNimSdk.refreshRetreatPrint.
        wv_content.registerHandler("retuenChangePrint", (data, function) -> {
            if (TextUtils.isEmpty(data)){
               return;
            }
            //退货网点
            RetreatNimSdk.refreshRetreatPrint(this, data, new RetreatNimSdk.RetreatPrintCallBack() {
                @Override
                public void retreatPrint(boolean isChange, String retreatPrint) {

                }
            });
        });
        // Replies to the page with an empty string on the UI thread and does no navigation itself.
        wv_content.registerHandler("goBack", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        function.onCallBack("");
                    }
                });
            }
        });
        // Closes this screen; finish is run through runOnUiThread.
        wv_content.registerHandler("backClick",(data, function) -> runOnUiThread(() -> finish()));
        // getAppInfo and getNewAppInfo behave the same: each hands the page's callback to
        // WebMethodUtilNim.getH5JwtToken on the UI thread, and the answer goes back through that
        // callback.
        wv_content.registerHandler("getAppInfo", (data, function) -> {
            try {
                runOnUiThread(() -> WebMethodUtilNim.getH5JwtToken(this, function));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        wv_content.registerHandler("getNewAppInfo", (data, function) -> {
            try {
                runOnUiThread(() -> {
                    WebMethodUtilNim.getH5JwtToken(this, function);
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        //查看商家详情时调用
        wv_content.registerHandler("lookShopDetails", (data, function) -> {
            try {
                if (!TextUtils.isEmpty(data)) {
                    LogUtil.e(TAG,"data>>>"+data);
                    // data must be a JSON object whose "url" key holds the page to open; an empty
                    // or unparseable object opens nothing.
                    HashMap<String, Object> hashMap = JsonUtil.toHashMap(data);
                    if (hashMap != null && hashMap.size() > 0) {
                        // A non-string "url" value throws ClassCastException, which the catch
                        // below logs.
                        String url = (String) hashMap.get("url");
                        if (StringUtil.isStringValid(url)) {
                            NimToolItem tool = new NimToolItem();
                            tool.setItemHtmlPushUrl(url);
                            tool.setShowNavigationBar("Y");
                            tool.setItemName("");
                            Intent intent = new Intent();
                            // The target screen is named only by a class-name string, so if no
                            // such activity exists, startActivity throws and the catch below logs
                            // it.
                            intent.setComponent(new ComponentName(getPackageName(), "com.talnelin.nim.view.activity.NimToolBridgeWebViewActivity"));
                            intent.putExtra("toolItem", tool);
                            intent.putExtra("receivedWaybillNo", (String) null);
                            intent.putExtra("consultType", "consult");
                            // NEW_TASK is added even though this is an Activity context.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        });

        // With CALL_PHONE granted, the number in data is shown in the copy/call dialog; otherwise
        // permission is requested with code 991 and the number is not kept, so nothing is shown
        // after the user grants it.
        wv_content.registerHandler("getPhoneNumber",(data, function) -> {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                WebMethodUtilNim.showCopyCallDialog(this,data);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE},991);
            }
        });
    }

    /**
     * Finds the views and attaches click listeners, then prepares the WebView and starts the first
     * load.
     */
    private void initView() {
        title_center_tv = (TextView) findViewById(R.id.title_center_tv);
        title_center_tv.setText("");
        ll_back = (LinearLayout) findViewById(R.id.ll_back);
        ll_back.setOnClickListener(this);
        progressBar = findViewById(R.id.pb_progress);
        wv_content = findViewById(R.id.webView);
        ll_reload = (LinearLayout) findViewById(R.id.ll_reload);
        btnReload = (Button) findViewById(R.id.btn_reload);
        btnReload.setOnClickListener(this);


        // Settings, clients, bridge handlers and the JS interface are all installed before
        // loadUrl, so the first page sees them.
        initWebSetting();
        initMethod();//js交互
        initWebView();

        loadUrl();
    }

    /**
     * 加载链接
     */
    private void loadUrl() {
        // An empty or missing URL leaves the WebView blank.
        if (!TextUtils.isEmpty(url)) {
            wv_content.loadUrl(url);
        }
    }

    @SuppressLint("JavascriptInterface")
    private void initWebView() {
        javaScriptinterface = new JavaScriptinterface();
        // Exposes the JavaScriptinterface methods marked @JavascriptInterface to page scripts
        // under the object name "app".
        wv_content.addJavascriptInterface(javaScriptinterface, "app");
    }

    /**
     * 设置webview
     */
    private void initWebSetting() {
        // Also called by onDestroy to turn JavaScript off before teardown.
        mWebSettings = wv_content.getSettings();
        //设置支持javascript
        mWebSettings.setJavaScriptEnabled(true);
        //设置支持js新窗口
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // setMixedContentMode exists only from API 21, so older devices keep the default.
        if (Build.VERSION.SDK_INT >= 21) {
            //https页面仅按兼容模式加载http资源
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //其他细节操作
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings.setDomStorageEnabled(true); //开启DOM storage API 功能
        mWebSettings.setDatabaseEnabled(true);//开启database storage API功能
        mWebSettings.setAppCacheEnabled(true);//开启Application Cache功能
        wv_content.setWebChromeClient(new MyWebChromeClient());
        wv_content.setWebViewClient(new MyWebViewClient(wv_content));
    }

    /**
     * 启动
     *
     * @param ctx Context
     * @param url url地址
     */
    public static void startNimRetreatPrintActivity(Context ctx, String url) {
        // A non-Activity context has no task to join, so the intent needs FLAG_ACTIVITY_NEW_TASK.
        Intent web = new Intent(ctx, NimRetreatPrintActivity.class);
        web.putExtra(URL, url);
        if (!(ctx instanceof Activity)) {
            web.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//如果不是Activity上下文启动，需要设置
        }
        ctx.startActivity(web);
    }

    /**
     * 启动
     *
     * @param ctx         Activity上下文
     * @param url         url地址
     * @param requestCode 请求码
     */
    public static void startNimRetreatPrintActivityForResult(Activity ctx, String url, int requestCode) {
        // The result comes back to ctx's onActivityResult under requestCode.
        Intent web = new Intent(ctx, NimRetreatPrintActivity.class);
        web.putExtra(URL, url);
        ctx.startActivityForResult(web, requestCode);
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView history; only when no history remains does it hide the
        // keyboard and leave the screen.
        if (wv_content.canGoBack()) {
            wv_content.goBack();
        } else {
            hideKeyboard(ll_back);//隐藏键盘
            super.onBackPressed();

        }
    }

    @Override
    public void onClick(View v) {
        // The back header goes through onBackPressed so it also steps back in the page history;
        // reload always loads the launch URL, not the page that failed.
        int id = v.getId();
        if (id == R.id.ll_back) {
            this.onBackPressed();
        } else if (id == R.id.btn_reload) {
            wv_content.loadUrl(url);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retreat_nim);
        // url must be read before initView, because initView ends by loading it.
        url =  getIntent().getStringExtra(URL);
        initView();
        findViewById(R.id.title_main_rl).setBackgroundColor(YtoNimCache.getThemeColor());
        StatusBarCompat.setStatusBarColor(this,YtoNimCache.getThemeColor());
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onDestroy() {
        closeMyLoadDialog();
        try {
            if (wv_content != null) {
                // Swaps the page for an empty document and stops loading, so the page no longer
                // runs while the view is torn down.
                wv_content.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                wv_content.stopLoading();
                wv_content.getSettings().setJavaScriptEnabled(false);
                wv_content.removeAllViews();
                wv_content.clearHistory();
                // CookieManager is process-wide, so this removes every cookie in the app's
                // WebViews, not only this page's.
                CookieSyncManager.createInstance(getApplicationContext());
                CookieManager cookieManager = CookieManager.getInstance();
                // Both branches remove the cookies; API 21+ persists the change with flush, older
                // versions with CookieSyncManager.sync.
                if (android.os.Build.VERSION.SDK_INT >= 21) {
                    cookieManager.removeSessionCookies(null);
                    cookieManager.removeAllCookie();
                    cookieManager.flush();
                } else {
                    cookieManager.removeSessionCookies(null);
                    cookieManager.removeAllCookie();
                    CookieSyncManager.getInstance().sync();
                }
                ((ViewGroup) wv_content.getParent()).removeView(wv_content);
                wv_content.destroy();
                wv_content = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
        Log.i(TAG, "onDestroy()");
    }


    /**
     * 拦截 tel: 链接：有电话权限时直接拨打，否则申请权限；其他链接交给 BridgeWebViewClient 处理
     */
    public class MyWebViewClient extends BridgeWebViewClient {

        public MyWebViewClient(BridgeWebView webView) {
            super(webView);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Each new load shows the WebView again and hides the reload panel, so a retry after
            // an error restores the page view.
            super.onPageStarted(view, url, favicon);
            wv_content.setVisibility(View.VISIBLE);
            ll_reload.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // On a load error the WebView is hidden and the reload panel is shown until the next
            // page starts.
            super.onReceivedError(view, errorCode, description, failingUrl);
            wv_content.setVisibility(View.GONE);
            ll_reload.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // tel: links never load in the WebView, because both branches return true: with
            // CALL_PHONE granted the dialer opens with the number, otherwise permission is
            // requested with code 991.
            if (url.startsWith("tel:")) {
                if (ContextCompat.checkSelfPermission(NimRetreatPrintActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                    startActivity(intent);
                } else {
                    ActivityCompat.requestPermissions(NimRetreatPrintActivity.this, new String[]{Manifest.permission.CALL_PHONE},991);
                }
                return true;
            } else {
                // All other URLs go to BridgeWebViewClient.
                return super.shouldOverrideUrlLoading(view, url);
            }
        }
    }
    public class MyWebChromeClient extends WebChromeClient {

        /**
         * The private constructor limits creation to this activity.
         */
        private MyWebChromeClient() {
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // For example, 30 makes a hidden bar visible and sets it to 30, and 100 hides it, so
            // each new load shows the bar again.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                if (progressBar.getVisibility() == View.GONE) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);

        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Empty titles are ignored, so the last non-empty title stays.
            if (!TextUtils.isEmpty(title)) {
                if (title_center_tv != null) {
                    title_center_tv.setText(title);
                }
            }
        }



    }

    /**
     * 用于js调用
     */
    @SuppressLint("JavascriptInterface")
    public class JavaScriptinterface {

        /**
         * 物理返回
         */
        @JavascriptInterface
        public void backClick() {
            // JavascriptInterface methods run off the main thread, so finish is posted to the UI
            // thread.
            runOnUiThread(() -> finish());
        }

        /**
         * 拨打电话
         *
         * @param phoneNum
         */
        @JavascriptInterface
        public void getPhoneNumber(String phoneNum) {
            // Works like the getPhoneNumber bridge handler: the dialog appears only when
            // permission is already granted, and on a request the number is dropped.
            if (ContextCompat.checkSelfPermission(NimRetreatPrintActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                WebMethodUtilNim.showCopyCallDialog(NimRetreatPrintActivity.this,phoneNum);
            } else {
                ActivityCompat.requestPermissions(NimRetreatPrintActivity.this, new String[]{Manifest.permission.CALL_PHONE},991);
            }
        }


    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 991 is the code used by every CALL_PHONE request here; a denial shows a long toast that
        // points the user to app settings, a grant does nothing more, and an empty permissions
        // array skips the toast.
        switch (requestCode) {
            case 991:
                if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtil.showToastLonger(this,"提示：如果不能正常使用，请去应用设置里面打开 电话相关 权限");
                }
                break;
            default:
                break;
        }
    }

}
