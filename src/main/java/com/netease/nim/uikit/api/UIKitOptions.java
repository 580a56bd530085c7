package com.netease.nim.uikit.api;

/**
 * UIKit 的可配置项
 */
public class UIKitOptions {

    /** 收到的消息气泡背景；0 为不设背景 */
    public int messageLeftBackground;

    /** 发出的消息气泡背景 */
    public int messageRightBackground;

    /** 机器人发来的消息气泡背景 */
    public int messageLeftZiBackground;

    /** 语音消息最长秒数 */
    public int audioRecordMaxTime = 120;

    /** 播完一条语音后不自动播下一条 */
    public boolean disableAutoPlayNextAudio;
}
