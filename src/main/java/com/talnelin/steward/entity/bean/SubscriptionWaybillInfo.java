package com.talnelin.steward.entity.bean;

/**
 * Entries are collected in the data list of SubscriptionWaybillInfoWithWaybill, which supplies the
 * waybill number they lack.
 */
public class SubscriptionWaybillInfo {

    /**
     * 问题件Id
     */
    private String problemId;

    /**
     * 问题件创建时间
     */
    private String issueCreateTime;

    /**
     * 最新一条时效时间
     */
    private String latestTime;

    /**
     * 最新一条时效信息
     */
    private String latestMsg;

    /**
     * 运单问题类型
     */
    private String type;

    public String getIssueCreateTime() {
        return issueCreateTime;
    }

    public String getLatestMsg() {
        return latestMsg;
    }

    public String getLatestTime() {
        return latestTime;
    }

    public String getProblemId() {
        return problemId;
    }

    public String getType() {
        return type;
    }

    public void setIssueCreateTime(String issueCreateTime) {
        this.issueCreateTime = issueCreateTime;
    }

    public void setLatestMsg(String latestMsg) {
        this.latestMsg = latestMsg;
    }

    public void setLatestTime(String latestTime) {
        this.latestTime = latestTime;
    }

    public void setProblemId(String problemId) {
        this.problemId = problemId;
    }

    public void setType(String type) {
        this.type = type;
    }

}
