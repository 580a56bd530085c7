/*
 * Holds one subscription message about a waybill. Its public fields also have plain accessors.
 * getProblemInfo is the only derived value: it parses extraInfo as JSON into a ProblemInfo, and
 * returns null when StringUtil.isStringValid rejects extraInfo.
 */
package com.talnelin.steward.entity.bean;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.StringUtil;

/**
 * 订阅消息实体
 */
public class SubscriptionMsg {
    /**
     * String codes that nothing in this class reads. Compare them with equals, not ==.
     */
    public static final String NORMAL_WAYBILL  = "1000";
    public static final String PROBLEM_WAYBILL = "1100";

    /**
     * The fields are public, so they can be changed directly as well as through the setters, and
     * the getters add no checks.
     */
    public Long id ;
    public String type;
    public String userCode;
    public String subscribeTime;
    public String createTime;
    public String waybillNo;
    public String message;
    public String remark;
    public String extraInfo;

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    /**
     * Parses extraInfo on each call rather than caching a result, so changes made to a returned
     * object are not written back into extraInfo.
     */
    public ProblemInfo getProblemInfo() {
        ProblemInfo problemInfo = StringUtil.isStringValid(extraInfo)?
                JsonUtil.fromJson(extraInfo, ProblemInfo.class):null;
        return problemInfo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Long getId() {
        return id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getSubscribeTime() {
        return subscribeTime;
    }

    public String getType() {
        return type;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setSubscribeTime(String subscribeTime) {
        this.subscribeTime = subscribeTime;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }
}
