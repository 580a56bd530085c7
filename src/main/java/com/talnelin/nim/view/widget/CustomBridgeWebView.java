/*
 * A jsbridge BridgeWebView that can report selected page text to an ActionSelectListener.
 * linkJSInterface registers ActionSelectInterface under the JavaScript name JSInterface.
 * getSelectedData then injects a script that reads the current selection and calls
 * JSInterface.callback, which passes the title and text to the listener set with
 * setActionSelectListener. The bridge must be linked before that script runs, or the page's call
 * to JSInterface fails.
 */
package com.talnelin.nim.view.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.webkit.JavascriptInterface;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.talnelin.nim.view.ActionSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 自定义webview，实现文字选中功能
 **/
public class CustomBridgeWebView extends BridgeWebView {

    public List<String> mActionList;
    public ActionMode mActionMode;
    public ActionSelectListener mActionSelectListener;

    public CustomBridgeWebView(Context context) {
        super(getFixedContext(context));
        mActionList = new ArrayList<>();
    }

    public CustomBridgeWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
        mActionList = new ArrayList<>();
    }

    public CustomBridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(getFixedContext(context), attrs, defStyleAttr);
        mActionList = new ArrayList<>();
    }

    // API 21-22: 使用新的 Configuration 创建 context
    private static Context getFixedContext(Context context) {
        // Static because it is evaluated as the argument to super(...), before the instance
        // exists; the else branch passes the context through unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return context.createConfigurationContext(new Configuration());
        } else {

            return context;
        }
    }

    public void setActionList(List<String> list) {
        mActionList = list;
    }

    public void setActionSelectListener(ActionSelectListener actionSelectListener) {
        this.mActionSelectListener = actionSelectListener;
    }

    /**
     * 获取当前选择文字
     *
     */
    private void getSelectedData(final String title) {

        // The title is embedded as a JavaScript string literal and returned unchanged with the
        // selection, so the listener can tell which action the text was taken for. The three
        // branches try each selection API in turn, and txt stays undefined if none exists.
        String script =
                "(function getSelectedText() {" +
                        "var txt;" +
                        "var title = \"" + title + "\";" +
                        "if (window.getSelection) {" +
                        "txt = window.getSelection().toString();" +
                        "} else if (window.document.getSelection) {" +
                        "txt = window.document.getSelection().toString();" +
                        "} else if (window.document.selection) {" +
                        "txt = window.document.selection.createRange().text;" +
                        "}" +
                        "JSInterface.callback(txt,title);" +
                        "})()";
        // evaluateJavascript exists from KITKAT on; older levels run the same script by loading it
        // as a javascript: URL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            this.evaluateJavascript("javascript:" + script, null);
        } else {
            this.loadUrl("javascript:" + script);
        }
    }

    //接口回调
    public class ActionSelectInterface {
        public CustomBridgeWebView mContext;

        public ActionSelectInterface(CustomBridgeWebView context) {
            mContext = context;
        }

        @JavascriptInterface
        public void callback(final String value, final String title) {
            // mActionSelectListener belongs to the enclosing web view, so the listener set most
            // recently is used, and callbacks are dropped while it is null. Methods marked
            // @JavascriptInterface are called on a WebView background thread, not the UI thread.
            if (mActionSelectListener != null) {
                mActionSelectListener.onClick(title, value);
            }
        }
    }

    //webview 链接
    public void linkJSInterface() {
        this.addJavascriptInterface(new ActionSelectInterface(this), "JSInterface");
    }
}
