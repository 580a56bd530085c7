package com.netease.nim.uikit.api;

/**
 * Opens a web page of the app from the IM screens; isNative asks for the app's own title bar.
 */
public interface ToH5Listener {
    void onH5Activity(String url, String title, boolean isNative);
}
