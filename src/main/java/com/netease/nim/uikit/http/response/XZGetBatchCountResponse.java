/*
 * Reply-count reply: the base status and message plus a data payload typed only as Object, its
 * shape left to the caller.
 */
package com.netease.nim.uikit.http.response;

import java.io.Serializable;

/**
 * 一批消息的回复数
 */
public class XZGetBatchCountResponse extends NewBaseResponseUikit implements Serializable {
    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
