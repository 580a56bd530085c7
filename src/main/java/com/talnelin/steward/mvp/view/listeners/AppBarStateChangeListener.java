/*
 * Turns AppBarLayout offsets into three coarse states and calls the subclass's onStateChanged only
 * when the state differs from the last one. The offset is 0 when fully expanded and grows negative
 * as the bar scrolls up, so with a total scroll range of 300, an offset of -300 gives COLLAPSED
 * and -150 gives IDLE. The last state lives in one field per instance.
 */
package com.talnelin.steward.mvp.view.listeners;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 监听AppBarLayout滑动状态的监听类
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    /**
     * 滑动{@link AppBarLayout}时的三个状态
     * <p>
     * <li>{@link State#EXPANDED}:展开状态</li>
     * <li>{@link State#COLLAPSED}:折叠状态</li>
     * <li>{@link State#IDLE}:中间状态</li>
     */
    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starts at IDLE, so a first offset in mid-scroll fires no callback, while a first offset of 0
     * fires EXPANDED.
     */
    private State mCurrentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (i == 0) {
            if (mCurrentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            mCurrentState = State.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            if (mCurrentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            mCurrentState = State.COLLAPSED;
        } else {
            if (mCurrentState != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            mCurrentState = State.IDLE;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
