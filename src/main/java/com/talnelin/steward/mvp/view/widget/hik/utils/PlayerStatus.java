package com.talnelin.steward.mvp.view.widget.hik.utils;

/**
 * Where a video window's player is: idle, starting, playing, stopping, or ended by a failure or
 * an exception.
 */
public enum PlayerStatus {
    IDLE,
    LOADING,
    SUCCESS,
    STOPPING,
    FAILED,
    EXCEPTION
}
