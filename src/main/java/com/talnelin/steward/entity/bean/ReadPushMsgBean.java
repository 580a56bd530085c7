/*
 * Holds one paged batch of push-message records together with the request details that came with
 * it. It is a plain mutable bean with getters and setters only. The records sit in list as
 * ListBean entries, and headers uses HeadersBean, a nested type with no members.
 */
package com.talnelin.steward.entity.bean;

import java.util.List;

public class ReadPushMsgBean {

    /**
     * HeadersBean declares no fields, so an instance carries no header values. This field stays
     * null until setHeaders is called.
     */
    private HeadersBean headers;
    private String requestId;
    private String secret;
    private String source;
    private String url;
    private String version;
    /**
     * start, pageNo and limit are primitive ints, so they read as 0 when never set rather than
     * null. Nothing here checks their range or that they agree with each other.
     */
    private int start;
    private int pageNo;
    private int limit;
    /**
     * Stays null until setList is called. getList hands back this same list, so a caller that
     * edits it changes this bean's contents.
     */
    private List<ListBean> list;

    public HeadersBean getHeaders() {
        return headers;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getSecret() {
        return secret;
    }

    public String getSource() {
        return source;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    public int getStart() {
        return start;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getLimit() {
        return limit;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setHeaders(HeadersBean headers) {
        this.headers = headers;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class HeadersBean { }

    /**
     * One record of list. All four fields, including createTime, are kept as raw strings with no
     * parsing or checks.
     */
    public static class ListBean {

        private String createTime;
        private String id;
        private String msgType;
        private String userCode;

        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public String getMsgType() {
            return msgType;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMsgType(String msgType) {
            this.msgType = msgType;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }
    }
}
