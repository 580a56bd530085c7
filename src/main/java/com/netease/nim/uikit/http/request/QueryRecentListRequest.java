/*
 * Serializable request body for the recent-senders query, holding only the channel.
 */
package com.netease.nim.uikit.http.request;

import java.io.Serializable;

/**
 * 取最近的推送发送方
 */
public class QueryRecentListRequest implements Serializable {
    private String channel;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
