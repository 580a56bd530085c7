/*
 * Wraps one message search record as a row of type MSG that is always grouped under "聊天记录".
 */
package com.netease.nim.uikit.business.contact.core.item;

import com.netease.nimlib.sdk.search.model.MsgIndexRecord;

/**
 * 搜到的聊天记录：一个会话里命中的消息
 */
public class MsgItem extends AbsContactItem {

    /**
     * The search hit as it was returned, kept for the row's view to read.
     */
    private final MsgIndexRecord record;

    public MsgItem(MsgIndexRecord record) {
        this.record = record;
    }

    public MsgIndexRecord getRecord() {
        return record;
    }

    @Override
    public int getItemType() {
        return ItemTypes.MSG;
    }

    @Override
    public String belongsGroup() {
        return "聊天记录";
    }
}
