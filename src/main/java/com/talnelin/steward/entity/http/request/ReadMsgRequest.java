/*
 * Request body with a boxed Long id, so the id stays null until set.
 */
package com.talnelin.steward.entity.http.request;

/**
 * 标记订阅消息已读
 */
public class ReadMsgRequest {
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
