/*
 * Envelope for the H5 page made of an int code, a message and a LocationToH5Data payload, each set
 * on its own through its setter.
 */
package com.talnelin.steward.entity.bean;

/**
 * 回给H5的定位结果
 */
public class LocationToH5Bean {
    private int code;
    private String message;
    /**
     * Holds the coordinates and stays null when no payload is set.
     */
    private LocationToH5Data data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public LocationToH5Data getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(LocationToH5Data data) {
        this.data = data;
    }
}
