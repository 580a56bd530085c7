// Stands in for JsBridge (lzyzsd) DefaultHandler, which no registry serves: takes page messages that name no
// registered handler and answers with an empty string, so the page's callback is not left waiting.
package com.github.lzyzsd.jsbridge;

public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("");
        }
    }
}
