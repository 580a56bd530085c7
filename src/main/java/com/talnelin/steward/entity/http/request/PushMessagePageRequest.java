/*
 * Holds paging, time range, type and keyword filters for a push-message page query; values are
 * stored as given, with no checks.
 */
package com.talnelin.steward.entity.http.request;

public class PushMessagePageRequest {
    /**
     * limit and pageNo are ints defaulting to 0, so an instance whose setters are never called
     * asks for page 0 with size 0.
     */
    private int limit;
    private int pageNo;
    private String startTime;
    private String endTime;
    private String subType;
    private String msgType;
    /**
     * Also defaults to 0, which under the codes in this comment selects read messages rather than
     * all of them (2).
     */
    private int readStatus; //已阅0/1未阅读/全部2
    private String keyWord;

    public String getEndTime() {
        return endTime;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public int getLimit() {
        return limit;
    }

    public String getMsgType() {
        return msgType;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getSubType() {
        return subType;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }
}
