// Stands in for JsBridge (lzyzsd) CallBackFunction, which no registry serves: carries one answer back across
// the bridge (to the page, or to the app for a call it made into the page).
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
