/*
 * Pairs an int first-level category id with a waybill number.
 */
package com.talnelin.steward.entity.http.request;

public class SmallsProblemRequest {
    /**
     * An int, so an unset id reads as 0 rather than null, and no range check is made.
     */
    private int bigProblemId;       //一级分类编号
    private String waybillNo;       //运单号

    public int getBigProblemId() {
        return bigProblemId;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setBigProblemId(int bigProblemId) {
        this.bigProblemId = bigProblemId;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }
}
