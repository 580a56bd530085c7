// Stands in for JsBridge (lzyzsd) BridgeHandler, which no registry serves: app code registered under a name
// that page script can call; it answers through the callback.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
