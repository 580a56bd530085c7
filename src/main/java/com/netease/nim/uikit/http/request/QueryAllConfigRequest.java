/*
 * Serializable request body for the push-config query, holding only the channel.
 */
package com.netease.nim.uikit.http.request;

import java.io.Serializable;

/**
 * 取推送配置
 */
public class QueryAllConfigRequest implements Serializable {
    private String channel;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
