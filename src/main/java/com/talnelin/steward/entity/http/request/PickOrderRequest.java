/*
 * Carries the accepting user's code and name, plus lists of allot org codes and order infos, for a
 * pick request.
 */
package com.talnelin.steward.entity.http.request;

import com.talnelin.steward.entity.bean.OrderInfo;

import java.util.List;

public class PickOrderRequest {
    private String acceptUserCode;
    private String acceptUserName;
    private List<String> allotOrgCodes;
    private List<OrderInfo> orderInfoList;

    public String getAcceptUserCode() {
        return acceptUserCode;
    }

    public String getAcceptUserName() {
        return acceptUserName;
    }

    public List<String> getAllotOrgCodes() {
        return allotOrgCodes;
    }

    public List<OrderInfo> getOrderInfoList() {
        return orderInfoList;
    }

    public void setAcceptUserCode(String acceptUserCode) {
        this.acceptUserCode = acceptUserCode;
    }

    public void setAcceptUserName(String acceptUserName) {
        this.acceptUserName = acceptUserName;
    }

    /**
     * The setter keeps the caller's list reference and the getter returns that same object, so
     * later changes to the list through either side show up in this request. Both lists stay null
     * until set.
     */
    public void setAllotOrgCodes(List<String> allotOrgCodes) {
        this.allotOrgCodes = allotOrgCodes;
    }

    public void setOrderInfoList(List<OrderInfo> orderInfoList) {
        this.orderInfoList = orderInfoList;
    }
}
