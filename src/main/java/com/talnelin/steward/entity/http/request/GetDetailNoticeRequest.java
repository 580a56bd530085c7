/*
 * Request body that names one notice by its string id.
 */
package com.talnelin.steward.entity.http.request;

/**
 * 资讯详情
 */
public class GetDetailNoticeRequest {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
