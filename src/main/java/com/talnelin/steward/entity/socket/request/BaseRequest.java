/*
 * Mutable id and type pair that the outgoing websocket message classes extend; the subclasses
 * shown carry a data object beside them.
 */
package com.talnelin.steward.entity.socket.request;

/**
 * @description 发给平台的websocket消息公共部分
 *
 */
public class BaseRequest {

    private String id;
    private String type;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }
}
