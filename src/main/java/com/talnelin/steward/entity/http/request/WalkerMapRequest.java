/*
 * Request body for one page of the courier map list: a station code, paging values, a sort field
 * and direction, and a free-text employee filter.
 */
package com.talnelin.steward.entity.http.request;

/**
 * 业务员地图列表
 */
public class WalkerMapRequest {
    private String orgCode;
    /**
     * pageNo and pageSize are primitive ints, so both default to 0 when not set; sortField and
     * sortType are plain strings that are not checked here.
     */
    private int pageNo;
    private int pageSize;
    private String sortField;
    private String sortType;
    private String empInfo;

    public String getOrgCode() {
        return orgCode;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSortField(String sortField) {
        this.sortField = sortField;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public void setEmpInfo(String empInfo) {
        this.empInfo = empInfo;
    }
}
