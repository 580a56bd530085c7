/*
 * Immutable event that carries an operation name and its payload. Only the payload can be read
 * from outside.
 */
package com.netease.nim.uikit.business.event;

/**
 * 交给会话界面的操作，如 "doForwardMessage" 与要转发的消息
 */
public class OpreateEvent {
    private final String operate;
    private final Object data;

    public OpreateEvent(String operate, Object data) {
        this.operate = operate;
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
