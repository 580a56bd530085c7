/*
 * Holds the paging and filter values for a notice list query: a first-page flag, page number and
 * size, a request id, a date range, a category and a department id.
 */
package com.talnelin.steward.entity.http.request;

public class NoticeRequest {
    /**
     * The primitive fields default to false and 0, so an unset instance reads as not-first-page
     * with page 0 and limit 0, not as missing values.
     */
    private boolean isFirstPage;
    private int pageNo;
    private int limit;
    private String requestId;
    /**
     * startDate and endDate are free-form strings; no date format or ordering check is done here.
     */
    private String startDate;
    private String endDate;
    private String category;
    private String deptId;

    public String getCategory() {
        return category;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getLimit() {
        return limit;
    }

    public int getPageNo() {
        return pageNo;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getStartDate() {
        return startDate;
    }

    /**
     * The getter is named isIsFirstPage and the setter setIsFirstPage, so JavaBeans introspection
     * sees this pair as a property called isFirstPage.
     */
    public boolean isIsFirstPage() {
        return isFirstPage;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setIsFirstPage(boolean isFirstPage) {
        this.isFirstPage = isFirstPage;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
