/*
 * Map from message id to receipt code; get on an absent id returns null, so unboxing the result
 * needs a check.
 */
package com.netease.nim.uikit.http.response;

import java.io.Serializable;
import java.util.Map;

/**
 * 群内问题件消息的回执：消息 id 对应回执码
 */
public class XZGetReceiptResponse extends NewBaseResponseUikit implements Serializable {
    private Map<String, Integer> data;

    public Map<String, Integer> getData() {
        return data;
    }

    public void setData(Map<String, Integer> data) {
        this.data = data;
    }
}
