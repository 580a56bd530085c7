/*
 * Avatar reply: the base status and message plus a data payload typed only as Object, left for the
 * caller to interpret.
 */
package com.netease.nim.uikit.http.response;

import java.io.Serializable;

/**
 * 用户头像
 */
public class GetAllImgResponse extends NewBaseResponseUikit implements Serializable {
    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
