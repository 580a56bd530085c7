package com.talnelin.steward.entity.bean;

import java.util.List;

public class SubscriptionWaybillInfoWithWaybill {

    /**
     * 运单号
     */
    private String waybillNo;

    /**
     * 客户代码
     */
    private String userCode;

    /**
     * 问题件信息
     */
    private List<SubscriptionWaybillInfo> data;

    /**
     * 订阅时间
     */
    private String subscribeTime;

    /**
     * 异常状态剩余时间
     */
    private String remark;

    /**
     * Null when never set, so callers iterating it need a null check.
     */
    public List<SubscriptionWaybillInfo> getData() {
        return data;
    }

    public String getRemark() {
        return remark;
    }

    public String getSubscribeTime() {
        return subscribeTime;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setData(List<SubscriptionWaybillInfo> data) {
        this.data = data;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSubscribeTime(String subscribeTime) {
        this.subscribeTime = subscribeTime;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }
}
