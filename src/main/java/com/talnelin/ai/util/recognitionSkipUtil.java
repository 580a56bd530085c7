package com.talnelin.ai.util;

/**
 * 得到实例
 * reconSkipEnum.SKIP.getInstance()
 */
public class recognitionSkipUtil {
}
