/*
 * Holds paging values and a time range for a query as strings; pageNo and limit are not parsed, so
 * a non-numeric or negative value is stored as given.
 */
package com.talnelin.steward.entity.http.request;

public class LivenessRequest {
    private String pageNo;
    private String limit;
    /**
     * beginTime and endTime are independent, and no ordering between them is enforced.
     */
    private String beginTime;
    private String endTime;

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getLimit() {
        return limit;
    }

    public String getPageNo() {
        return pageNo;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }
}
