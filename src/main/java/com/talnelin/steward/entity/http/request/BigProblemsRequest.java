/*
 * Request body with a waybill number and an int category id; bigProblemId is a primitive int, so
 * it stays 0 until set.
 */
package com.talnelin.steward.entity.http.request;

/**
 * 投诉/催件问题类型查询，bigProblemId为所选大类
 */
public class BigProblemsRequest {
    private String waybillNo;
    private int bigProblemId;

    public String getWaybillNo() {
        return waybillNo;
    }

    public int getBigProblemId() {
        return bigProblemId;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public void setBigProblemId(int bigProblemId) {
        this.bigProblemId = bigProblemId;
    }
}
