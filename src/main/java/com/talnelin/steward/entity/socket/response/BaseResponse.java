/*
 * Mutable id and type pair shared by the incoming websocket messages; subclasses add code,
 * message, temp_id or data fields beside them.
 */
package com.talnelin.steward.entity.socket.response;

/**
 * @description websocket收到的消息公共部分，按type分发
 *
 */
public class BaseResponse {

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
