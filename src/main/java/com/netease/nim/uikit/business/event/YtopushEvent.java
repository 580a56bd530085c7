package com.netease.nim.uikit.business.event;

/**
 * A push message came in; the IM tab's badge counts one more.
 */
public class YtopushEvent {
}
