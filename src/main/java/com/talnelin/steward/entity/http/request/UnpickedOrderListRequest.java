/*
 * Mutable holder for the filter, sort and paging values of an order list query: organization codes
 * and name, business type, waybill-number flags, sender details and page position. Getters return
 * what the setters stored, with no validation. Unset fields stay null, except limit.
 */
package com.talnelin.steward.entity.http.request;

import java.util.List;

public class UnpickedOrderListRequest {

    /**
     * Defaults to 20 when setLimit is never called. Passing null or any out-of-range number
     * replaces it as given, because nothing checks the value.
     */
    private Integer limit = 20;
    /**
     * Stored and returned by reference, so changes the caller makes to the list afterwards are
     * visible through this request.
     */
    private List<String> assignOrgCodeList;
    private String assignOrgName;
    private String businessType;
    /**
     * The Boolean flag and isContainWaybillNoTag are independent fields, and neither setter
     * changes the other.
     */
    private Boolean isContainWaybillNo;
    private Integer isContainWaybillNoTag;
    private Boolean isQuerySubOrg;
    private String orderByField;
    private String orderBySort;
    private String orderChannelCode;
    private String orderNo;
    /**
     * Has no default, so it stays null until setPageNo is called.
     */
    private Integer pageNo;
    private String senderAddress;
    /**
     * senderMobile and senderPhone are separate fields, so a value set through one is not returned
     * by the other.
     */
    private String senderMobile;
    private String senderName;
    private String senderPhone;

    public List<String> getAssignOrgCodeList() {
        return assignOrgCodeList;
    }

    public String getAssignOrgName() {
        return assignOrgName;
    }

    public String getBusinessType() {
        return businessType;
    }

    /**
     * Because the accessors are named getContainWaybillNo and setContainWaybillNo, bean-property
     * tools see this as containWaybillNo. getQuerySubOrg exposes querySubOrg in the same way.
     */
    public Boolean getContainWaybillNo() {
        return isContainWaybillNo;
    }

    public Integer getIsContainWaybillNoTag() {
        return isContainWaybillNoTag;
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

    public String getOrderNo() {
        return orderNo;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public Boolean getQuerySubOrg() {
        return isQuerySubOrg;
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

    public String getSenderPhone() {
        return senderPhone;
    }

    public void setAssignOrgCodeList(List<String> assignOrgCodeList) {
        this.assignOrgCodeList = assignOrgCodeList;
    }

    public void setAssignOrgName(String assignOrgName) {
        this.assignOrgName = assignOrgName;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setContainWaybillNo(Boolean containWaybillNo) {
        isContainWaybillNo = containWaybillNo;
    }

    public void setIsContainWaybillNoTag(Integer isContainWaybillNoTag) {
        this.isContainWaybillNoTag = isContainWaybillNoTag;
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

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setQuerySubOrg(Boolean querySubOrg) {
        isQuerySubOrg = querySubOrg;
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

    public void setSenderPhone(String senderPhone) {
        this.senderPhone = senderPhone;
    }
}
