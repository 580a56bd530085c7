package com.talnelin.nim.entity.event;

/**
 * The user acted on a DING ("ding", "camera", "album"): the DING banner closes.
 */
public class YuanDingActionEvent {
    private final String msgType;

    public YuanDingActionEvent(String msgType) {
        this.msgType = msgType;
    }

    public String getMsgType() {
        return msgType;
    }
}
