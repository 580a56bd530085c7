/*
 * Shared base that each service reply extends with its own data field; status is a boxed Integer,
 * so an absent status stays null and unboxing it throws.
 */
package com.netease.nim.uikit.http.response;

import java.io.Serializable;

/**
 * IM 服务的应答：status 为 0 表示成功，message 为说明
 */
public class NewBaseResponseUikit implements Serializable {
    private Integer status;
    private String message;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
