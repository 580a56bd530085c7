/*
 * Stands alone with its own code, message and WalerMapData payload. Because code is a String,
 * checking for "200" needs equals, not ==, and a null code must be handled first.
 */
package com.talnelin.steward.entity.http.response;

/**
 * 业务员地图列表，code为"200"表示成功
 */
public class WalerMapResponse {
    /**
     * Null when absent, so "200".equals(code) is the form that avoids a NullPointerException.
     */
    private String code;
    private String message;
    private WalerMapData data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public WalerMapData getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(WalerMapData data) {
        this.data = data;
    }
}
