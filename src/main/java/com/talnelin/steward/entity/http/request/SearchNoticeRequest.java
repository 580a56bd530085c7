/*
 * Request body for one page of announcements, with optional title, push time range and status
 * filters given as strings.
 */
package com.talnelin.steward.entity.http.request;

/**
 * 公告列表查询：分页、标题、推送时间段和状态
 */
public class SearchNoticeRequest {
    /**
     * pageNo and limit are primitive ints and default to 0 when not set, while the string filters
     * default to null.
     */
    private int pageNo;
    private int limit;
    private String title;
    private String startPushTime;
    private String endPushTime;
    private String status;

    public int getPageNo() {
        return pageNo;
    }

    public String getTitle() {
        return title;
    }

    public String getStatus() {
        return status;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setStartPushTime(String startPushTime) {
        this.startPushTime = startPushTime;
    }

    public void setEndPushTime(String endPushTime) {
        this.endPushTime = endPushTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
