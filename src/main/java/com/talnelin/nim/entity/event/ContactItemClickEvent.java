/*
 * Carries the tapped chat and its selection as it stood at the moment of the tap.
 */
package com.talnelin.nim.entity.event;

import com.netease.nim.uikit.common.vo.MessageEntity;

/**
 * A chat was tapped in the contact lists (single choice).
 */
public class ContactItemClickEvent {
    public final MessageEntity messageEntity;
    public final boolean isSelect;

    public ContactItemClickEvent(MessageEntity messageEntity) {
        this.messageEntity = messageEntity;
        // Read once here, so later changes to the entity's selection are not seen; a null entity
        // yields false rather than a NullPointerException.
        this.isSelect = messageEntity != null && messageEntity.isSelected();
    }

    public MessageEntity getMessageEntity() {
        return messageEntity;
    }
}
