package com.talnelin.nim.entity.event;

import com.netease.nim.uikit.common.vo.MessageEntity;

/**
 * A chat was ticked or unticked in the share/forward chooser (page: the tab it came from).
 */
public class ContactEvent {
    public final MessageEntity messageEntity;
    public final boolean isSelect;
    public final int page;

    public ContactEvent(MessageEntity messageEntity, boolean isSelect, int page) {
        this.messageEntity = messageEntity;
        this.isSelect = isSelect;
        this.page = page;
    }
}
