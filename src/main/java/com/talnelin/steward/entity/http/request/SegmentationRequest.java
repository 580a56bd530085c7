/*
 * Request body that carries one free-text address string to be split into its parts.
 */
package com.talnelin.steward.entity.http.request;

/**
 * 地址智能识别
 */
public class SegmentationRequest {
    private String address;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
