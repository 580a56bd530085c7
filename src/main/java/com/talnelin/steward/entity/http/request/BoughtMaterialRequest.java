/*
 * Request body for one page of purchased materials, filtered by purchase code and by a start date
 * and end date given as strings.
 */
package com.talnelin.steward.entity.http.request;

/**
 * 已申购物料列表
 */
public class BoughtMaterialRequest {
    private String subscribeCode;
    private String startDate;
    private String endDate;
    /**
     * Primitive int, so the page number is 0 until setPageNum is called; this class does not fix
     * the numbering base.
     */
    private int pageNum;

    public String getSubscribeCode() {
        return subscribeCode;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setSubscribeCode(String subscribeCode) {
        this.subscribeCode = subscribeCode;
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
