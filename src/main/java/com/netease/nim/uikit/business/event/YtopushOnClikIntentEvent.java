package com.netease.nim.uikit.business.event;

import com.netease.nim.uikit.business.bean.YtoPushData;

/**
 * The notification of a push message was tapped; the message leaves the unread list.
 */
public class YtopushOnClikIntentEvent {
    private YtoPushData data;

    public YtopushOnClikIntentEvent(YtoPushData data) {
        this.data = data;
    }

    public YtoPushData getData() {
        return data;
    }
}
