/*
 * Push-log page reply: the base status and message plus one QueryRecentLogsBean page in data, null
 * until set.
 */
package com.netease.nim.uikit.http.response;

import java.io.Serializable;

/**
 * 一页推送记录
 */
public class QueryRecentLogsResponse extends NewBaseResponseUikit implements Serializable {
    private QueryRecentLogsBean data;

    public QueryRecentLogsBean getData() {
        return data;
    }

    public void setData(QueryRecentLogsBean data) {
        this.data = data;
    }
}
