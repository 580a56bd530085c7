/*
 * Callbacks from WheelView: a touch drag starting, and scrolling going idle after the current item
 * is updated.
 */
package com.netease.nim.uikit.business.widget.wheel;

public interface OnWheelScrollListener {

    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
