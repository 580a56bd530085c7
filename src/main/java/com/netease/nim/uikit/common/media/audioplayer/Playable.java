/*
 * An audio clip: its playable path, its length, and a sameness check.
 */
package com.netease.nim.uikit.common.media.audioplayer;

/**
 * 一段可播放的语音
 */
public interface Playable {

    /** 时长（毫秒） */
    long getDuration();

    /** 本地文件，没有时为地址 */
    String getPath();

    boolean isAudioEqual(Playable audio);
}
