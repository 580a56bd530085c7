/*
 * Shows a waybill's tracking page in a full-screen WebView built in code instead of from a layout,
 * with JavaScript and DOM storage turned on.
 */
package com.netease.nim.uikit.business.team.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.nim.uikit.common.constant.IMHttpConstant;

/**
 * 运单的物流轨迹网页；extra "URL" 为运单号
 */
public class ExpressWebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        String waybillNo = getIntent().getStringExtra("URL");
        // The waybill number read from the "URL" extra is put into the URL template from
        // IMHttpConstant.
        webView.loadUrl(String.format(IMHttpConstant.getImSelectExpressUrlNew(), waybillNo));
    }
}
