/*
 * Request body for one page of revoked materials, filtered by a revocation code and a date range
 * given as strings; pageNum is a primitive int and stays 0 unless set.
 */
package com.talnelin.steward.entity.http.request;

/**
 * 已撤销物料列表
 */
public class CancelMaterialListRequest {
    private String cancellAllotCode;
    private String startDate;
    private String endDate;
    private int pageNum;

    public int getPageNum() {
        return pageNum;
    }

    public void setCancellAllotCode(String cancellAllotCode) {
        this.cancellAllotCode = cancellAllotCode;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
}
