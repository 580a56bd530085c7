package com.talnelin.nim.entity.event;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * A DING message that the screen in front shows as a dialog.
 */
public class YuanDingMainEvent {
    private IMMessage message;

    public YuanDingMainEvent(IMMessage message) {
        this.message = message;
    }

    public IMMessage getMessage() {
        return message;
    }
}
