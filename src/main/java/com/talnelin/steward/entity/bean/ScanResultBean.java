/*
 * Holds every code from a continuous scan as one list of strings in data.
 */
package com.talnelin.steward.entity.bean;

import java.util.List;

/**
 * 连续扫码结果回给H5
 */
public class ScanResultBean {
    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
