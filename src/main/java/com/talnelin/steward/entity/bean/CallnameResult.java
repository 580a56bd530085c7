/*
 * Holds one entry with launch-side and receive-side org and person fields, a title and content, a
 * reply and times. Every field is a String except count, and each getter and setter stores and
 * returns its value unchanged. Flags such as isOnclick and isProcess stay as text ("N" in the
 * sample) rather than booleans, so callers compare strings. Times stay as formatted strings and
 * are not parsed here.
 */
package com.talnelin.steward.entity.bean;

public class CallnameResult {

    /**
     * callNameType : CFC
     * content : 推送消息内容
     * contentId : null
     * count : 0
     * isOnclick : N
     * isProcess : N
     * launchOrgCode : 999-9999-999-004-01
     * launchOrgName : 中转公司二部
     * launchTime : 2019-01-28 23:39:54
     * receiveOrgCode : 999-9999-999-002-01
     * receiveOrgName : 上海金泽处理中心
     * replyTime : 2019-01-29 00:16:40
     * title : 推送标题
     * type : T-SVY
     */

    private String callNameType;
    private String content;
    /**
     * contentId is null in the sample and stays null until a value is supplied.
     */
    private String contentId;
    /**
     * count is boxed, so a missing value stays null; the sample shows 0.
     */
    private Integer count;
    /**
     * Both flags are free strings with no restricted set of values here. Comparing with equals
     * called on a string literal keeps such checks null-tolerant.
     */
    private String isOnclick;
    private String isProcess;
    /**
     * launchEmpName, launchPeople, receivePeople, receivePeopleName and replyContent do not appear
     * in the sample above. They are set like the other fields and stay null when absent.
     */
    private String launchEmpName;
    private String launchOrgCode;
    private String launchOrgName;
    private String launchPeople;
    private String launchTime;
    private String receiveOrgCode;
    private String receiveOrgName;
    private String receivePeople;
    private String receivePeopleName;
    private String replyContent;
    private String replyTime;
    private String title;
    /**
     * type and callNameType are separate codes (T-SVY and CFC in the sample), and neither one is
     * interpreted here.
     */
    private String type;

    public String getCallNameType() {
        return callNameType;
    }

    public String getContent() {
        return content;
    }

    public String getContentId() {
        return contentId;
    }

    public Integer getCount() {
        return count;
    }

    public String getIsOnclick() {
        return isOnclick;
    }

    public String getIsProcess() {
        return isProcess;
    }

    public String getLaunchEmpName() {
        return launchEmpName;
    }

    public String getLaunchOrgCode() {
        return launchOrgCode;
    }

    public String getLaunchOrgName() {
        return launchOrgName;
    }

    public String getLaunchPeople() {
        return launchPeople;
    }

    public String getLaunchTime() {
        return launchTime;
    }

    public String getReceiveOrgCode() {
        return receiveOrgCode;
    }

    public String getReceiveOrgName() {
        return receiveOrgName;
    }

    public String getReceivePeople() {
        return receivePeople;
    }

    public String getReceivePeopleName() {
        return receivePeopleName;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setCallNameType(String callNameType) {
        this.callNameType = callNameType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setIsOnclick(String isOnclick) {
        this.isOnclick = isOnclick;
    }

    public void setIsProcess(String isProcess) {
        this.isProcess = isProcess;
    }

    public void setLaunchEmpName(String launchEmpName) {
        this.launchEmpName = launchEmpName;
    }

    public void setLaunchOrgCode(String launchOrgCode) {
        this.launchOrgCode = launchOrgCode;
    }

    public void setLaunchOrgName(String launchOrgName) {
        this.launchOrgName = launchOrgName;
    }

    public void setLaunchPeople(String launchPeople) {
        this.launchPeople = launchPeople;
    }

    public void setLaunchTime(String launchTime) {
        this.launchTime = launchTime;
    }

    public void setReceiveOrgCode(String receiveOrgCode) {
        this.receiveOrgCode = receiveOrgCode;
    }

    public void setReceiveOrgName(String receiveOrgName) {
        this.receiveOrgName = receiveOrgName;
    }

    public void setReceivePeople(String receivePeople) {
        this.receivePeople = receivePeople;
    }

    public void setReceivePeopleName(String receivePeopleName) {
        this.receivePeopleName = receivePeopleName;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
