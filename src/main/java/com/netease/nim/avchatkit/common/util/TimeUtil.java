package com.netease.nim.avchatkit.common.util;

/**
 * 通话记录时间的显示，与消息时间相同
 */
public class TimeUtil extends com.netease.nim.uikit.common.util.sys.TimeUtil {
}
