/*
 * Request for one page of a sender's push logs: the sender's account, a page number, a creation
 * timestamp and a page size. createTimeStamp and limit have setters only, so they can be written
 * but not read back here.
 */
package com.netease.nim.uikit.http.request;

import java.io.Serializable;

/**
 * 分页取一个发送方的推送记录
 */
public class QueryRecentLogsRequest implements Serializable {
    private String fromAccid;
    private int pageNo;
    private long createTimeStamp;
    private int limit;

    public String getFromAccid() {
        return fromAccid;
    }

    public void setFromAccid(String fromAccid) {
        this.fromAccid = fromAccid;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setCreateTimeStamp(long createTimeStamp) {
        this.createTimeStamp = createTimeStamp;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
