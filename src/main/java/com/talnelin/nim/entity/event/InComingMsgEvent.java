package com.talnelin.nim.entity.event;

/**
 * The IM unread count after a message came in, for the IM tab's badge.
 */
public class InComingMsgEvent {
    private int count;

    public InComingMsgEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
