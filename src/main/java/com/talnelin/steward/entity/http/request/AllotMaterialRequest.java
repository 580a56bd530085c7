/*
 * Carries the filters for a paged search of material allotments: a date range, an allotment code,
 * an application code and paging values. Dates are plain strings, so neither their format nor the
 * order of start before end is checked.
 */
package com.talnelin.steward.entity.http.request;

public class AllotMaterialRequest {

    private String endDate; // 结束时间
    private String materialAllotCode;   // 配备编码
    private String materialCode;    // 申请编码
    /**
     * Boxed Integer, so the page number stays null until it is set, unlike pageSize.
     */
    private Integer pageNum;    // 页码
    /**
     * The default of 20 applies only to new instances; setPageSize(null) clears it to null, and
     * unboxing that value would throw NullPointerException.
     */
    private Integer pageSize = 20;  // 每页条数
    private String startDate;   // 开始时间

    public String getEndDate() {
        return endDate;
    }

    public String getMaterialAllotCode() {
        return materialAllotCode;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setMaterialAllotCode(String materialAllotCode) {
        this.materialAllotCode = materialAllotCode;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
