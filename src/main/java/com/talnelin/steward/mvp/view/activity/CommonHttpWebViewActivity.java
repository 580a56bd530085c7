/*
 * Shows a web page in a bridge-capable WebView, taking the URL, title and clear-on-exit flag from
 * the intent extras "URL", "titleName" and "NEED_CLEAR". onCreate reads the extras before
 * initView, because initView ends by loading mUrl. The chrome client drives the progress bar and
 * supplies a title when none was given. The web client catches tel: links and asks for phone
 * permission, whose answer arrives in onRequestPermissionsResult. Back presses walk web history
 * before finishing, and Web Storage is wiped on destroy unless the caller opted out.
 */
package com.talnelin.steward.mvp.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.githang.statusbar.StatusBarCompat;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.netease.nim.uikit.YtoNimCache;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.steward.R;

public class CommonHttpWebViewActivity extends AppCompatActivity implements View.OnClickListener {

    private BridgeWebView mWebView;
    private ProgressBar mProgressBar;
    /**
     * Request code that ties the permission request made for tel: links to its result callback.
     */
    private static final int CALL_PHONE_REQUEST_CODE = 991;
    private TextView mTitle;
    private String mUrl;
    private String mTitleName;
    /**
     * The intent extra also defaults to true, so storage is wiped unless a caller passes
     * NEED_CLEAR as false.
     */
    private boolean clearDataOnDestroy = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commonhttp_webview);
        mUrl = getIntent().getStringExtra("URL");
        mTitleName = getIntent().getStringExtra("titleName");
        clearDataOnDestroy = getIntent().getBooleanExtra("NEED_CLEAR",true);
        initView();
        findViewById(R.id.title_main_rl).setBackgroundColor(YtoNimCache.getThemeColor());
        StatusBarCompat.setStatusBarColor(this, YtoNimCache.getThemeColor());
        // A title from the intent wins; when none is given, onReceivedTitle fills it in later from
        // the page.
        if (!TextUtils.isEmpty(mTitleName)) {
            mTitle.setText(mTitleName);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (clearDataOnDestroy){
            // Deletes all data stored through the JavaScript storage APIs for every origin, not
            // only this page's.
            WebStorage.getInstance().deleteAllData();
        }
    }

    private void initView() {
        mTitle  = (TextView) findViewById(R.id.title_center_tv);
        ImageButton tigetBack = (ImageButton) findViewById(R.id.title_left_ib);
        mProgressBar = findViewById(R.id.pb_progress);
        tigetBack.setOnClickListener(this);
        mWebView = findViewById(R.id.webView);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        mWebView.setWebChromeClient(new WebChromeProgressClient());
        // The bridge client is given the same WebView so it can serve the JavaScript bridge on it.
        mWebView.setWebViewClient(new TelCallWebViewClient(mWebView));

        loadUrl();
    }

    private void loadUrl() {
        // A missing or empty URL leaves the WebView blank instead of loading anything.
        if (!TextUtils.isEmpty(mUrl)) {
            mWebView.loadUrl(mUrl);
        }
    }

    private void settingWebview(WebView webview) {
        WebSettings ws = webview.getSettings();
        ws.setCacheMode(WebSettings.LOAD_DEFAULT);
        ws.setAppCacheEnabled(true);
        ws.setDatabaseEnabled(true);
        ws.setDomStorageEnabled(true);
        ws.setJavaScriptEnabled(true);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        //左上角返回按钮
        if (i == R.id.title_left_ib) {
            // Same rule as the hardware back key: go back through web history first and close only
            // at the first page.
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }

        }
    }


    public class WebChromeProgressClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden, and any later value below 100 shows it again, so it
            // reappears for each new navigation.
            if (newProgress == 100) {
                mProgressBar.setVisibility(View.GONE);
            } else {
                if (mProgressBar.getVisibility() == View.GONE) mProgressBar.setVisibility(View.VISIBLE);
                mProgressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Sets the title only when the intent gave none, and skips empty titles so a blank
            // page cannot clear it.
            if (TextUtils.isEmpty(mTitleName) && !TextUtils.isEmpty(title)) {
                mTitle.setText(view.getTitle());
            }
        }
    }


    public class TelCallWebViewClient extends BridgeWebViewClient {
        public TelCallWebViewClient(BridgeWebView view) {
            super(view);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
        @Override
        public void onPageFinished(WebView view ,String url){
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // tel: links never load in the WebView; returning true stops the load whether the
            // dialer opens or permission is requested.
            if (url.startsWith("tel:")){

                // With permission granted, the link's number goes to the dialer through
                // ACTION_DIAL; otherwise only the request is made, and the tapped link is not
                // reopened after the user answers.
                if (ContextCompat.checkSelfPermission(CommonHttpWebViewActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                    startActivity(intent);
                } else {
                    //请求权限
                    ActivityCompat.requestPermissions(CommonHttpWebViewActivity.this, new String[]{Manifest.permission.CALL_PHONE}, CALL_PHONE_REQUEST_CODE);
                }
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);


        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here, either by stepping back in history or by finishing, so
        // super never receives it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            } else {
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] per, @NonNull int[] results) {
        super.onRequestPermissionsResult(requestCode, per, results);
        if (requestCode == CALL_PHONE_REQUEST_CODE){
            // An empty array means the request was cancelled without an answer, and this check
            // keeps results[0] within bounds.
            if (per.length == 0) {
                return;
            }
            if (results[0] != PackageManager.PERMISSION_GRANTED) {
                // On denial, shows a long toast asking the user to turn on the phone permission in
                // app settings.
                ToastUtil.showToastLonger(CommonHttpWebViewActivity.this, "请去应用设置里面打开 电话相关 权限");
            }
        }
    }

}
