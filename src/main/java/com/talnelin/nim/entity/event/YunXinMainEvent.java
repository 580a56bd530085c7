package com.talnelin.nim.entity.event;

/**
 * The IM unread count once the IM login is done, for the IM tab's badge.
 */
public class YunXinMainEvent {
    private int num;

    public YunXinMainEvent(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }
}
