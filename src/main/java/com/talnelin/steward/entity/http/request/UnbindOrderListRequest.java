/*
 * Mutable holder for the filter, sort and paging values of an order list query: organization
 * codes, bind flags, sender details, a creation-time range, sort field and direction, and page
 * position. Each getter returns exactly what its setter stored, with no checks or conversion. A
 * caller fills only the fields it needs and leaves the rest null.
 */
package com.talnelin.steward.entity.http.request;

import java.util.List;

public class UnbindOrderListRequest {
    /**
     * Starts at 20, so a request that never calls setLimit still carries a page size.
     * setLimit(null) replaces it with null, and no bound is enforced, so 0 or a negative value
     * passes through unchanged.
     */
    private Integer limit = 20;

    /**
     * Held by reference: the setter keeps the caller's list and the getter returns that same list,
     * so later edits to it show up in this request. It is null until set.
     */
    private List<String> assignOrgCodeList;
    private String businessType;
    /**
     * The Boolean flag and the Integer isBindTag are stored separately, and setting one leaves the
     * other untouched.
     */
    private Boolean isBind;
    private Integer isBindTag;
    private Boolean isQuerySubOrg;
    private String orderByField;
    private String orderBySort;
    private String orderChannelCode;
    /**
     * Begin and end are plain strings; nothing here parses them or checks that begin comes before
     * end.
     */
    private String orderCreateTimeBegin;
    private String orderCreateTimeEnd;
    private String orderNo;
    /**
     * Unlike limit it has no default, so it stays null until setPageNo is called.
     */
    private Integer pageNo;
    private String requestId;
    private String senderAddress;
    private String senderMobile;
    private String senderName;

    public List<String> getAssignOrgCodeList() {
        return assignOrgCodeList;
    }

    /**
     * The accessor pair is named getBind and setBind rather than getIsBind, so tools that read
     * bean properties see it as a property called bind. getQuerySubOrg and setQuerySubOrg likewise
     * expose querySubOrg.
     */
    public Boolean getBind() {
        return isBind;
    }

    public String getBusinessType() {
        return businessType;
    }

    public Integer getIsBindTag() {
        return isBindTag;
    }

    public Integer getLimit() {
        return limit;
    }

    public String getOrderByField() {
        return orderByField;
    }

    public String getOrderBySort() {
        return orderBySort;
    }

    public String getOrderChannelCode() {
        return orderChannelCode;
    }

    public String getOrderCreateTimeBegin() {
        return orderCreateTimeBegin;
    }

    public String getOrderCreateTimeEnd() {
        return orderCreateTimeEnd;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public Boolean getQuerySubOrg() {
        return isQuerySubOrg;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getSenderAddress() {
        return senderAddress;
    }

    public String getSenderMobile() {
        return senderMobile;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setAssignOrgCodeList(List<String> assignOrgCodeList) {
        this.assignOrgCodeList = assignOrgCodeList;
    }

    public void setBind(Boolean bind) {
        isBind = bind;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setIsBindTag(Integer isBindTag) {
        this.isBindTag = isBindTag;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public void setOrderByField(String orderByField) {
        this.orderByField = orderByField;
    }

    public void setOrderBySort(String orderBySort) {
        this.orderBySort = orderBySort;
    }

    public void setOrderChannelCode(String orderChannelCode) {
        this.orderChannelCode = orderChannelCode;
    }

    public void setOrderCreateTimeBegin(String orderCreateTimeBegin) {
        this.orderCreateTimeBegin = orderCreateTimeBegin;
    }

    public void setOrderCreateTimeEnd(String orderCreateTimeEnd) {
        this.orderCreateTimeEnd = orderCreateTimeEnd;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setQuerySubOrg(Boolean querySubOrg) {
        isQuerySubOrg = querySubOrg;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setSenderAddress(String senderAddress) {
        this.senderAddress = senderAddress;
    }

    public void setSenderMobile(String senderMobile) {
        this.senderMobile = senderMobile;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }
}
