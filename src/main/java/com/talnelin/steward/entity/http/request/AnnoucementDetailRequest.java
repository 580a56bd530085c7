/*
 * Request body with one long noticeId that selects the announcement; it stays 0 until set.
 */
package com.talnelin.steward.entity.http.request;

/**
 * 公告详情
 */
public class AnnoucementDetailRequest {
    private long noticeId;

    public long getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(long noticeId) {
        this.noticeId = noticeId;
    }
}
