/*
 * Lists the push channels a push can come through.
 */
package com.talnelin.push.util;

/**
 * 推送点击类型：包括第三方推送
 */
public enum Target{
    MIUI,EMUI,FLYME,JPUSH
}
