/*
 * Carries one MessageEntity in a public field, assigned only by the constructor.
 */
package com.talnelin.steward.entity.event;

import com.talnelin.steward.data.greendao.entity.MessageEntity;

public class MessageEvent {

    public MessageEvent(MessageEntity messageEntity) {
        this.messageEntity = messageEntity;
    }

    public MessageEntity messageEntity;
}
