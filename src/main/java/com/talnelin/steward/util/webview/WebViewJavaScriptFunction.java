/*
 * Single-method callback contract that receives a string tag.
 */
package com.talnelin.steward.util.webview;

public interface WebViewJavaScriptFunction {
    void onJsFunctionCalled(String tag);
}
