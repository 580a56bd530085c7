/*
 * Contract for showing and hiding a WebChromeClient custom view, given orientation and width and
 * height percentages, and reporting whether that video state is active.
 */
package com.talnelin.steward.mvp.view.interfaces;

import android.view.View;
import android.webkit.WebChromeClient;

public interface IVideo {
    boolean isVideoState();

    void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback, boolean isLandscape, double widthPercent, double heightPercent);

    void onHideCustomView();
}
