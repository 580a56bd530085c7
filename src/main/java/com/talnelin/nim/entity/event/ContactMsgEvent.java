package com.talnelin.nim.entity.event;

import com.netease.nim.uikit.common.vo.MessageEntity;

/**
 * A recent chat was ticked or unticked in the contact lists (page: the tab it came from, -1 none).
 */
public class ContactMsgEvent {
    public final MessageEntity messageEntity;
    public final boolean isSelect;
    public final int page;

    public ContactMsgEvent(MessageEntity messageEntity, boolean isSelect, int page) {
        this.messageEntity = messageEntity;
        this.isSelect = isSelect;
        this.page = page;
    }
}
